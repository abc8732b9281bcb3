/*
 * Receives the location data built after a successful position fix.
 */
package com.dravavio.qiwu.listener;

import com.dravavio.qiwu.entity.MapInfoEntity;

public interface OnLocationListener {

    void onSucceed(MapInfoEntity mapInfoEntity);

}
