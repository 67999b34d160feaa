/* Stand-in for J2ME Polish's Sprite, written for this project. */
package de.enough.polish.ui.game;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;

public class Sprite {

  private final Image image;
  private final int frameWidth;
  private final int frameHeight;
  private int frame;
  private int x;
  private int y;

  public Sprite(final Image image) {
    this(image, image.getWidth(), image.getHeight());
  }

  /** The image is cut into frames of that size, numbered row by row from the top left. */
  public Sprite(final Image image, final int frameWidth, final int frameHeight) {
    this.image = image;
    this.frameWidth = frameWidth;
    this.frameHeight = frameHeight;
  }

  public void setFrame(final int frame) {
    this.frame = frame;
  }

  public void setPosition(final int x, final int y) {
    this.x = x;
    this.y = y;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int getWidth() {
    return frameWidth;
  }

  public int getHeight() {
    return frameHeight;
  }

  public void paint(final Graphics g) {
    final int columns = image.getWidth() / frameWidth;
    g.drawRegion(image, frame % columns * frameWidth, frame / columns * frameHeight, frameWidth, frameHeight,
        0, x, y, 20);
  }
}
