/*
 * Base full-screen canvas that runs a frame loop on its own thread. On each tick it calls the
 * subclass's doLogic, then repaints and waits for the paint to finish, then sleeps out the rest of
 * a 35 ms tick. showNotify starts a new loop and hideNotify clears the running flag, so frames are
 * produced only while the screen is shown.
 */
package de.lanvalix.vcambientlightlite;

import de.enough.polish.ui.Canvas;

abstract class AnimationScreen extends Canvas {

    private boolean _running = false;
    private Thread _AnimationThread;
    private RunningClass _RunningClass;

    int GAME_TICK_DURATION = 35;
    int _MaxX, _MaxY;

    long startTime;

    public AnimationScreen() {
        setFullScreenMode(true);
        _MaxX = getWidth();
        _MaxY = getHeight();
    }

    public void StartAnimation() {
        startTime=System.currentTimeMillis();
        _running = true;
        _RunningClass = new RunningClass();
        _AnimationThread = new Thread(_RunningClass);
        _AnimationThread.start();
    }

    public void StopAnimation() {
        _running = false;
    }

    class RunningClass implements Runnable {

        public void run() {
            // Checking that this runner is still the current one lets an older thread end once
            // StartAnimation has replaced it, so a quick hide and show does not leave two loops
            // ticking.
            while (_running == true && _RunningClass == this) {
                long timeStart = System.currentTimeMillis();
                doLogic();
                repaint();
                serviceRepaints();
                long timeUsed = System.currentTimeMillis() - timeStart;
                // Only the rest of the tick is slept: a frame that took 10 ms waits 25 ms more,
                // and one that took 35 ms or longer starts the next frame at once.
                if (timeUsed < GAME_TICK_DURATION) {
                    try {
                        Thread.sleep(GAME_TICK_DURATION - timeUsed);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    protected void showNotify() {
        super.showNotify();
        StartAnimation();
    }

    @Override
    protected void hideNotify() {
        super.hideNotify();
        StopAnimation();
    }

    // Abstracte funtionen die nur die subClasses IMPLEMENTIREN
    abstract protected void doLogic();
    
    abstract protected void keyPressed(int keyCode);
}
