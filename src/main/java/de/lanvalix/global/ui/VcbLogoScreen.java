/*
 * Animates the logo with a SimpleTimer that calls nextFrame every FRAME_TIME ms while the canvas
 * is shown. Each tick advances frame and asks for a repaint, and paint derives the logo's position
 * from frame alone. The first SLIDE_FRAMES ticks slide the logo and the rest hold it centred, so
 * about 35 × 40 = 1400 ms pass before the listener is told.
 */
package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Canvas;
import de.enough.polish.ui.game.Sprite;
import de.lanvalix.global.threading.SimpleTimer;

import java.io.IOException;

/**
 * Slides the logo (vcblogo) down from above the screen to its centre on black, holds it there,
 * then tells the listener.
 */
public class VcbLogoScreen extends Canvas {

    private static final int FRAME_TIME = 40;
    private static final int SLIDE_FRAMES = 25;
    private static final int ALL_FRAMES = 35;

    private final IAnimatedLogoScreen listener;
    private final Sprite logo;
    private final SimpleTimer timer;
    private int frame = 0;

    public VcbLogoScreen(final IAnimatedLogoScreen listener) {
        this.listener = listener;
        setFullScreenMode(true);
        Image logoImage = null;
        try {
            logoImage = Image.createImage("/vcblogo.png");
        } catch (final IOException e) {
            e.printStackTrace();
        }
        logo = new Sprite(logoImage);
        timer = new SimpleTimer(FRAME_TIME, new Runnable() {
            public void run() {
                nextFrame();
            }
        });
    }

    private void nextFrame() {
        frame++;
        // frame is not reset when the screen is hidden, so a later showNotify resumes the
        // animation where it stopped.
        if (frame == ALL_FRAMES) {
            timer.cancel();
            listener.animatedLogoScreenDone();
        } else {
            repaint();
        }
    }

    protected void showNotify() {
        timer.start();
    }

    protected void hideNotify() {
        timer.cancel();
    }

    protected void paint(final Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
        // from just above the screen (-height) to the centre, in SLIDE_FRAMES steps
        final int centreY = (g.getClipHeight() - logo.getHeight()) / 2;
        // Multiplying before dividing keeps integer steps even: with a clip 480 high and a logo 80
        // high, centreY is 200, frame 0 gives -80, frame 10 gives -80 + 280 × 10 / 25 = 32, and
        // frame 25 or later gives 200.
        final int y = -logo.getHeight() + (centreY + logo.getHeight()) * Math.min(frame, SLIDE_FRAMES) / SLIDE_FRAMES;
        logo.setPosition((g.getClipWidth() - logo.getWidth()) / 2, y);
        logo.paint(g);
    }
}
