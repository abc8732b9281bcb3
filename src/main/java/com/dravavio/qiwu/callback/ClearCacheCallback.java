/*
 * Listener that is told the state of a cache clear: clearing, finished or failed.
 */
package com.dravavio.qiwu.callback;

public interface ClearCacheCallback {

    enum State {
        CLEARING,
        FINISH,
        FAILURE,
    }

    void onCallback(State state);

}
