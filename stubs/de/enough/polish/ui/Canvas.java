/*
 * Stand-in for J2ME Polish's Canvas, written for this project: shown as an Android view that fills
 * the window and hands on its drawing, key and touch events.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.midlet.MidletBridge;

public abstract class Canvas extends Displayable {

  public static final int UP = 1;
  public static final int LEFT = 2;
  public static final int RIGHT = 5;
  public static final int DOWN = 6;
  public static final int FIRE = 8;

  private boolean fullScreen;

  public void setFullScreenMode(final boolean mode) {
    fullScreen = mode;
  }

  public int getWidth() {
    return view != null && view.getWidth() > 0 ? view.getWidth()
        : MidletBridge.instance.getResources().getDisplayMetrics().widthPixels;
  }

  public int getHeight() {
    return view != null && view.getHeight() > 0 ? view.getHeight()
        : MidletBridge.instance.getResources().getDisplayMetrics().heightPixels;
  }

  public void repaint() {
    if (view != null) {
      view.postInvalidate();
    }
  }

  /** Android draws on its own UI thread when it is free; a caller has nothing to wait for. */
  public void serviceRepaints() {
  }

  /** The game action of an Android key code: the d-pad's arrows and centre; 0 for other keys. */
  public int getGameAction(final int keyCode) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_UP: return UP;
      case KeyEvent.KEYCODE_DPAD_DOWN: return DOWN;
      case KeyEvent.KEYCODE_DPAD_LEFT: return LEFT;
      case KeyEvent.KEYCODE_DPAD_RIGHT: return RIGHT;
      case KeyEvent.KEYCODE_DPAD_CENTER: return FIRE;
      default: return 0;
    }
  }

  protected abstract void paint(Graphics g);

  protected void keyPressed(final int keyCode) {
  }

  protected void keyRepeated(final int keyCode) {
  }

  protected void pointerPressed(final int x, final int y) {
  }

  protected void pointerDragged(final int x, final int y) {
  }

  protected void pointerReleased(final int x, final int y) {
  }

  @Override
  View createView(final Context context) {
    final View screen = new View(context) {
      @Override
      protected void onDraw(final android.graphics.Canvas canvas) {
        paint(new Graphics(canvas));
      }

      @Override
      public boolean onKeyDown(final int androidKeyCode, final KeyEvent event) {
        // Android's Back key is J2ME's right soft key, -7.
        final int keyCode = androidKeyCode == KeyEvent.KEYCODE_BACK ? -7 : androidKeyCode;
        if (event.getRepeatCount() > 0) {
          keyRepeated(keyCode);
        } else {
          keyPressed(keyCode);
        }
        return true;
      }

      @Override
      public boolean onTouchEvent(final MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_DOWN: pointerPressed(x, y); break;
          case MotionEvent.ACTION_MOVE: pointerDragged(x, y); break;
          case MotionEvent.ACTION_UP: pointerReleased(x, y); break;
          default: break;
        }
        return true;
      }
    };
    screen.setFocusable(true);
    screen.setFocusableInTouchMode(true);
    if (fullScreen) {
      screen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    return screen;
  }
}
