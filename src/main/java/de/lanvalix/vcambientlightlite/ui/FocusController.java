/*
 * Turns key presses on the main canvas into menu bar actions. While the bar is hidden, any key
 * only slides it out and focuses its buttons. Once it is out, soft keys are matched by raw key
 * code first, then arrows and fire by game action.
 */
package de.lanvalix.vcambientlightlite.ui;

import de.enough.polish.ui.Canvas;
import de.lanvalix.vcambientlightlite.MainCanvas;

public class FocusController {

    public static final int LEFT_SOFT_KEY = 0;
    public final int RIGHT_SOFT_KEY = -7;

    private final MainCanvas mainCanvas;

    public FocusController(MainCanvas mainCanvas) {
        this.mainCanvas = mainCanvas;
    }

    public void keypressed(int gameCode, int keyCode) {

        if (!mainCanvas.menuBar.isOut()) {// Menü einfahren
            mainCanvas.menuBar.slideOut();
            mainCanvas.menuBar.setFocus(true);
        } else if (keyCode == LEFT_SOFT_KEY) {// Linke Softkey
            mainCanvas.menuBar.leftSoftKey();
        } else if (keyCode == RIGHT_SOFT_KEY) {// rechte Softkey
            mainCanvas.menuBar.rightSoftKey();
        } else if (gameCode == Canvas.LEFT) {// Pfeiltaste Links
            mainCanvas.menuBar.leftArrowKey();
        } else if (gameCode == Canvas.RIGHT) {// Pfeiltaste Rechts
            mainCanvas.menuBar.rightArrowKey();
        } else if (gameCode == Canvas.FIRE) {// Mitteltaste
            mainCanvas.menuBar.FireKey();
        } else if (gameCode == Canvas.UP) {// Pfeiltaste oben
            mainCanvas.menuBar.upArrowKey();
        } else if (gameCode == Canvas.DOWN) {// Pfeiltaste unten
            mainCanvas.menuBar.downArrowKey();
        }
    }
}
