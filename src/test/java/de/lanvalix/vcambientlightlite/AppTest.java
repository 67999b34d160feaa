package de.lanvalix.vcambientlightlite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the app as Android does and acts on its screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  MainActivity activity;

  /** Starts MainActivity and waits through the logo and the splash until the lamp shows. */
  void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> isLamp(pixel(5, 5)));
  }

  void waitFor(final BooleanSupplier condition) {
    final long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      pause(20);
    }
  }

  /** Lets the app's threads run, handing on what they post to the UI thread. */
  void pause(final long ms) {
    try {
      Thread.sleep(ms);
    } catch (final InterruptedException e) {
      throw new AssertionError(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  View view() {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Draws what the screen shows, as Android would on its next frame. */
  Bitmap screen() {
    final View view = view();
    final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  int pixel(final int x, final int y) {
    return screen().getPixel(x, y);
  }

  /** The lamp's colours at full brightness have one channel full and one empty; the app's art is grey. */
  static boolean isLamp(final int color) {
    final int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
    return Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 200;
  }

  /** Whether the window keeps the screen lit. */
  boolean lit() {
    return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
  }

  void key(final int keyCode) {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
  }

  void touch(final int action, final int x, final int y) {
    view().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  void tap(final int x, final int y) {
    touch(MotionEvent.ACTION_DOWN, x, y);
    touch(MotionEvent.ACTION_UP, x, y);
  }

  /** The view on the screen that shows exactly this text, or null. */
  TextView text(final String text) {
    final ArrayList<View> found = new ArrayList<>();
    view().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (final View view : found) {
      if (((TextView) view).getText().toString().equals(text)) {
        return (TextView) view;
      }
    }
    return null;
  }
}
