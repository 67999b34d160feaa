/* Stand-in for J2ME Polish's ConnectionNotFoundException, written for this project. */
package de.enough.polish.android.io;

import java.io.IOException;

public class ConnectionNotFoundException extends IOException {

  public ConnectionNotFoundException(final String message) {
    super(message);
  }
}
