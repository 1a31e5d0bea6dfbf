// Stand-in for the component framework's VerticalArrangement: a vertical layout on the screen.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class VerticalArrangement implements Component {
  private final LinearLayout layout;

  public VerticalArrangement(Form container) {
    layout = new LinearLayout(container);
    layout.setOrientation(LinearLayout.VERTICAL);
    container.addComponentView(layout);
  }

  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(alignment == 1 ? Gravity.LEFT : alignment == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
  }

  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(alignment == 1 ? Gravity.TOP : alignment == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM);
  }

  public void BackgroundColor(int color) {
    layout.setBackgroundColor(color);
  }
}
