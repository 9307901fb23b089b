/*
 * Provides one shared background pool and a main-thread poster. getInstance lazily creates a
 * ThreadPoolProxy with 3 core threads, 5 maximum and a 5 ms keep-alive. That proxy runs work on a
 * ThreadPoolExecutor or posts it to the main Looper.
 */
package com.dravitro.app.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private static ThreadPoolProxy threadPoolProxy;

    public static synchronized ThreadPoolProxy getInstance() {
        if (threadPoolProxy == null) {
            threadPoolProxy = new ThreadPoolProxy(3, 5, 5);
        }
        return threadPoolProxy;
    }

    public static class ThreadPoolProxy {
        /**
         * Bound to the main Looper when the proxy is built, so executeToUI runs work on the UI
         * thread whatever thread calls it.
         */
        private Handler mHander = new Handler(Looper.getMainLooper());
        private ThreadPoolExecutor poolExecutor;
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;

        public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable r) {
            // The executor is created on first use and rebuilt if it was shut down; synchronized
            // stops two callers from building two pools.
            if (poolExecutor == null || poolExecutor.isShutdown()) {
                // Tasks beyond the busy core threads wait in the unbounded deque;
                // ThreadPoolExecutor adds threads above the core size only when its queue refuses
                // a task.
                poolExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                        keepAliveTime, TimeUnit.MILLISECONDS,
                        new LinkedBlockingDeque<Runnable>(),
                        Executors.defaultThreadFactory());
            }
            poolExecutor.execute(r);
        }

        public void executeToUI(Runnable r) {
            mHander.post(r);
        }

        public void executeToUI(Runnable r, long delayMillis) {
            mHander.postDelayed(r, delayMillis);
        }
    }
}
