/* Stand-in for J2ME Polish's ItemCommandListener, written for this project. */
package de.enough.polish.ui;

public interface ItemCommandListener {

  void commandAction(Command command, Item item);
}
