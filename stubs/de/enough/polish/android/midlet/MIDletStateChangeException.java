/* Stand-in for J2ME Polish's MIDletStateChangeException, written for this project. */
package de.enough.polish.android.midlet;

public class MIDletStateChangeException extends Exception {
}
