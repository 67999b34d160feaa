/*
 * Main animated screen. On each tick it advances the color cycle, fills the whole clip with the
 * current color and draws the menu bar on top. Keys go through FocusController, and pointer events
 * go straight to MenuBar. timeStamp opens a three-minute window; once that has passed, doLogic
 * opens GmglScreen in mode 1, which resets the stamp and shows this canvas again when it closes.
 */
package de.lanvalix.vcambientlightlite;

import de.enough.polish.android.lcdui.Graphics;
import de.lanvalix.vcambientlightlite.ui.FocusController;
import de.lanvalix.vcambientlightlite.ui.MenuBar;

public class MainCanvas extends AnimationScreen {

 
  public long currentTime;
  public long timeStamp;

  public final SmoothColorChanger smoothColorChanger = new SmoothColorChanger();
  public final Main main;

  public final MenuBar menuBar;
  public final FocusController focusController;

  boolean spriteIsLandscape;

  public MainCanvas(Main main) {
    this.main = main;
    menuBar = new MenuBar(smoothColorChanger, this.main);
    focusController = new FocusController(this);
    // Starts the three-minute window when the canvas is created.
    setTimeStamp();
  }

  public void setTimeStamp() {
    timeStamp = System.currentTimeMillis();
  }

  /**
   * Do logic.
   */
  protected void doLogic() {
    smoothColorChanger.NextFrame();

    currentTime = System.currentTimeMillis();

    // 180000 ms is three minutes. The check runs on every tick, so it keeps firing until
    // setTimeStamp is called.
    if (currentTime - timeStamp > 180000) {
      new GmglScreen(1, this).showIfUseful();
    }
  }

  @Override
  protected void keyRepeated(int keyCode) {
    // A held key repeats the press action, so holding an arrow keeps moving through the menu.
    keyPressed(keyCode);
  }

  /**
   * Key pressed.
   *
   * @param code the code
   */
  protected void keyPressed(int code) {
    focusController.keypressed(getGameAction(code), code);
  }

  @Override
  protected void pointerPressed(int x, int y) {
    menuBar.pointerPressed(x, y);
  }

  @Override
  protected void pointerReleased(int x, int y) {
    menuBar.pointerReleased(x, y);
  }

  @Override
  protected void pointerDragged(int x, int y) {
    menuBar.pointerDragged(x, y);
  }

  /**
   * Paint.
   *
   * @param g the g
   */

  public void paint(Graphics g) {
    g.setColor(smoothColorChanger.getColor());
    g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight()); // Hintergrund löschen....

    menuBar.paint(g);
  }

  public void show() {
    main.getDisplay().setCurrent(this);
  }
}
