/*
 * Controls the backlight: on asks the device to keep the light on, while off and flash both go
 * through the display's flashBacklight, with off passing a duration of zero.
 */
package de.lanvalix.vcambientlightlite;

import de.enough.polish.ui.Display;
import de.enough.polish.util.DeviceControl;

public class Lights {

    private static final long REFRESHTIME = 100000;
    private long lastOn;
    private final Display display;

    public Lights(Display display) {
        this.display = display;
    }

    public boolean on() {
        return DeviceControl.lightOn();
    }

    public boolean off() {
        return flash(0);
    }

    public boolean flash(int duration) {
        return display.flashBacklight(duration);
    }
}
