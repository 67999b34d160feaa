/* Stand-in for J2ME Polish's Command, written for this project. */
package de.enough.polish.ui;

public class Command {

  final String label;

  /** Type and priority place a command in a device's menu; this stand-in shows each as a button. */
  public Command(final String label, final int commandType, final int priority) {
    this.label = label;
  }
}
