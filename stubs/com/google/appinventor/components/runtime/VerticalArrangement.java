// Stand-in for the component framework's VerticalArrangement: a vertical layout on the screen.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class VerticalArrangement implements Component {
  private final LinearLayout layout;

  public VerticalArrangement(Form container) {
    layout = new LinearLayout(container);
    layout.setOrientation(LinearLayout.VERTICAL);
    container.addComponentView(layout);
  }

  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(Form.horizontalGravity(alignment));
  }

  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(Form.verticalGravity(alignment));
  }

  public void BackgroundColor(int color) {
    layout.setBackgroundColor(color);
  }
}
