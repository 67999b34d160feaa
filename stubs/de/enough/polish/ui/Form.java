/*
 * Stand-in for J2ME Polish's Form, written for this project: its title, texts and items one below
 * the other, then a button for each command, which goes to the item that has or last had focus.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class Form extends Displayable {

  private final String title;
  private final Style style;
  private final List<Item> items = new ArrayList<>();
  private final List<Command> commands = new ArrayList<>();
  Item focused;

  public Form(final String title, final Style style) {
    this.title = title;
    this.style = style;
  }

  public void append(final String text, final Style textStyle) {
    append(new StringItem(null, text, textStyle));
  }

  public void append(final Item item) {
    items.add(item);
    if (focused == null && item.defaultCommand != null) {
      focused = item;
    }
  }

  public void addCommand(final Command command) {
    commands.add(command);
  }

  @Override
  View createView(final Context context) {
    final LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setBackgroundColor(0xFF000000 | style.backgroundColor);
    final TextView titleView = new TextView(context);
    titleView.setText(title);
    style.applyTo(titleView);
    layout.addView(titleView);
    for (final Item item : items) {
      layout.addView(item.createView(context, this));
    }
    for (final Command command : commands) {
      final Button button = new Button(context);
      button.setText(command.label);
      button.setOnClickListener(v -> {
        if (focused != null) {
          focused.fire(command);
        }
      });
      layout.addView(button);
    }
    return layout;
  }
}
