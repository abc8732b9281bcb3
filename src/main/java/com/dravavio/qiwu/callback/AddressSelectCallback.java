/*
 * Single-method listener that is handed one Address2Entity.
 */
package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.Address2Entity;

public interface AddressSelectCallback {

    void callback(Address2Entity info);

}
