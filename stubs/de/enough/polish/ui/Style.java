/* Stand-in for J2ME Polish's Style, written for this project: colours and text size. */
package de.enough.polish.ui;

import android.widget.TextView;

public class Style {

  private final int fontColor;
  final int backgroundColor;
  private final float fontSize;

  /** Colours as 0xRRGGBB, the size in scaled pixels. */
  Style(final int fontColor, final int backgroundColor, final float fontSize) {
    this.fontColor = fontColor;
    this.backgroundColor = backgroundColor;
    this.fontSize = fontSize;
  }

  void applyTo(final TextView view) {
    view.setTextColor(0xFF000000 | fontColor);
    view.setBackgroundColor(0xFF000000 | backgroundColor);
    view.setTextSize(fontSize);
  }
}
