/*
 * Drives the exit prompt, once from the menu and once from the idle timeout, through AppTest's
 * helpers. It checks the texts shown, the link that Yes opens and whether the activity finishes.
 */
package de.lanvalix.vcambientlightlite;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class ExitTest extends AppTest {

  private static final String LINK = "market://search?q=colour%20lamp";

  /**
   * Down brings out the menu bar with settings focused, the Lefts move the focus onto exit, and
   * centre presses it; the pause lets the prompt reach the UI thread.
   */
  private void exitFromTheMenu() {
    key(KEYCODE_DPAD_DOWN);
    key(KEYCODE_DPAD_LEFT);
    key(KEYCODE_DPAD_LEFT);
    key(KEYCODE_DPAD_CENTER);
    pause(50);
  }

  private void assertOpenedTheLink() {
    // Robolectric hands back each started intent once, and null when none is left, which the
    // German test relies on.
    final Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(LINK, intent.getDataString());
  }

  @Test
  public void exitAsksAndYesOpensTheLinkAndFinishes() {
    launch();
    exitFromTheMenu();
    assertNotNull(text("More apps"));
    assertNotNull(text("Would you like to look for more apps?"));
    assertNotNull(text("No"));
    assertNotNull(text("Select"));
    assertFalse(activity.isFinishing());
    text("Yes").performClick();
    assertOpenedTheLink();
    assertTrue(activity.isFinishing());
  }

  @Test
  @Config(qualifiers = "de")
  public void exitAsksInTheDevicesLanguageAndNoFinishes() {
    launch();
    exitFromTheMenu();
    assertNotNull(text("Weitere Apps"));
    text("Nein").performClick();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.isFinishing());
  }

  /** Both answers go back to the lamp, and the next prompt is three minutes away. */
  @Test
  public void idlePromptAfterThreeMinutesReturnsToTheLamp() throws ReflectiveOperationException {
    launch();
    // The shown view is an anonymous class inside the canvas; its field this$0 holds the
    // MainCanvas that created it.
    final Field outer = view().getClass().getDeclaredField("this$0");
    outer.setAccessible(true);
    final MainCanvas lamp = (MainCanvas) outer.get(view());
    for (final String answer : new String[] {"No", "Yes"}) {
      // Moving timeStamp back 180000 ms, three minutes, makes the prompt due now instead of after
      // a real wait.
      lamp.timeStamp -= 180000;
      waitFor(() -> text(answer) != null);
      pause(50);
      text(answer).performClick();
      waitFor(() -> isLamp(pixel(5, 5)));
      // Under 1000 ms since timeStamp shows that answering reset it to the current time.
      assertTrue(System.currentTimeMillis() - lamp.timeStamp < 1000);
    }
    // Only the Yes answer started an activity, so the one intent left is the link.
    assertOpenedTheLink();
    pause(300);
    assertTrue(isLamp(pixel(5, 5)));
    // Unlike the menu's exit, the idle prompt's Yes opens the link and keeps the lamp running.
    assertFalse(activity.isFinishing());
  }
}
