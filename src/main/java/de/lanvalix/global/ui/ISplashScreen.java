package de.lanvalix.global.ui;

/**
 * Told when the splash screen has finished.
 */
public interface ISplashScreen {

    void splashScreenScreenDone();
}
