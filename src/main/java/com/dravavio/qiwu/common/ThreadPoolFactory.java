package com.dravavio.qiwu.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPoolFactory {

    private static ExecutorService sNormalProxy;

    public static synchronized ExecutorService getNormalProxy() {
        if (sNormalProxy == null) {
            sNormalProxy = Executors.newCachedThreadPool();
        }
        return sNormalProxy;
    }
}
