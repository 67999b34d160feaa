/* Stand-in for J2ME Polish's MIDlet, written for this project: MidletBridge drives it. */
package de.enough.polish.android.midlet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import de.enough.polish.android.io.ConnectionNotFoundException;

public abstract class MIDlet {

  protected abstract void startApp() throws MIDletStateChangeException;

  protected abstract void pauseApp();

  protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

  /** A property of res/raw/jadprops, null when it has none. */
  public final String getAppProperty(final String key) {
    return MidletBridge.instance.jad.getProperty(key);
  }

  /** Opens the link in the app that Android has for it; false: this MIDlet needn't exit first. */
  public final boolean platformRequest(final String url) throws ConnectionNotFoundException {
    try {
      MidletBridge.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (final ActivityNotFoundException e) {
      throw new ConnectionNotFoundException(url);
    }
    return false;
  }

  public final void notifyDestroyed() {
    MidletBridge.instance.finish();
  }
}
