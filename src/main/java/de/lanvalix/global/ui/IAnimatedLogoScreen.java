package de.lanvalix.global.ui;

/**
 * Told when the animated logo has finished.
 */
public interface IAnimatedLogoScreen {

    void animatedLogoScreenDone();
}
