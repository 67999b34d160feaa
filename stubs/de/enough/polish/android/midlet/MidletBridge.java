/*
 * Stand-in for J2ME Polish's Android bridge activity, written for this project: it creates the
 * MIDlet that MIDlet-1 in res/raw/jadprops names, starts it, and gives the other stand-ins the
 * Android window and resources.
 */
package de.enough.polish.android.midlet;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import de.enough.polish.ui.Display;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class MidletBridge extends Activity {

  /** The running bridge: the stand-ins reach Android through it. */
  public static MidletBridge instance;

  public final Display display = new Display(this);
  Properties jad;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
    setContentView(resource("main", "layout"));
    jad = properties(resource("jadprops", "raw"));
    // MIDlet-1: name, icon, class
    final String midletClass = jad.getProperty("MIDlet-1").split(",")[2].trim();
    try {
      ((MIDlet) Class.forName(midletClass).getDeclaredConstructor().newInstance()).startApp();
    } catch (final MIDletStateChangeException e) {
      finish();
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException(midletClass, e);
    }
  }

  /** The id of a resource by its name, 0 when there is none. */
  public int resource(final String name, final String type) {
    return getResources().getIdentifier(name, type, getPackageName());
  }

  /** Reads a raw resource of "key: value" or "key=value" lines. */
  public Properties properties(final int rawId) {
    final Properties properties = new Properties();
    try (Reader reader = new InputStreamReader(getResources().openRawResource(rawId), StandardCharsets.UTF_8)) {
      properties.load(reader);
    } catch (final IOException e) {
      throw new UncheckedIOException(e);
    }
    return properties;
  }

  /** Keeps the screen lit, or lets it go dark as the device's settings say. */
  public void keepScreenOn(final boolean on) {
    runOnUiThread(() -> {
      if (on) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    });
  }
}
