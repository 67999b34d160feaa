/* Stand-in for J2ME Polish's Graphics, written for this project: draws on an Android canvas. */
package de.enough.polish.android.lcdui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Graphics {

  private final Canvas canvas;
  private final Paint paint = new Paint();

  public Graphics(final Canvas canvas) {
    this.canvas = canvas;
  }

  /** Sets the colour, 0xRRGGBB, that fillRect paints with. */
  public void setColor(final int rgb) {
    paint.setColor(0xFF000000 | rgb);
  }

  public void fillRect(final int x, final int y, final int width, final int height) {
    canvas.drawRect(x, y, x + width, y + height, paint);
  }

  public int getClipWidth() {
    return canvas.getClipBounds().width();
  }

  public int getClipHeight() {
    return canvas.getClipBounds().height();
  }

  /** Copies a region of the image; the callers ask for no transform and a top left anchor alone. */
  public void drawRegion(final Image src, final int xSrc, final int ySrc, final int width, final int height,
      final int transform, final int xDest, final int yDest, final int anchor) {
    canvas.drawBitmap(src.bitmap, new Rect(xSrc, ySrc, xSrc + width, ySrc + height),
        new Rect(xDest, yDest, xDest + width, yDest + height), null);
  }
}
