/*
 * Holds the sections of a report as five ArrayLists of small nested beans. Three sections share
 * the title-and-content ItemBean, one holds MarryAgesBean age ranges and one holds
 * EmotionalFortuneBean month entries. Each list is null until set, and the getters return the
 * stored list itself, so edits made through a returned list change this entity.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaveAloneReportEntity implements Serializable {

    private static final long serialVersionUID = 8455689734128990336L;
    private ArrayList<ItemBean> marriagePartner;
    private ArrayList<MarryAgesBean> marriageTiming;
    private ArrayList<ItemBean> meetingPlace;
    /**
     * Entries of this list are EmotionalFortuneBean month-and-message pairs, unlike the ItemBean
     * sections around it.
     */
    private ArrayList<EmotionalFortuneBean> meetingTiming;
    private ArrayList<ItemBean> singleProposal;

    /**
     * Static accessor that exposes the version tag constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public ArrayList<ItemBean> getMarriagePartner() {
        return marriagePartner;
    }

    public void setMarriagePartner(ArrayList<ItemBean> marriagePartner) {
        this.marriagePartner = marriagePartner;
    }

    public ArrayList<MarryAgesBean> getMarriageTiming() {
        return marriageTiming;
    }

    public void setMarriageTiming(ArrayList<MarryAgesBean> marriageTiming) {
        this.marriageTiming = marriageTiming;
    }

    public ArrayList<ItemBean> getMeetingPlace() {
        return meetingPlace;
    }

    public void setMeetingPlace(ArrayList<ItemBean> meetingPlace) {
        this.meetingPlace = meetingPlace;
    }

    public ArrayList<EmotionalFortuneBean> getMeetingTiming() {
        return meetingTiming;
    }

    public void setMeetingTiming(ArrayList<EmotionalFortuneBean> meetingTiming) {
        this.meetingTiming = meetingTiming;
    }

    public void setSingleProposal(ArrayList<ItemBean> singleProposal) {
        this.singleProposal = singleProposal;
    }

    public ArrayList<ItemBean> getSingleProposal() {
        return singleProposal;
    }

    /**
     * Shared by marriagePartner, meetingPlace and singleProposal, so a change to its fields
     * affects all three sections.
     */
    public static class ItemBean implements Serializable {

        private static final long serialVersionUID = 3276692894360819741L;
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * ageStart and ageNnd are Strings with no parsing or order check. num is a float that reads
     * 0.0f when unset.
     */
    public static class MarryAgesBean implements Serializable {
        /**
         * The three nested classes use the same tag value. Each tag is compared only against its
         * own class during deserialization, so the equal values do not conflict.
         */
        private static final long serialVersionUID = 3276692894360819741L;
        private String ageStart;
        private String ageNnd;
        private float num;

        public String getAgeStart() {
            return ageStart;
        }

        public void setAgeStart(String ageStart) {
            this.ageStart = ageStart;
        }

        public String getAgeNnd() {
            return ageNnd;
        }

        public void setAgeNnd(String ageNnd) {
            this.ageNnd = ageNnd;
        }

        public float getNum() {
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }
    }

    /**
     * month is a plain int with no range check and reads 0 when unset.
     */
    public static class EmotionalFortuneBean implements Serializable {

        private static final long serialVersionUID = 3276692894360819741L;
        private int month;
        private String message;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
