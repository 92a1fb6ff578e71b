/*
 * Declares the chained setters for one FormEditTextItem field. Each call stores one setting or
 * listener on the model and returns the builder, and FormEditTextItem's bind applies them all to
 * the recycled text field. The setters that take an Integer accept null, which tells bind to use
 * its default.
 */
package im.vector.app.features.form;

import android.widget.TextView;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link FormEditTextItem}.
 * <p>
 * This interface is implemented by {@link FormEditTextItem_}.
 */
@EpoxyBuildScope
public interface FormEditTextItemBuilder {
  /**
   * Runs after the model has been bound to a view.
   */
  FormEditTextItemBuilder onBind(OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);
  FormEditTextItemBuilder onUnbind(OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);
  FormEditTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);
  FormEditTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);
  FormEditTextItemBuilder hint(String hint);
  FormEditTextItemBuilder value(String value);
  /**
   * Pass true to overwrite the field's text even when it already equals value.
   */
  FormEditTextItemBuilder forceUpdateValue(boolean forceUpdateValue);
  FormEditTextItemBuilder errorMessage(String errorMessage);
  /**
   * False disables the whole input layout, hint and error included.
   */
  FormEditTextItemBuilder enabled(boolean enabled);
  /**
   * Null gives plain text input; the sentence-capitalisation flag is added on top when
   * autoCapitalize is true.
   */
  FormEditTextItemBuilder inputType(Integer inputType);
  FormEditTextItemBuilder singleLine(boolean singleLine);
  FormEditTextItemBuilder autoCapitalize(boolean autoCapitalize);
  /**
   * Null picks Next for a single-line field and no action otherwise.
   */
  FormEditTextItemBuilder imeOptions(Integer imeOptions);
  /**
   * Null leaves the layout's current end icon mode as it is.
   */
  FormEditTextItemBuilder endIconMode(Integer endIconMode);
  /**
   * Called with the field's whole text after each change the user makes while the row is bound.
   */
  FormEditTextItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);
  FormEditTextItemBuilder editorActionListener(TextView.OnEditorActionListener editorActionListener);
  FormEditTextItemBuilder onFocusChange(Function1<? super Boolean, Unit> onFocusChange);
  FormEditTextItemBuilder prefixText(String prefixText);
  FormEditTextItemBuilder suffixText(String suffixText);
  /**
   * Null removes any length filter from the field.
   */
  FormEditTextItemBuilder maxLength(Integer maxLength);
}
