// Part of the NoHttp 1.1 stand-in (no registry serves NoHttp): the queue both RequestQueue and DownloadQueue
// build on. Runs at most `limit` tasks at once on worker threads, in the order added; the tasks post their
// callbacks to the main thread.
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TaskQueue {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "NoHttp-worker");
        t.setDaemon(true);
        return t;
    });

    private final int limit;
    private final LinkedList<Task> waiting = new LinkedList<>();
    private final List<Task> running = new ArrayList<>();
    private boolean stopped;

    protected TaskQueue(int limit) {
        this.limit = Math.max(1, limit);
    }

    protected abstract static class Task {
        protected final BasicRequest<?> target;

        protected Task(BasicRequest<?> request) {
            this.target = request;
        }

        /** Runs on a worker thread. */
        protected abstract void run();

        /** Runs on the main thread when the task was cancelled before it started. */
        protected void dropped() {
        }
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    protected void enqueue(Task task) {
        synchronized (this) {
            waiting.add(task);
        }
        pump();
    }

    private synchronized void pump() {
        while (!stopped && running.size() < limit && !waiting.isEmpty()) {
            final Task task = waiting.poll();
            running.add(task);
            POOL.execute(() -> {
                try {
                    if (!task.target.isCanceled()) task.run();
                    else post(task::dropped);
                } finally {
                    synchronized (TaskQueue.this) {
                        running.remove(task);
                    }
                    pump();
                }
            });
        }
    }

    private void cancel(Object sign, boolean all) {
        List<Task> dropped = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Task> it = waiting.iterator(); it.hasNext(); ) {
                Task t = it.next();
                if (all || matches(t, sign)) {
                    t.target.cancel();
                    it.remove();
                    dropped.add(t);
                }
            }
            for (Task t : running) if (all || matches(t, sign)) t.target.cancel();
        }
        for (Task t : dropped) post(t::dropped);
    }

    private static boolean matches(Task t, Object sign) {
        Object s = t.target.getCancelSign();
        return s == sign || (s != null && s.equals(sign));
    }

    public void cancelBySign(Object sign) {
        cancel(sign, false);
    }

    public void cancelAll() {
        cancel(null, true);
    }

    /** Starts running waiting tasks again after stop(). */
    public void start() {
        synchronized (this) {
            stopped = false;
        }
        pump();
    }

    /** Starts no further task until start(); the running ones finish. */
    public synchronized void stop() {
        stopped = true;
    }
}
