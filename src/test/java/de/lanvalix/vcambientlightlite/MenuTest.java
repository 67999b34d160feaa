package de.lanvalix.vcambientlightlite;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.lanvalix.vcambientlightlite.ui.Slider;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * On the 320 pixels wide screen the menu bar's buttons (exit, settings, hide) are 80 wide from x
 * 25, 120, 215 and y h - 60; the settings bar's two sliders lie above it, 50 high each.
 */
public class MenuTest extends AppTest {

  private int h;

  private void start() {
    launch();
    h = view().getHeight();
  }

  private boolean menuBarOut() {
    return !isLamp(pixel(160, h - 5));
  }

  private boolean settingsBarOut() {
    return !isLamp(pixel(20, h - 130));
  }

  private void keys(final int keyCode, final int times) {
    for (int i = 0; i < times; i++) {
      key(keyCode);
    }
  }

  private static int distance(final int a, final int b) {
    return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
        + Math.abs(Color.blue(a) - Color.blue(b));
  }

  @Test
  public void menuBarByKeys() {
    start();
    key(KEYCODE_DPAD_DOWN);
    pause(300);
    assertTrue(menuBarOut());
    assertFalse(settingsBarOut());
    key(KEYCODE_DPAD_CENTER); // settings has the focus
    pause(300);
    assertTrue(settingsBarOut());
    key(KEYCODE_DPAD_RIGHT);
    key(KEYCODE_DPAD_CENTER); // hide
    pause(300);
    assertFalse(menuBarOut());
    assertFalse(settingsBarOut());
    key(KEYCODE_DPAD_DOWN);
    pause(300);
    assertTrue(menuBarOut());
    key(KEYCODE_BACK); // the right soft key hides too
    pause(300);
    assertFalse(menuBarOut());
  }

  /** Up goes from the menu bar to brightness, then speed; down goes back; values stop at their ends. */
  @Test
  public void settingsByKeysSetTheLamp() {
    start();
    key(KEYCODE_DPAD_DOWN);
    key(KEYCODE_DPAD_CENTER);
    key(KEYCODE_DPAD_UP);
    key(KEYCODE_DPAD_UP);
    keys(KEYCODE_DPAD_LEFT, 25); // speed 400 down to 1
    final int slow = pixel(5, 5);
    pause(300);
    assertTrue(distance(slow, pixel(5, 5)) <= 3);
    keys(KEYCODE_DPAD_RIGHT, 70); // up to 1200
    final int fast = pixel(5, 5);
    pause(300);
    assertTrue(distance(fast, pixel(5, 5)) > 6);

    key(KEYCODE_DPAD_DOWN);
    keys(KEYCODE_DPAD_LEFT, 12); // brightness 100 down to 0
    pause(100);
    assertEquals(Color.BLACK, pixel(5, 5));
    key(KEYCODE_DPAD_RIGHT); // 10
    pause(100);
    final int dim = pixel(5, 5);
    assertTrue(dim != Color.BLACK && Math.max(Color.red(dim), Math.max(Color.green(dim), Color.blue(dim))) <= 26);

    key(KEYCODE_DPAD_DOWN); // back on the menu bar's settings button
    key(KEYCODE_DPAD_CENTER);
    pause(300);
    final Bitmap screen = screen();
    assertEquals(screen.getPixel(5, 5), screen.getPixel(20, h - 130));
  }

  /** A slider drawn at x 0 on a wider screen has its button, at the lowest value, on its own track. */
  @Test
  public void sliderButtonSitsOnItsTrack() throws IOException {
    Robolectric.buildActivity(MainActivity.class).setup();
    final Slider slider = new Slider(Image.createImage("/slbg.png"), Image.createImage("/slbt.png"),
        Image.createImage("/mbtx.png"), 0, new SmoothColorChanger());
    slider.setValues(0, 100, 10, 0);
    slider.setXpos(0);
    slider.paint(new Graphics(new Canvas(Bitmap.createBitmap(480, 100, ARGB_8888))));
    assertTrue(slider.collides(20, 20));
  }

  @Test
  public void menuAndSettingsByTouch() {
    start();
    tap(160, 100);
    pause(300);
    assertTrue(menuBarOut());
    tap(160, h - 35); // settings
    pause(300);
    assertTrue(settingsBarOut());
    // brightness's button, at 100, sits at the right end of the lower slider; dragged past the left end
    touch(MotionEvent.ACTION_DOWN, 285, h - 85);
    touch(MotionEvent.ACTION_MOVE, 100, h - 85);
    touch(MotionEvent.ACTION_UP, 0, h - 85);
    pause(100);
    assertEquals(Color.BLACK, pixel(5, 5));
    tap(255, h - 35); // hide
    pause(300);
    assertEquals(Color.BLACK, pixel(160, h - 5));
    assertEquals(Color.BLACK, pixel(20, h - 130));
  }
}
