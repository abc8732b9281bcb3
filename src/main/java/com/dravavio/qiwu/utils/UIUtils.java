/*
 * Runs code on the main thread. The Handler is bound to the main Looper when the class loads, so
 * postTaskSafely may be called from any thread.
 */
package com.dravavio.qiwu.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务
 */
public class UIUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task at once on the main thread, else posts it there.
     */
    public static void postTaskSafely(Runnable task) {
        // On the main thread the task runs before postTaskSafely returns, so callers there see its
        // effects at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            sHandler.post(task);
        }
    }
}
