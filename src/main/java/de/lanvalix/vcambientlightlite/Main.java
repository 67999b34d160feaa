/*
 * MIDlet entry point that stores itself in a static instance and chains the startup screens.
 * startApp turns on the backlight and shows the logo screen. The logo's completion callback shows
 * a splash screen, and the splash callback shows MainCanvas. exitMidlet routes leaving through
 * GmglScreen in mode 0, so the app is destroyed after the optional link prompt.
 */
package de.lanvalix.vcambientlightlite;

import de.enough.polish.android.midlet.MIDletStateChangeException;
import de.enough.polish.ui.Display;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.global.ui.IAnimatedLogoScreen;
import de.lanvalix.global.ui.ISplashScreen;
import de.lanvalix.global.ui.SplashScreen;
import de.lanvalix.global.ui.VcbLogoScreen;

/**
 * The Class Main.
 */
public class Main extends Cidlet implements IAnimatedLogoScreen, ISplashScreen {

    /** The instance. */
    public static Main instance;

    private String userLanguage;

    public String getUserLanguage() {
        return userLanguage;
    }

    public void setUserLanguage(final String _UserLanguage) {
        userLanguage = _UserLanguage;
    }

    public Main() {
        // GmglScreen reads this field in its constructor, so a Main must exist before any
        // GmglScreen is built.
        instance = this;
    }

    /**
     * Exit midlet.
     */
    public void exitMidlet() {
        // A null parent is fine here because mode 0 never touches it.
        new GmglScreen(0, null).showIfUseful();
    }

    @Override
    protected void destroyApp(final boolean unconditional) throws MIDletStateChangeException {
        setScreen(null);
        notifyDestroyed();
    }

    @Override
    protected void pauseApp() {
        // Not needed.
    }

    @Override
    protected void startApp() throws MIDletStateChangeException {
        backlightOn();
        setScreen(new VcbLogoScreen(this));
    }

    /**
     * Gets the display.
     *
     * @return the display
     */
    @Override
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    @Override
    public void splashScreenScreenDone() {
        Display.getDisplay(this).setCurrent(new MainCanvas(this));
    }

    @Override
    public void animatedLogoScreenDone() {
        Display.getDisplay(this).setCurrent(new SplashScreen(this, 0, true));
    }

}
