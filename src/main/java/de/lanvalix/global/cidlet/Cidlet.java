package de.lanvalix.global.cidlet;

import de.enough.polish.android.midlet.MIDlet;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;
import de.enough.polish.util.DeviceControl;

/**
 * The base of the MIDlets: shows their screens and keeps the backlight on.
 */
public abstract class Cidlet extends MIDlet {

    public void setScreen(final Displayable screen) {
        getDisplay().setCurrent(screen);
    }

    public void backlightOn() {
        DeviceControl.lightOn();
    }

    public abstract Display getDisplay();
}
