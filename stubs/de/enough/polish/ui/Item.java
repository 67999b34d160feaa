/* Stand-in for J2ME Polish's Item, written for this project. */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;

public abstract class Item {

  private ItemCommandListener listener;
  Command defaultCommand;

  public void setItemCommandListener(final ItemCommandListener listener) {
    this.listener = listener;
  }

  /** The command that choosing this item, by a tap or the d-pad's centre, gives its listener. */
  public void setDefaultCommand(final Command command) {
    defaultCommand = command;
  }

  abstract View createView(Context context, Form form);

  void fire(final Command command) {
    if (listener != null) {
      listener.commandAction(command, this);
    }
  }
}
