/*
 * Listener that receives a whole list of PhoneContactEntity records in one call.
 */
package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.PhoneContactEntity;

import java.util.ArrayList;

public interface ContactsCallback {

    void contacts(ArrayList<PhoneContactEntity> contactEntities);

}
