/*
 * Stand-in for J2ME Polish's Locale, written for this project: the texts are res/raw/<language>,
 * one "number=text" a line; English where the device's language has no file.
 */
package de.enough.polish.util;

import de.enough.polish.android.midlet.MidletBridge;

public final class Locale {

  private Locale() {
  }

  public static String get(final int key) {
    final MidletBridge bridge = MidletBridge.instance;
    int texts = bridge.resource(bridge.getResources().getConfiguration().getLocales().get(0).getLanguage(), "raw");
    if (texts == 0) {
      texts = bridge.resource("en", "raw");
    }
    return bridge.properties(texts).getProperty(Integer.toString(key));
  }
}
