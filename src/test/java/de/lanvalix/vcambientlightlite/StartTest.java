/*
 * Checks the start from launch to the lamp through the real screens and, apart from any screen,
 * the colour cycle of SmoothColorChanger.
 */
package de.lanvalix.vcambientlightlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;

public class StartTest extends AppTest {

  /** The start: MainActivity, logo, splash, then the lamp full screen; saves target/screen.png. */
  @Test
  public void startsThroughLogoAndSplashToTheLamp() throws IOException {
    launch();
    assertTrue(lit());
    final Bitmap lamp = screen();
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      lamp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    final int colour = lamp.getPixel(5, 5);
    // Opposite corners agree, so the lamp fills the whole screen in one colour.
    assertEquals(colour, lamp.getPixel(lamp.getWidth() - 5, lamp.getHeight() - 5));
    pause(300);
    final int later = pixel(5, 5);
    assertTrue(isLamp(later));
    // 300 ms later the colour has moved on, so the cycle is running.
    assertNotEquals(colour, later);
  }

  /** The lamp's cycle: every 25500 ticks (255 frames at speed 100) the next colour is reached. */
  @Test
  public void lampCyclesRedYellowGreenCyanBlueMagenta() {
    final SmoothColorChanger lamp = new SmoothColorChanger();
    for (final int colour : new int[] {0xFFFF00, 0x00FF00, 0x00FFFF, 0x0000FF, 0xFF00FF, 0xFF0000}) {
      // Red comes last, 6 × 255 = 1530 frames in, so the cycle closes where it began.
      for (int frame = 0; frame < 255; frame++) {
        lamp.NextFrame();
      }
      assertEquals(colour, lamp.getColor());
    }
  }
}
