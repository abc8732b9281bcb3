/*
 * Serializable group of train tickets with two identifiers and a selected trainIndex.
 * getCurrentTicket resolves the selection by scanning the list for a ticket that carries the same
 * trainIndex.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class TrainTicketInfoEntity implements Serializable {

    private static final long serialVersionUID = 1565881167779810201L;

    private List<TrainTicketEntity> trainTickets;
    private String _ID;
    private String mid;
    /**
     * Starts at 0 explicitly, which matches the default index of a fresh TrainTicketEntity.
     */
    private int trainIndex = 0;

    public int getTrainIndex() {
        return trainIndex;
    }

    public void setTrainIndex(int trainIndex) {
        this.trainIndex = trainIndex;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public List<TrainTicketEntity> getTrainTickets() {
        return trainTickets;
    }

    public void setTrainTickets(List<TrainTicketEntity> trainTickets) {
        this.trainTickets = trainTickets;
    }

    // Ticket whose index matches trainIndex, otherwise the first one
    public TrainTicketEntity getCurrentTicket() {
        // A null or empty list gives null. Otherwise a linear scan returns the first match in list
        // order and falls back to element 0 when nothing matches. For example, trainIndex 2 with
        // tickets indexed 0 and 1 returns the ticket at position 0.
        if (null != trainTickets && trainTickets.size() > 0) {
            for (TrainTicketEntity entity : trainTickets) {
                if (entity.getTrainIndex() == getTrainIndex()) {
                    return entity;
                }
            }
            return trainTickets.get(0);
        }
        return null;
    }

}
