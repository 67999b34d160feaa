package de.lanvalix.vcambientlightlite;

import de.enough.polish.android.midlet.MidletBridge;

/**
 * The Class MainActivity.
 */
public class MainActivity extends MidletBridge {

}
