/* Stand-in for J2ME Polish's Image, written for this project: "/name.png" is res/raw/name. */
package de.enough.polish.android.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import de.enough.polish.android.midlet.MidletBridge;
import java.io.IOException;
import java.io.InputStream;

public class Image {

  final Bitmap bitmap;

  private Image(final Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static Image createImage(final String name) throws IOException {
    final String file = name.substring(name.lastIndexOf('/') + 1);
    final int dot = file.lastIndexOf('.');
    final MidletBridge bridge = MidletBridge.instance;
    // Only the base name counts here, unlike MIDP, which looks up the whole jar path.
    final int id = bridge.resource(dot < 0 ? file : file.substring(0, dot), "raw");
    if (id == 0) {
      throw new IOException("no image " + name);
    }
    try (InputStream in = bridge.getResources().openRawResource(id)) {
      final Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap == null) {
        throw new IOException("not an image: " + name);
      }
      return new Image(bitmap);
    }
  }

  public int getWidth() {
    return bitmap.getWidth();
  }

  public int getHeight() {
    return bitmap.getHeight();
  }
}
