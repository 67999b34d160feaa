package de.lanvalix.vcambientlightlite.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.game.Sprite;
import de.lanvalix.vcambientlightlite.Main;
import de.lanvalix.vcambientlightlite.SmoothColorChanger;

import java.io.IOException;

/**
 * The Class MenuBar.
 */
public class MenuBar {

  /** The Constant bgImageFile. */
  private static final String bgImageFile = "/mbbg.png";

  /** The Constant buttonBgImageFile. */
  private static final String buttonBgImageFile = "/mbbt.png";

  /** The Constant buttonLabelImageFile. */
  private static final String buttonLabelImageFile = "/mbtx.png";

  /** The moving slider. */
  private Slider movingSlider;

  /** The bg sprite. */
  private Sprite bgSprite = null;

  /** The on focus. */
  private boolean onFocus = false;

  /** The button with focus. */
  private int buttonWithFocus = 1;

  /** The main. */
  private final Main main;

  /** The buttons. */
  private final MenuBarButton[] buttons;

  /** The btn width. */
  private final int btnWidth;

  /** The x space. */
  private final int xSpace;

  /** The bg sprite width. */
  private final int bgSpriteWidth;

  /** The position controller. */
  private final PositionController positionController;

  /** The settings bar. */
  private final SettingsBar settingsBar;

  /**
   * Konstruktor.
   * 
   * @param pColorChanger
   *          the color changer
   * @param main
   *          the main
   */
  public MenuBar(final SmoothColorChanger pColorChanger, final Main main) {
    this.main = main;

    Image buttonBgImage = null;
    Image buttonLabelImage = null;

    // Bilder KONSTRUIEREN -----------------------------
    try {
      bgSprite = new Sprite(Image.createImage(MenuBar.bgImageFile));

      buttonBgImage = Image.createImage(MenuBar.buttonBgImageFile);
      buttonLabelImage = Image.createImage(MenuBar.buttonLabelImageFile);

    } catch (final IOException e) {
      e.printStackTrace();
    }

    buttons = new MenuBarButton[3];
    buttons[0] = new MenuBarButton(buttonBgImage, buttonLabelImage, 3);
    buttons[1] = new MenuBarButton(buttonBgImage, buttonLabelImage, 2);
    buttons[2] = new MenuBarButton(buttonBgImage, buttonLabelImage, 1);

    btnWidth = buttons[0].getWidth(); // Breite eines Buttons

    xSpace = (bgSprite.getWidth() - btnWidth * 3) / (3 + 1);

    bgSpriteWidth = bgSprite.getWidth();

    positionController = new PositionController(bgSprite.getHeight() * -1, 0);

    // Untergeordneter SettingsBar KONSTRUIEREN --------------------
    settingsBar = new SettingsBar(pColorChanger);

  }

  /**
   * Paint.
   * 
   * @param g
   *          the g
   */
  public void paint(final Graphics g) {
    // X und Y Koordinaen der Buttons
    final int centerPos0 = g.getClipWidth() / 2 - btnWidth / 2 - btnWidth - xSpace;
    final int centerPos1 = g.getClipWidth() / 2 - btnWidth / 2;
    final int centerPos2 = g.getClipWidth() / 2 - btnWidth / 2 + btnWidth + xSpace;
    buttons[0].setXPosition(centerPos0);
    buttons[1].setXPosition(centerPos1);
    buttons[2].setXPosition(centerPos2);

    // MenuBar ans richtige Y setzen
    final int currentPos = positionController.getCurrentPosition() + g.getClipHeight();

    settingsBar.paint(g, currentPos);

    if (currentPos != positionController.inPosition) {

      bgSprite.setPosition(g.getClipWidth() / 2 - bgSpriteWidth / 2,
          currentPos);

      buttons[0].setYPosition(currentPos);
      buttons[1].setYPosition(currentPos);
      buttons[2].setYPosition(currentPos);
      bgSprite.paint(g);

      buttons[0].paint(g);
      buttons[1].paint(g);
      buttons[2].paint(g);
    }
  }

  /**
   * Sets the button focus.
   * 
   * @param btnNr
   *          the new button focus
   */
  private void setButtonFocus(final int btnNr) {
    buttonWithFocus = btnNr;
    setButtonFocus();
  }

  /**
   * Sets the button focus.
   */
  private void setButtonFocus() {
    buttons[0].setFocus(buttonWithFocus == 0 & onFocus);
    buttons[1].setFocus(1 == buttonWithFocus & onFocus);
    buttons[2].setFocus(2 == buttonWithFocus & onFocus);
  }

  /**
   * Left arrow key.
   */

  public void leftArrowKey() {
    if (onFocus) {
      if (buttonWithFocus > 0)
        setButtonFocus(buttonWithFocus - 1);
    } else {
      settingsBar.leftArrowKey();
    }
  }

  /**
   * Right arrow key.
   */
  public void rightArrowKey() {
    if (onFocus) {
      if (buttonWithFocus < 2)
        setButtonFocus(buttonWithFocus + 1);
    } else {
      settingsBar.rightArrowKey();
    }

  }

  /**
   * Up arrow key.
   */
  public void upArrowKey() {

    if (onFocus & settingsBar.isOut()) {
      setFocus(false);
      settingsBar.setFocus(0);
    } else {
      final int settingsBarFocusNr = settingsBar.getOnFocus();

      if (settingsBarFocusNr < 1) {
        settingsBar.setFocus(1);
      }
    }
  }

  /**
   * Down arrow key.
   */
  public void downArrowKey() {
    if (!onFocus) {
      final int settingsBarFocusNr = settingsBar.getOnFocus();

      if (settingsBarFocusNr > 0) {
        settingsBar.setFocus(0);
      } else {
        settingsBar.setFocus(-1);
        setFocus(true);
      }
    }
  }

  /**
   * Left soft key.
   */
  public void leftSoftKey() {
    buttons[0].press();
    main.exitMidlet();

  }

  /**
   * Right soft key.
   */
  public void rightSoftKey() {
    buttons[2].press();
    if (settingsBar.isOut()) {
      settingsBar.slideIn();
      buttons[1].unpress();
    }
    slideIn();

  }

  /**
   * Fire key.
   */
  public void FireKey() {
    if (onFocus) {
      buttons[buttonWithFocus].press();
      if (buttonWithFocus == 2) {
        if (settingsBar.isOut()) {
          settingsBar.slideIn();
          buttons[1].unpress();
        }
        slideIn();
      }
      if (buttonWithFocus == 1) {
        if (!settingsBar.isOut()) {
          settingsBar.slideOut();
        } else {
          settingsBar.slideIn();
          buttons[1].unpress();
        }
      }
      if (buttonWithFocus == 0) {
        main.exitMidlet();
      }
    }
  }

  /**
   * Checks if is out.
   * 
   * @return is out
   */
  public boolean isOut() {

    return positionController.isOut();
  }

  /**
   * Slide out.
   */
  public void slideOut() {
    positionController.slideOut();
  }

  /**
   * Slide in.
   */
  public void slideIn() {
    positionController.slideIn();
  }

  /**
   * Sets the focus.
   * 
   * @param onFocus
   *          the new focus
   */
  public void setFocus(final boolean onFocus) {
    this.onFocus = onFocus;
    setButtonFocus();
  }

  /**
   * Pointer pressed.
   * 
   * @param x
   *          the x
   * @param y
   *          the y
   */

  public void pointerPressed(final int x, final int y) {
    if (!isOut()) {
      slideOut();
      setFocus(true);
    } else if (buttons[0].collides(x, y)) {
      buttons[0].press();
      main.exitMidlet();
    } else if (buttons[1].collides(x, y)) {
      if (!settingsBar.isOut()) {
        settingsBar.slideOut();
      } else {
        settingsBar.slideIn();
        buttons[1].unpress();
      }
    } else if (buttons[2].collides(x, y)) {
      if (settingsBar.isOut()) {
        settingsBar.slideIn();
        buttons[1].unpress();
      }
      slideIn();
    } else if (settingsBar.collides(x, y)) {
      movingSlider = settingsBar.getSliderUnder(x, y);
      movingSlider.draggedFrom(x, y);
    }
  }

  /**
   * Pointer released.
   * 
   * @param x
   *          the x
   * @param y
   *          the y
   */
  public void pointerReleased(final int x, final int y) {
    if (movingSlider != null) {
      movingSlider.draggedEnd(x, y);
      movingSlider = null;
    }
  }

  /**
   * Pointer dragged.
   * 
   * @param x
   *          the x
   * @param y
   *          the y
   */
  public void pointerDragged(final int x, final int y) {
    if (movingSlider != null) {
      movingSlider.draggedTo(x, y);
    }
  }
}
