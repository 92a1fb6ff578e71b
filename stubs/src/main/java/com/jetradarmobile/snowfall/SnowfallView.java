// Stands in for SnowfallView (com.jetradarmobile:android-snowfall), which is not served: a
// transparent view that draws no snow (nothing calls its members yet).
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnowfallView extends View {
  public SnowfallView(Context context) {
    this(context, null);
  }

  public SnowfallView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
