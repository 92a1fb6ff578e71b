/*
 * Wraps the form text-field model in a chainable builder that fires optional bind, unbind and
 * visibility callbacks and guards against changes after the model is handed to an EpoxyController.
 * Each setter calls onMutation before writing through to the parent's property, and returns this
 * so calls can chain. When the model is added, addWithDebugValidation works with hashCode: the
 * pre-bind and post-bind hooks compare the current hash with the add-time state and report a
 * change. equals and hashCode cover every displayed property but only the null-ness of callbacks,
 * so swapping one lambda for another never counts as a change. reset returns every property to
 * null or false.
 */
package im.vector.app.features.form;

import android.view.ViewParent;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FormEditTextItem_ extends FormEditTextItem
    implements GeneratedModel<FormEditTextItem.Holder>, FormEditTextItemBuilder {
  /**
   * The four listener fields start null, are set only through the matching chainable methods, and
   * are cleared by reset; equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FormEditTextItem_() {
    super();
  }

  /**
   * The parent's addTo runs first, and then addWithDebugValidation, so the model is already in the
   * controller when its add-time state is taken for the later bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound and compares the model with its add-time state, so a setter
   * called after adding is reported at this position with the first message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FormEditTextItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is reported with the second message instead of passing silently.
   */
  @Override
  public void handlePostBind(final FormEditTextItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so setting a listener on a model already added
   * goes through the same change check as any other setter; passing null removes the listener.
   */
  @Override
  public FormEditTextItem_ onBind(
      OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the listener sees the holder only after the parent has
   * finished its own unbinding.
   */
  @Override
  public void unbind(FormEditTextItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Setting or clearing the unbind listener flips its null-ness and so changes both equals and
   * hashCode.
   */
  @Override
  public FormEditTextItem_ onUnbind(
      OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Order is the reverse of unbind: the listener is told about the new visibility state before the
   * parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final FormEditTextItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FormEditTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The four size values are passed through unchanged, first to the listener if set, then to the
   * parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FormEditTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FormEditTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter below repeats one pattern: onMutation, write through the parent's setter,
   * return this for chaining. Each getter with no argument reads the same property back.
   */
  @Override
  public FormEditTextItem_ hint(String hint) {
    onMutation();
    super.setHint(hint);
    return this;
  }

  public String hint() {
    return super.getHint();
  }

  @Override
  public FormEditTextItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public FormEditTextItem_ forceUpdateValue(boolean forceUpdateValue) {
    onMutation();
    super.setForceUpdateValue(forceUpdateValue);
    return this;
  }

  public boolean forceUpdateValue() {
    return super.getForceUpdateValue();
  }

  @Override
  public FormEditTextItem_ errorMessage(String errorMessage) {
    onMutation();
    super.setErrorMessage(errorMessage);
    return this;
  }

  public String errorMessage() {
    return super.getErrorMessage();
  }

  @Override
  public FormEditTextItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  /**
   * inputType, imeOptions, endIconMode and maxLength are boxed Integers, so null is a separate
   * "not set" value that reset restores; equals compares them with equals, not ==, so two boxes
   * holding 5 match.
   */
  @Override
  public FormEditTextItem_ inputType(Integer inputType) {
    onMutation();
    super.setInputType(inputType);
    return this;
  }

  public Integer inputType() {
    return super.getInputType();
  }

  @Override
  public FormEditTextItem_ singleLine(boolean singleLine) {
    onMutation();
    super.setSingleLine(singleLine);
    return this;
  }

  public boolean singleLine() {
    return super.getSingleLine();
  }

  @Override
  public FormEditTextItem_ autoCapitalize(boolean autoCapitalize) {
    onMutation();
    super.setAutoCapitalize(autoCapitalize);
    return this;
  }

  public boolean autoCapitalize() {
    return super.getAutoCapitalize();
  }

  @Override
  public FormEditTextItem_ imeOptions(Integer imeOptions) {
    onMutation();
    super.setImeOptions(imeOptions);
    return this;
  }

  public Integer imeOptions() {
    return super.getImeOptions();
  }

  @Override
  public FormEditTextItem_ endIconMode(Integer endIconMode) {
    onMutation();
    super.setEndIconMode(endIconMode);
    return this;
  }

  public Integer endIconMode() {
    return super.getEndIconMode();
  }

  /**
   * A new lambda passed here on each build leaves equals and hashCode unchanged as long as one was
   * set before, because only null versus non-null is compared.
   */
  @Override
  public FormEditTextItem_ onTextChange(Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  public Function1<? super String, Unit> onTextChange() {
    return super.getOnTextChange();
  }

  @Override
  public FormEditTextItem_ editorActionListener(
      TextView.OnEditorActionListener editorActionListener) {
    onMutation();
    super.setEditorActionListener(editorActionListener);
    return this;
  }

  public TextView.OnEditorActionListener editorActionListener() {
    return super.getEditorActionListener();
  }

  @Override
  public FormEditTextItem_ onFocusChange(
      Function1<? super Boolean, Unit> onFocusChange) {
    onMutation();
    super.setOnFocusChange(onFocusChange);
    return this;
  }

  public Function1<? super Boolean, Unit> onFocusChange() {
    return super.getOnFocusChange();
  }

  @Override
  public FormEditTextItem_ prefixText(String prefixText) {
    onMutation();
    super.setPrefixText(prefixText);
    return this;
  }

  public String prefixText() {
    return super.getPrefixText();
  }

  @Override
  public FormEditTextItem_ suffixText(String suffixText) {
    onMutation();
    super.setSuffixText(suffixText);
    return this;
  }

  public String suffixText() {
    return super.getSuffixText();
  }

  @Override
  public FormEditTextItem_ maxLength(Integer maxLength) {
    onMutation();
    super.setMaxLength(maxLength);
    return this;
  }

  public Integer maxLength() {
    return super.getMaxLength();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only delegate to the parent and
   * narrow the return type so chains keep the FormEditTextItem_ type.
   */
  @Override
  public FormEditTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormEditTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditTextItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public FormEditTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormEditTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FormEditTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormEditTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditTextItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call makes a fresh, empty holder and ignores the parent view.
   */
  @Override
  protected FormEditTextItem.Holder createNewHolder(ViewParent parent) {
    return new FormEditTextItem.Holder();
  }

  /**
   * Clears all four listeners, sets every object property to null and every boolean to false
   * (enabled included), then lets the parent reset its own state; the result is returned for
   * chaining.
   */
  @Override
  public FormEditTextItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setForceUpdateValue(false);
    super.setErrorMessage(null);
    super.setEnabled(false);
    super.setInputType(null);
    super.setSingleLine(false);
    super.setAutoCapitalize(false);
    super.setImeOptions(null);
    super.setEndIconMode(null);
    super.setOnTextChange(null);
    super.setEditorActionListener(null);
    super.setOnFocusChange(null);
    super.setPrefixText(null);
    super.setSuffixText(null);
    super.setMaxLength(null);
    super.reset();
    return this;
  }

  /**
   * Starts with the parent's equals, then compares text and number properties by value (null equal
   * only to null), booleans directly, and listeners and callbacks only by whether each is set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FormEditTextItem_)) return false;
    if (!super.equals(o)) return false;
    FormEditTextItem_ that = (FormEditTextItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe text comparison: if this hint is null the other must also be null; otherwise
    // String.equals decides, so "a" and a separate "a" match.
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getForceUpdateValue() != that.getForceUpdateValue()) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
      return false;
    }
    if (getSingleLine() != that.getSingleLine()) {
      return false;
    }
    if (getAutoCapitalize() != that.getAutoCapitalize()) {
      return false;
    }
    if (getImeOptions() != null ? !getImeOptions().equals(that.getImeOptions()) : that.getImeOptions() != null) {
      return false;
    }
    if (getEndIconMode() != null ? !getEndIconMode().equals(that.getEndIconMode()) : that.getEndIconMode() != null) {
      return false;
    }
    // onTextChange, editorActionListener and onFocusChange are compared by presence alone, so two
    // models with different non-null callbacks still count as equal.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if ((getEditorActionListener() == null) != (that.getEditorActionListener() == null)) {
      return false;
    }
    if ((getOnFocusChange() == null) != (that.getOnFocusChange() == null)) {
      return false;
    }
    if (getPrefixText() != null ? !getPrefixText().equals(that.getPrefixText()) : that.getPrefixText() != null) {
      return false;
    }
    if (getSuffixText() != null ? !getSuffixText().equals(that.getSuffixText()) : that.getSuffixText() != null) {
      return false;
    }
    if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each property into the parent's hash in the same order as equals, multiplying by 31 each
   * step and wrapping on int overflow; a set listener or true boolean adds 1, null or false adds
   * 0, and other values add their own hashCode.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with parent hash h, only the bound listener set and the other three listeners null,
    // the four listener steps give h·31⁴ + 31³.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null property adds 0 just like an unset callback, so hash collisions between different
    // models are possible; equals still separates them.
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getForceUpdateValue() ? 1 : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
    result = 31 * result + (getSingleLine() ? 1 : 0);
    result = 31 * result + (getAutoCapitalize() ? 1 : 0);
    result = 31 * result + (getImeOptions() != null ? getImeOptions().hashCode() : 0);
    result = 31 * result + (getEndIconMode() != null ? getEndIconMode().hashCode() : 0);
    // Callbacks add only 1 or 0 here, matching equals, so equal models always share a hash.
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getEditorActionListener() != null ? 1 : 0);
    result = 31 * result + (getOnFocusChange() != null ? 1 : 0);
    result = 31 * result + (getPrefixText() != null ? getPrefixText().hashCode() : 0);
    result = 31 * result + (getSuffixText() != null ? getSuffixText().hashCode() : 0);
    result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
    return result;
  }

  /**
   * Lists the displayed properties and editorActionListener, leaves out the two callback functions
   * and the four listener fields, and appends the parent's own string after the closing brace.
   */
  @Override
  public String toString() {
    return "FormEditTextItem_{"
        + "hint=" + getHint()
        + ", value=" + getValue()
        + ", forceUpdateValue=" + getForceUpdateValue()
        + ", errorMessage=" + getErrorMessage()
        + ", enabled=" + getEnabled()
        + ", inputType=" + getInputType()
        + ", singleLine=" + getSingleLine()
        + ", autoCapitalize=" + getAutoCapitalize()
        + ", imeOptions=" + getImeOptions()
        + ", endIconMode=" + getEndIconMode()
        + ", editorActionListener=" + getEditorActionListener()
        + ", prefixText=" + getPrefixText()
        + ", suffixText=" + getSuffixText()
        + ", maxLength=" + getMaxLength()
        + "}"
        + super.toString();
  }
}
