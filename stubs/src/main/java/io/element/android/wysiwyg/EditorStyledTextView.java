// Stands in for the styled text view of the wysiwyg library, which shows formatted messages and is
// not served: a plain TextView.
package io.element.android.wysiwyg;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class EditorStyledTextView extends AppCompatTextView {
  public EditorStyledTextView(Context context) {
    super(context);
  }

  public EditorStyledTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
