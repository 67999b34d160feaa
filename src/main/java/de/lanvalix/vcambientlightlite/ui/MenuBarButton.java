package de.lanvalix.vcambientlightlite.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.game.Sprite;

/**
 * The Class MenuBarButton.
 */
public class MenuBarButton {

  /** The Constant PRESS_DOWN_TIME. */
  private static final int PRESS_DOWN_TIME = 100;

  /** The press time. */
  private long pressTime;

  /** The has focus. */
  private boolean hasFocus = false;

  /** The is pressed. */
  private boolean isPressed = false;

  /** The button bg sprite. */
  private final Sprite buttonBgSprite;

  /** The button label sprite. */
  private final Sprite buttonLabelSprite;

  /** The label xoffset. */
  private final int labelXoffset;

  /** The label yoffset. */
  private final int labelYoffset;

  /** The can be pressed. */
  private final boolean canBePressed;

  /**
   * Instantiates a new menu bar button.
   * 
   * @param buttonBgImage
   *          the button bg image
   * @param buttonLabelImage
   *          the button label image
   * @param labelIndex
   *          the label index
   */
  public MenuBarButton(final Image buttonBgImage, final Image buttonLabelImage,
      final int labelIndex) {
    // Bilder KONSTRUIEREN -----------------------------

    buttonBgSprite = new Sprite(buttonBgImage, buttonBgImage.getWidth() / 4,
        buttonBgImage.getHeight());
    buttonLabelSprite = new Sprite(buttonLabelImage,
        buttonLabelImage.getWidth(), buttonLabelImage.getHeight() / 5);

    buttonLabelSprite.setFrame(labelIndex);
    buttonBgSprite.setFrame(1);
    labelXoffset = (buttonBgSprite.getWidth() - buttonLabelSprite.getWidth()) / 2;
    labelYoffset = (buttonBgSprite.getHeight() - buttonLabelSprite.getHeight()) / 2;

    canBePressed = labelIndex == 2; // pressed Bild existiert nur von grünem Icon, canBePressed sagt aus, ob
    // der MenuBarButton gedrückt dargestellt werden kann
  }

  /**
   * Sets the position.
   * 
   * @param x
   *          the x
   * @param y
   *          the y
   */
  public void setPosition(final int x, final int y) {
    buttonBgSprite.setPosition(x, y);
    buttonLabelSprite.setPosition(labelXoffset + x, labelYoffset + y);
  }

  /**
   * Sets the x position.
   * 
   * @param x
   *          the new x position
   */
  public void setXPosition(final int x) {
    buttonBgSprite.setPosition(x, buttonBgSprite.getY());
    buttonLabelSprite.setPosition(labelXoffset + x, buttonLabelSprite.getY());

  }

  /**
   * Sets the y position.
   * 
   * @param y
   *          the new y position
   */
  public void setYPosition(final int y) {
    buttonBgSprite.setPosition(buttonBgSprite.getX(), y);
    buttonLabelSprite.setPosition(buttonLabelSprite.getX(), labelYoffset + y);

  }

  /**
   * Gets the width.
   * 
   * @return the width
   */
  public int getWidth() {
    return buttonBgSprite.getWidth();
  }

  /**
   * Gets the height.
   * 
   * @return the height
   */
  public int getHeight() {
    return buttonBgSprite.getHeight();
  }

  /**
   * Paint.
   * 
   * @param g
   *          the g
   */
  public void paint(final Graphics g) {
    if (isPressed & !canBePressed) {
      unpressIfTimeUp();
    }

    buttonBgSprite.paint(g);
    buttonLabelSprite.paint(g);
  }

  /**
   * Sets the focus.
   * 
   * @param pHasFocus
   *          the new focus
   */
  public void setFocus(final boolean pHasFocus) {
    hasFocus = pHasFocus;
    setStatusToSprite();
  }

  /**
   * Press.
   */
  public void press() {
    isPressed = true;
    pressTime = System.currentTimeMillis();
    setStatusToSprite();
  }

  /**
   * Unpress.
   */
  public void unpress() {
    isPressed = false;
    setStatusToSprite();
  }

  /**
   * Unpress if time up.
   */
  private void unpressIfTimeUp() {
    if (pressTime + MenuBarButton.PRESS_DOWN_TIME < System
        .currentTimeMillis())
      unpress();
  }

  /**
   * Sets the status to sprite.
   */
  private void setStatusToSprite() {
    if (hasFocus & isPressed) {
      buttonBgSprite.setFrame(2);
    } else if (hasFocus & !isPressed) {
      buttonBgSprite.setFrame(3);
    } else if (!hasFocus & isPressed) {
      buttonBgSprite.setFrame(0);
    } else {
      buttonBgSprite.setFrame(1);
    }
  }

  /**
   * Collides.
   * 
   * @param x
   *          the x
   * @param y
   *          the y
   * 
   * @return true, if successful
   */
  public boolean collides(final int x, final int y) {
    return buttonBgSprite.getX() <= x & buttonBgSprite.getX() + buttonBgSprite.getWidth() >= x & buttonBgSprite.getY() <= y & buttonBgSprite.getY() + buttonBgSprite.getHeight() >= y;
  }

}
