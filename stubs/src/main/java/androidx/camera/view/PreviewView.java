// Stands in for androidx.camera.view.PreviewView (camera-view), which is not served: a black frame
// where the camera preview would show.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
  public PreviewView(Context context) {
    this(context, null);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
  }
}
