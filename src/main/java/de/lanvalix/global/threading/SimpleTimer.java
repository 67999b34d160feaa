package de.lanvalix.global.threading;

/**
 * Runs a task every period milliseconds on a thread of its own, from start() until cancel().
 */
public class SimpleTimer implements Runnable {

    private final long period;
    private final Runnable task;
    private volatile boolean running = false;

    public SimpleTimer(final long period, final Runnable task) {
        this.period = period;
        this.task = task;
    }

    public void start() {
        running = true;
        new Thread(this).start();
    }

    public void cancel() {
        running = false;
    }

    public void run() {
        while (running) {
            try {
                Thread.sleep(period);
            } catch (final InterruptedException e) {
                return;
            }
            if (running) {
                task.run();
            }
        }
    }
}
