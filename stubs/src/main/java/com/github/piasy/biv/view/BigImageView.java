// Stands in for BigImageView (com.github.piasy:BigImageViewer), a zoomable viewer for large
// images, which is not served: an empty frame (nothing calls its members yet).
package com.github.piasy.biv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BigImageView extends FrameLayout {
  public BigImageView(Context context) {
    this(context, null);
  }

  public BigImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
