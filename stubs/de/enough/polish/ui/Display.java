/* Stand-in for J2ME Polish's Display, written for this project: shows a Displayable in the bridge's window. */
package de.enough.polish.ui;

import android.os.Handler;
import android.os.Looper;
import de.enough.polish.android.midlet.MIDlet;
import de.enough.polish.android.midlet.MidletBridge;

public class Display {

  private final MidletBridge bridge;
  private volatile Displayable current;

  public Display(final MidletBridge bridge) {
    this.bridge = bridge;
  }

  public static Display getDisplay(final MIDlet midlet) {
    return MidletBridge.instance.display;
  }

  /** Shows the screen on the UI thread; null shows nothing. */
  public void setCurrent(final Displayable next) {
    final Displayable old;
    synchronized (this) {
      if (next == current) {
        return;
      }
      old = current;
      current = next;
    }
    // Told at once, so that a screen's own thread, which may be the caller, stops before its next turn.
    if (old != null) {
      old.hideNotify();
    }
    bridge.runOnUiThread(() -> {
      if (next != current) {
        return;
      }
      if (next == null) {
        bridge.setContentView(bridge.resource("main", "layout"));
        return;
      }
      if (next.view == null) {
        next.view = next.createView(bridge);
      }
      bridge.setContentView(next.view);
      next.view.requestFocus();
      next.showNotify();
    });
  }

  /** Keeps the screen lit for that many milliseconds; 0 lets it go dark now. */
  public boolean flashBacklight(final int duration) {
    bridge.keepScreenOn(duration > 0);
    if (duration > 0) {
      new Handler(Looper.getMainLooper()).postDelayed(() -> bridge.keepScreenOn(false), duration);
    }
    return true;
  }
}
