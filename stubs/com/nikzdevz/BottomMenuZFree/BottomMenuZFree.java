// Stand-in for the BottomMenuZFree extension: a bar of menu items at the bottom of the screen.
package com.nikzdevz.BottomMenuZFree;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import java.util.ArrayList;
import java.util.List;

public class BottomMenuZFree implements Component {
  private final Form form;
  private final LinearLayout bar;
  private final List<String> labels = new ArrayList<>();
  private final List<String> icons = new ArrayList<>();
  private int height;
  private String selectedLabel;
  private int selectedColor;
  private int unselectedColor;
  private int backgroundColor;
  private int n;
  private int textSize = 14;
  private String fontName;
  private String style;
  private boolean flag;

  public BottomMenuZFree(Form container) {
    form = container;
    bar = new LinearLayout(container);
    bar.setOrientation(LinearLayout.HORIZONTAL);
    container.addComponentView(bar);
  }

  public void SetData(int height, List<?> labels, List<?> icons, String selectedLabel, int selectedColor, int unselectedColor) {
    this.height = height;
    this.labels.clear();
    labels.forEach(label -> this.labels.add(label.toString()));
    this.icons.clear();
    icons.forEach(icon -> this.icons.add(icon.toString()));
    this.selectedLabel = selectedLabel;
    this.selectedColor = selectedColor;
    this.unselectedColor = unselectedColor;
  }

  public void SetOptionalData(int backgroundColor, int n, int textSize, String fontName) {
    this.backgroundColor = backgroundColor;
    this.n = n;
    this.textSize = textSize;
    this.fontName = fontName;
  }

  public String LineSlide() {
    return "LineSlide";
  }

  public void Initialize(String style, boolean flag) {
    this.style = style;
    this.flag = flag;
    Refresh();
  }

  public void Refresh() {
    bar.removeAllViews();
    bar.setBackgroundColor(backgroundColor);
    bar.getLayoutParams().height = Math.round(height * form.getResources().getDisplayMetrics().density);
    bar.requestLayout();
    for (int i = 0; i < labels.size(); i++) {
      TextView item = new TextView(form);
      item.setText(labels.get(i));
      item.setTextSize(textSize);
      item.setGravity(Gravity.CENTER);
      int index = i + 1;
      item.setOnClickListener(v -> select(index));
      bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
    recolour();
  }

  private void select(int index) {
    selectedLabel = labels.get(index - 1);
    recolour();
    EventDispatcher.dispatchEvent(this, "OnClicked", selectedLabel, index);
  }

  private void recolour() {
    for (int i = 0; i < labels.size(); i++) {
      ((TextView) bar.getChildAt(i)).setTextColor(labels.get(i).equals(selectedLabel) ? selectedColor : unselectedColor);
    }
  }
}
