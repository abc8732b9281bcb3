/*
 * Lazily created single instance whose only method, getAlbem, has an empty body.
 */
package com.dravavio.qiwu.manager;

public class TaiHeManager {

    private static TaiHeManager instance;
    
    public static TaiHeManager getInstance() {
        if (instance == null) {
            instance = new TaiHeManager();
        }
        return instance;
    }


    public void getAlbem(){

    }
}
