package de.lanvalix.vcambientlightlite.ui;

import de.enough.polish.android.lcdui.Image;

import java.io.IOException;

/**
 * The Class ImageLoader.
 */
public class ImageLoader {

  /** The Constant IMAGE_PREFIX. */
  private static final String IMAGE_PREFIX = "/";

  /** The Constant IMAGE_EXTENSIONS. */
  private static final String[] IMAGE_EXTENSIONS = { ".png", ".jpg" };

  /**
   * Load.
   * 
   * @param ImageFileName
   *          Dateiname des Bildes
   * 
   * @return Image
   */
  public static Image load(final String ImageFileName) {

    Image image = null;
    String filename;

    for (int i = 0; i < IMAGE_EXTENSIONS.length; i++) {
      filename = IMAGE_PREFIX + ImageFileName + IMAGE_EXTENSIONS[i];
      try {
        image = Image.createImage(filename);
      } catch (final IOException e) {
      }
      if (image != null) {
        return image;
      }
    }
    return null;
  }

}
