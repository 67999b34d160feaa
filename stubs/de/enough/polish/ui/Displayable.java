/* Stand-in for J2ME Polish's Displayable, written for this project: a screen that Display shows. */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;

public abstract class Displayable {

  /** Made on the UI thread when the screen is first shown. */
  View view;

  abstract View createView(Context context);

  protected void showNotify() {
  }

  protected void hideNotify() {
  }
}
