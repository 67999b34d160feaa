package de.lanvalix.global.threading;

/**
 * Runs a task every period milliseconds on a thread of its own, from start() until cancel(). A new
 * start() ends the thread of the one before, even if cancel() came less than a period ago.
 */
public class SimpleTimer implements Runnable {

    private final long period;
    private final Runnable task;
    private volatile Thread thread;

    public SimpleTimer(final long period, final Runnable task) {
        this.period = period;
        this.task = task;
    }

    public void start() {
        thread = new Thread(this);
        thread.start();
    }

    public void cancel() {
        thread = null;
    }

    public void run() {
        while (thread == Thread.currentThread()) {
            try {
                Thread.sleep(period);
            } catch (final InterruptedException e) {
                return;
            }
            if (thread == Thread.currentThread()) {
                task.run();
            }
        }
    }
}
