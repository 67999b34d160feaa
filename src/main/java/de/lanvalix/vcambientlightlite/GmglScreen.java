/*
 * Yes/no form that offers a link read from the app property "Basic-Get-More-URL" before leaving.
 * showIfUseful shows the form only when that property holds a usable link, and otherwise exits
 * straight away. Choosing yes asks the platform to open the link and then exits, and any other
 * choice just exits. How it exits depends on switcher: 0 destroys the MIDlet, and any other value
 * resets the parent canvas's timer and shows that canvas again.
 */
package de.lanvalix.vcambientlightlite;

import de.enough.polish.android.io.ConnectionNotFoundException;
import de.enough.polish.android.midlet.MIDletStateChangeException;
import de.enough.polish.ui.Command;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StringItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.threading.SimpleTimer;

public class GmglScreen extends Form implements ItemCommandListener {

  private static final String DEFAULT_JAD_KEY = "Basic-Get-More-URL";
  private static final String DEFAULT_GMG_LINK = "GMGL";
  public boolean acceptKeys = false;
  private String gmgLink;
  public SimpleTimer simpleTimer;
  public SimpleTimer waitingTimer;
  private final Command selectCommand = new Command(Locale.get(38), 4, 1);
  private final int switcher;
  private final MainCanvas parent;
  private final Item noItem;
  private final Item yesItem;
  private final Main main;
  private final String jadKey;

  public GmglScreen(final int switcher, final MainCanvas parent) {
    super(Locale.get(2), StyleSheet.gmgscreenStyle);
    this.switcher = switcher;
    this.parent = parent;

    append(Locale.get(0), StyleSheet.textStyle);

    noItem = new StringItem("", Locale.get(13), StyleSheet.buttonStyle);
    noItem.setItemCommandListener(this);
    noItem.setDefaultCommand(selectCommand);

    yesItem = new StringItem("", Locale.get(16), StyleSheet.buttonStyle);
    yesItem.setItemCommandListener(this);
    yesItem.setDefaultCommand(selectCommand);

    append(noItem);
    append(yesItem);
    this.addCommand(selectCommand);
    this.main = Main.instance;
    jadKey = GmglScreen.DEFAULT_JAD_KEY;
    loadGmgLink();
  }

  private void loadGmgLink() {
    gmgLink = getGmgLink();
  }

  /**
   * Yields null when reading the property throws, when the value is blank, or when it equals the
   * placeholder "GMGL", so gmgLinkAvailable is true only for a real link.
   */
  private String getGmgLink() {
    String value = null;
    try {
      value = main.getAppProperty(jadKey);
    } catch (final Exception e) {
      return value;
    }
    if (value != null) {
      if (value.trim().length() == 0)
        value = null;
      else if (value.trim().equals(GmglScreen.DEFAULT_GMG_LINK))
        value = null;
    }
    return value;
  }

  public boolean gmgLinkAvailable() {
    if (gmgLink != null)
      return true;
    else
      return false;
  }

  /**
   * The exit runs even when platformRequest fails, so pressing yes never leaves this form on
   * screen.
   */
  private void launchLinkAndExit() {
    try {
      main.platformRequest(gmgLink);
    } catch (final ConnectionNotFoundException e) {
      e.printStackTrace();
    }
    exitApplication();
  }

  private void exitApplication() {
    // Main.exitMidlet passes 0 with a null parent; the other branch uses parent, so a non-zero
    // switcher needs a real MainCanvas.
    if (switcher == 0) {
      try {
        main.destroyApp(true);
      } catch (final MIDletStateChangeException e) {
        // If destroyApp refuses, the platform is still told the app has ended.
        main.notifyDestroyed();
      }
    } else {
      // Resetting the stamp restarts MainCanvas's three-minute window, which otherwise would open
      // this form again on the next tick.
      parent.setTimeStamp();
      Main.instance.setScreen(parent);
    }
  }

  public void showIfUseful() {
    if (gmgLinkAvailable()) {
      show();
    } else {
      exitApplication();
    }
  }

  public void show() {
    final Display display = Display.getDisplay(main);
    if (display != null) {
      display.setCurrent(this);
    }
  }

  public void commandAction(final Command _command, final Item _item) {
    if (_item == yesItem)
      launchLinkAndExit();
    else
      exitApplication();
  }
}
