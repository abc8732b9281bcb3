/*
 * Listener that receives a whole list of CallHistoryEntity records in one call.
 */
package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.CallHistoryEntity;

import java.util.ArrayList;

public interface CallHistoryCallback {

	void onHistory(ArrayList<CallHistoryEntity> entities);

}
