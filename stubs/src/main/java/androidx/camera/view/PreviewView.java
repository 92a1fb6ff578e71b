// Stands in for androidx.camera.view.PreviewView (camera-view), which is not served: a black frame
// that shows the picture of the camera bound to its surface provider's preview, a frame every 100 ms.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import kotlin.jvm.functions.Function1;

public class PreviewView extends FrameLayout {
  public PreviewView(Context context) {
    this(context, null);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
  }

  /**
   * Frames are fetched as bitmaps every 100 ms and set as the background, whereas PreviewView
   * draws the camera stream into a SurfaceView or TextureView at the camera's frame rate.
   */
  private static final long FRAME_INTERVAL_MS = 100;
  private Function1<? super Long, Bitmap> frameSource;

  private final Runnable showFrame = new Runnable() {
    @Override
    public void run() {
      if (frameSource == null) return;
      setBackground(new BitmapDrawable(getResources(), frameSource.invoke(System.nanoTime())));
      postDelayed(this, FRAME_INTERVAL_MS);
    }
  };

  public Preview.SurfaceProvider getSurfaceProvider() {
    return source -> {
      frameSource = source;
      removeCallbacks(showFrame);
      if (source != null) post(showFrame);
      else setBackgroundColor(Color.BLACK);
    };
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (frameSource != null) post(showFrame);
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(showFrame);
    super.onDetachedFromWindow();
  }
}
