/* Stand-in for J2ME Polish's StyleSheet, written for this project: the styles that the app names. */
package de.enough.polish.ui;

public final class StyleSheet {

  public static final Style gmgscreenStyle = new Style(0xFFFFFF, 0x000000, 22);
  public static final Style textStyle = new Style(0xFFFFFF, 0x000000, 18);
  public static final Style buttonStyle = new Style(0x000000, 0xC0C0C0, 20);

  private StyleSheet() {
  }
}
