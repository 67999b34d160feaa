/* Stand-in for J2ME Polish's DeviceControl, written for this project. */
package de.enough.polish.util;

import de.enough.polish.android.midlet.MidletBridge;

public final class DeviceControl {

  private DeviceControl() {
  }

  /** Keeps the screen lit while the app is shown. */
  public static boolean lightOn() {
    MidletBridge.instance.keepScreenOn(true);
    return true;
  }
}
