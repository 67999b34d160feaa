/*
 * Tests two helpers apart from the start-up sequence: Lights, which turns the backlight on, off
 * and on for a time, and ImageLoader, which loads art by name.
 */
package de.lanvalix.vcambientlightlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Display;
import de.lanvalix.vcambientlightlite.ui.ImageLoader;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HelperTest extends AppTest {

  @Test
  public void lightsOnOffAndFlash() {
    // The activity is built first so that MidletBridge.instance exists for Display.getDisplay.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final Lights lights = new Lights(Display.getDisplay(Main.instance));
    lights.off();
    assertFalse(lit());
    lights.on();
    assertTrue(lit());
    lights.flash(500);
    // flash posts its turn-off 500 ms ahead on the main looper; idleFor moves Robolectric's clock
    // to 400 ms, then to 600 ms, either side of it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertTrue(lit());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertFalse(lit());
  }

  @Test
  public void imageLoaderLoadsTheArtByName() {
    Robolectric.buildActivity(MainActivity.class).setup();
    final Image buttons = ImageLoader.load("mbbt");
    assertEquals(320, buttons.getWidth());
    assertEquals(50, buttons.getHeight());
    // An unknown name gives null rather than an exception.
    assertNull(ImageLoader.load("nothing"));
  }
}
