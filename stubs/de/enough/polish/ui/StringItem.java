/* Stand-in for J2ME Polish's StringItem, written for this project: a text, or a button when it has a default command. */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class StringItem extends Item {

  private final String label;
  private final String text;
  private final Style style;

  public StringItem(final String label, final String text, final Style style) {
    this.label = label;
    this.text = text;
    this.style = style;
  }

  @Override
  View createView(final Context context, final Form form) {
    final TextView view = defaultCommand == null ? new TextView(context) : new Button(context);
    view.setText(label == null || label.isEmpty() ? text : label + " " + text);
    style.applyTo(view);
    if (defaultCommand != null) {
      view.setOnClickListener(v -> fire(defaultCommand));
      view.setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          form.focused = this;
        }
      });
    }
    return view;
  }
}
