/*
 * Epoxy list model for a row with an optional title icon, a title, a value with an optional color,
 * and optional click and long-click actions. Each builder setter calls onMutation and writes
 * through to the parent, whose holder does the drawing, and the getters read back the same parent
 * state. Four optional lifecycle listeners wrap the parent's bind, unbind and visibility
 * callbacks. equals and hashCode compare the shown data by value, but the actions and listeners
 * only by whether they are set. Epoxy's diffing sees exactly this when it decides whether to
 * rebind a row.
 */
package im.vector.app.core.ui.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GenericWithValueItem_ extends GenericWithValueItem implements GeneratedModel<GenericWithValueItem.Holder>, GenericWithValueItemBuilder {
  /**
   * Optional bound, unbound and visibility listeners: null means none, and reset sets all of them
   * back to null.
   */
  private OnModelBoundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first, then Epoxy's debug validation gets the controller so later
   * changes to this model can be caught.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before the parent binds, fails if any value changed after the model was added, since the row
   * would then show data that Epoxy did not diff.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, GenericWithValueItem.Holder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a change it makes during binding is also
   * reported.
   */
  @Override
  public void handlePostBind(final GenericWithValueItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Listener setters go through onMutation like the data setters; null removes the listener.
   */
  @Override
  public GenericWithValueItem_ onBind(
      OnModelBoundListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the holder after the parent has already unbound it.
   */
  @Override
  public void unbind(GenericWithValueItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public GenericWithValueItem_ onUnbind(
      OnModelUnboundListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears about the new state before the parent does, and the size callback below
   * keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericWithValueItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public GenericWithValueItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericWithValueItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GenericWithValueItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * title, value and valueColorInt accept null, which reset also uses as their cleared value.
   */
  @Override
  public GenericWithValueItem_ title(@Nullable EpoxyCharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Nullable
  public EpoxyCharSequence title() {
    return super.getTitle();
  }

  @Override
  public GenericWithValueItem_ value(@Nullable String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  @Nullable
  public String value() {
    return super.getValue();
  }

  /**
   * A boxed Integer, so null can mean that no color is set, which is distinct from any int color,
   * 0 included.
   */
  @Override
  public GenericWithValueItem_ valueColorInt(@Nullable Integer valueColorInt) {
    onMutation();
    super.setValueColorInt(valueColorInt);
    return this;
  }

  @Nullable
  public Integer valueColorInt() {
    return super.getValueColorInt();
  }

  /**
   * An int resource id, for which reset uses 0 as the cleared value.
   */
  @Override
  public GenericWithValueItem_ titleIconResourceId(int titleIconResourceId) {
    onMutation();
    super.setTitleIconResourceId(titleIconResourceId);
    return this;
  }

  public int titleIconResourceId() {
    return super.getTitleIconResourceId();
  }

  /**
   * The click action is a Kotlin function that takes the clicked View; it is stored as given.
   */
  @Override
  public GenericWithValueItem_ itemClickAction(@Nullable Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  /**
   * Takes an Epoxy model listener and adapts it to a plain View.OnLongClickListener before storing
   * it, since the parent keeps only that type.
   */
  @Override
  public GenericWithValueItem_ itemLongClickAction(OnModelLongClickListener<GenericWithValueItem_, GenericWithValueItem.Holder> itemLongClickAction) {
    onMutation();
    // Null is stored as null rather than wrapped, so clearing the action leaves the getter null
    // and equals treats it as unset.
    if (itemLongClickAction == null) {
      super.setItemLongClickAction(null);
    } else {
      // The wrapper lets the listener receive this model, its holder, the clicked view and its
      // position when a long click arrives.
      super.setItemLongClickAction(new WrappedEpoxyModelClickListener<>(itemLongClickAction));
    }
    return this;
  }

  /**
   * Stores a plain long-click listener directly; both overloads write the same parent property, so
   * the later call wins.
   */
  @Override
  public GenericWithValueItem_ itemLongClickAction(
      @Nullable View.OnLongClickListener itemLongClickAction) {
    onMutation();
    super.setItemLongClickAction(itemLongClickAction);
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-listener overload was used.
   */
  @Nullable
  public View.OnLongClickListener itemLongClickAction() {
    return super.getItemLongClickAction();
  }

  /**
   * The id, layout, span and visibility overloads pass through to the parent and return this
   * class, so chains keep the typed setters.
   */
  @Override
  public GenericWithValueItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public GenericWithValueItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericWithValueItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericWithValueItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericWithValueItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericWithValueItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call makes an empty holder for the parent to fill.
   */
  @Override
  protected GenericWithValueItem.Holder createNewHolder(ViewParent parent) {
    return new GenericWithValueItem.Holder();
  }

  /**
   * Clears the listeners and every shown value without calling onMutation, then runs the parent's
   * reset last.
   */
  @Override
  public GenericWithValueItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setValue(null);
    super.setValueColorInt(null);
    // Resource id 0 and null actions are the cleared states that equals and hashCode then see.
    super.setTitleIconResourceId(0);
    super.setItemClickAction(null);
    super.setItemLongClickAction(null);
    super.reset();
    return this;
  }

  /**
   * Returns true for the same instance; otherwise both must be this class and pass the parent's
   * equals before any fields are compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericWithValueItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericWithValueItem_ that = (GenericWithValueItem_) o;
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
    // Title, value and color are compared with a null-safe equals: two nulls match, while a null
    // and a non-null do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getValueColorInt() != null ? !getValueColorInt().equals(that.getValueColorInt()) : that.getValueColorInt() != null) {
      return false;
    }
    if (getTitleIconResourceId() != that.getTitleIconResourceId()) {
      return false;
    }
    // Actions count only as set or unset, so replacing one lambda with another never makes the
    // models differ and does not by itself cause a rebind.
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if ((getItemLongClickAction() == null) != (that.getItemLongClickAction() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field so that equal models hash alike, with each null value adding 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: a title with hash t and a null value add t and then 0, so the running result
    // r becomes (r·31 + t)·31 + 0.
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getValue() != null ? getValue().hashCode() : 0);
    _result = 31 * _result + (getValueColorInt() != null ? getValueColorInt().hashCode() : 0);
    _result = 31 * _result + getTitleIconResourceId();
    // Each action adds 1 when set and 0 when null, matching its check in equals.
    _result = 31 * _result + (getItemClickAction() != null ? 1 : 0);
    _result = 31 * _result + (getItemLongClickAction() != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints the data fields and the long-click listener ahead of the parent's text; itemClickAction
   * and the lifecycle listeners are not printed.
   */
  @Override
  public String toString() {
    return "GenericWithValueItem_{" +
        "title=" + getTitle() +
        ", value=" + getValue() +
        ", valueColorInt=" + getValueColorInt() +
        ", titleIconResourceId=" + getTitleIconResourceId() +
        ", itemLongClickAction=" + getItemLongClickAction() +
        "}" + super.toString();
  }
}
