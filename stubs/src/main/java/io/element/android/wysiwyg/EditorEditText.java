// Stands in for the rich text editor field of the wysiwyg library, which is not served: a plain
// EditText.
package io.element.android.wysiwyg;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class EditorEditText extends AppCompatEditText {
  public EditorEditText(Context context) {
    super(context);
  }

  public EditorEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
