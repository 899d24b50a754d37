/*
 * Lazily builds two shared ThreadPoolExecutors, one for log work and one for data work, and
 * rebuilds each on demand after it is shut down. Both use a two-slot bounded queue, so a burst
 * first fills the queue and then adds threads up to the maximum. Past that, the rejection handler
 * shuts down the saturated pool, calls the getter to build a fresh one and submits the task there.
 * Building and replacing lock on ThreadPools.class, and each getter logs the pool's counters on
 * every call.
 */
package app.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    /**
     * Within this class, set only by the getters and their rejection handlers; a shut-down value
     * is replaced on the next getter call.
     */
    public static ThreadPoolExecutor dataExecutor = null;
    public static ThreadPoolExecutor logExecutor = null;

    public static ThreadPoolExecutor getLogExecutor() {
        // The unlocked check skips locking once a live pool exists; the second check inside the
        // lock stops two threads from each building a pool.
        if (logExecutor == null || logExecutor.isShutdown()) {
            synchronized(ThreadPools.class) {
                if (logExecutor == null || logExecutor.isShutdown()) {
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(2);
                    // 3 core threads, at most 4, idle extras kept for 1 second. Tasks 1-3 start
                    // core threads, 4-5 wait in the queue, 6 gets the fourth thread, and a seventh
                    // arriving while all are busy is rejected.
                    logExecutor = new ThreadPoolExecutor(3, 4, 1L, TimeUnit.SECONDS, workQueue, new RejectedExecutionHandler() {
                        // Shut down the saturated pool and resubmit the task to a fresh one
                        @Override
                        public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor executor) {
                            Logger.warn("k", "rejectedExecution");
                            if (executor != null) {
                                try {
                                    // Runs on the thread that called execute or submit. shutdown
                                    // refuses new work but lets running and queued tasks finish.
                                    if (!executor.isShutdown()) {
                                        synchronized(ThreadPools.class) {
                                            Logger.warn("k", "rejectedExecution,shutdown log thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Only a rejection from the current pool is resubmitted; if
                                    // logExecutor already points to another pool, this runnable is
                                    // not resubmitted. The lock is reentrant, so calling
                                    // getLogExecutor while holding it does not deadlock.
                                    if (executor == logExecutor) {
                                        synchronized(ThreadPools.class) {
                                            // The field stays set; getLogExecutor sees the shut-down
                                            // pool and builds a new one in its place.
                                            logExecutor = ThreadPools.getLogExecutor();
                                            logExecutor.submit(runnable);
                                        }
                                    }

                                }
                            }

                        }
                    });
                }
                }
        }

        Logger.debug("k", "Log Thread pool status,core pool size:" + logExecutor.getCorePoolSize() + " , max pool size:" + logExecutor.getMaximumPoolSize() + " ,activity count:" + logExecutor.getActiveCount() + " ,task count:" + logExecutor.getTaskCount() + ",complete task count:" + logExecutor.getCompletedTaskCount());
        return logExecutor;
    }

    public static ThreadPoolExecutor getDataExecutor() {
        if (dataExecutor == null || dataExecutor.isShutdown()) {
            synchronized(ThreadPools.class) {
                if (dataExecutor == null || dataExecutor.isShutdown()) {
                    ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(2);
                    // 5 core threads, at most 10, idle extras kept for 100 seconds. Tasks 1-5
                    // start core threads, 6-7 queue, 8-12 add threads six to ten, and a thirteenth
                    // arriving while all are busy is rejected.
                    dataExecutor = new ThreadPoolExecutor(5, 10, 100L, TimeUnit.SECONDS, workQueue, new RejectedExecutionHandler() {
                        // Shut down the saturated pool and resubmit the task to a fresh one
                        @Override
                        public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor executor) {
                            Logger.warn("k", "rejectedExecution");
                            if (executor != null) {
                                try {
                                    if (!executor.isShutdown()) {
                                        synchronized(ThreadPools.class) {
                                            Logger.warn("k", "rejectedExecution,shutdown data thread pool");
                                            executor.shutdown();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Same rule as the log pool: only a rejection from the current
                                    // pool is resubmitted, to its replacement.
                                    if (executor == dataExecutor) {
                                        synchronized(ThreadPools.class) {
                                            // The field stays set; getDataExecutor sees the
                                            // shut-down pool and builds a fresh one.
                                            dataExecutor = ThreadPools.getDataExecutor();
                                            dataExecutor.submit(runnable);
                                        }
                                    }

                                }
                            }

                        }
                    });
                }
            }
        }

        Logger.debug("k", "Data Thread pool status:" + dataExecutor + ",core pool size:" + dataExecutor.getCorePoolSize() + " ,max pool size:" + dataExecutor.getMaximumPoolSize() + " ,activity count:" + dataExecutor.getActiveCount() + " ,task count:" + dataExecutor.getTaskCount() + ",complete task count:" + dataExecutor.getCompletedTaskCount());
        return dataExecutor;
    }


}
