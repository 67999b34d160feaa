/*
 * Shows the splash until one of two paths ends it: the SimpleTimer firing once after DURATION, or,
 * when skippable, a key press or a tap. Both paths meet in done(), whose finished flag lets the
 * listener hear only once. The timer runs only while the canvas is shown: showNotify starts it and
 * hideNotify cancels it, so a splash hidden and shown again waits a full DURATION anew.
 */
package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Canvas;
import de.enough.polish.ui.game.Sprite;
import de.lanvalix.global.threading.SimpleTimer;

import java.io.IOException;

/**
 * Shows the splash image (ssc) centred for DURATION ms, then tells the listener.
 * backgroundColor (0xRRGGBB) fills the screen around the image; skippable lets a key or a tap end
 * the splash at once.
 */
public class SplashScreen extends Canvas {

    private static final int DURATION = 1500;

    private final ISplashScreen listener;
    private final int backgroundColor;
    private final boolean skippable;
    private final Sprite splash;
    private final SimpleTimer timer;
    private boolean finished = false;

    public SplashScreen(final ISplashScreen listener, final int backgroundColor, final boolean skippable) {
        this.listener = listener;
        this.backgroundColor = backgroundColor;
        this.skippable = skippable;
        setFullScreenMode(true);
        Image splashImage = null;
        try {
            splashImage = Image.createImage("/ssc.png");
        } catch (final IOException e) {
            e.printStackTrace();
        }
        splash = new Sprite(splashImage);
        timer = new SimpleTimer(DURATION, new Runnable() {
            public void run() {
                done();
            }
        });
    }

    /**
     * The timer's own thread and the UI thread's key and pointer events can both call this, so the
     * lock and the finished flag keep a second call from telling the listener twice.
     */
    private synchronized void done() {
        if (!finished) {
            finished = true;
            timer.cancel();
            listener.splashScreenScreenDone();
        }
    }

    protected void showNotify() {
        timer.start();
    }

    protected void hideNotify() {
        timer.cancel();
    }

    protected void keyPressed(final int keyCode) {
        if (skippable) {
            done();
        }
    }

    protected void pointerPressed(final int x, final int y) {
        if (skippable) {
            done();
        }
    }

    protected void paint(final Graphics g) {
        g.setColor(backgroundColor);
        g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
        // Centred in the clip, e.g. a 200 wide image on a 320 wide clip starts at x (320 - 200) /
        // 2 = 60.
        splash.setPosition((g.getClipWidth() - splash.getWidth()) / 2, (g.getClipHeight() - splash.getHeight()) / 2);
        splash.paint(g);
    }
}
