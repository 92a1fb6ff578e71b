/*
 * Epoxy list model for an ActionItem row that adds chainable setters and optional lifecycle
 * listeners on top of ActionItem. Each setter calls onMutation before changing state, so Epoxy's
 * debug validation can detect changes made after the model was added. handlePreBind and
 * handlePostBind then check that the state still matches. Bound, unbound and visibility listeners
 * are held in four fields and invoked from the matching callbacks. equals and hashCode compare
 * title and icon by value, but compare listeners and the click action only by presence.
 */
package im.vector.app.features.userdirectory;

import android.view.View;
import android.view.ViewParent;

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

public class ActionItem_ extends ActionItem
    implements GeneratedModel<ActionItem.Holder>, ActionItemBuilder {
  /**
   * Set only through onBind and cleared by reset; null means no callback runs.
   */
  private OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then its state is recorded as the baseline that the
    // bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActionItem.Holder object,
      final int position) {
    // Runs before binding; if the model was mutated after addTo, validation reports this message
    // with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ActionItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActionItem_ onBind(
      OnModelBoundListener<ActionItem_, ActionItem.Holder> listener) {
    // onMutation runs before the assignment, so a change on an already-added model is flagged
    // before any state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ActionItem.Holder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after
    // ActionItem's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ActionItem_ onUnbind(
      OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionItem.Holder object) {
    // Here the listener runs before the parent, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionItem.Holder object) {
    // The listener receives the same percent and pixel values the parent gets, with this model and
    // the holder passed first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ title(String title) {
    onMutation();
    // Setters write through the parent's property setters, so the value lives in ActionItem and
    // the matching getter reads the same storage.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public ActionItem_ actionIconRes(Integer actionIconRes) {
    onMutation();
    super.setActionIconRes(actionIconRes);
    return this;
  }

  public Integer actionIconRes() {
    return super.getActionIconRes();
  }

  @Override
  public ActionItem_ clickAction(
      Function1<? super View, Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function1<? super View, Unit> clickAction() {
    return super.getClickAction();
  }

  /**
   * The id, layout, span and visibility overloads forward to EpoxyModel and return this typed as
   * ActionItem_, so chained calls keep access to the ActionItem_ setters.
   */
  @Override
  public ActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ActionItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built without reference to the parent view.
    return new ActionItem.Holder();
  }

  @Override
  public ActionItem_ reset() {
    // Clears all four listeners and the three properties before delegating, so a reset model
    // matches a freshly built one apart from what the parent resets.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setActionIconRes(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ActionItem_)) return false;
    // Parent equality is checked first, so whatever EpoxyModel compares must also match.
    if (!super.equals(o)) return false;
    ActionItem_ that = (ActionItem_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves the models equal.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
      return false;
    }
    // The click action is likewise compared by presence only. Two models with different non-null
    // actions are equal, so Epoxy's diff treats them as unchanged.
    return (getClickAction() == null) == (that.getClickAction() == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each presence flag adds 1 or 0, and title and icon add their own hashes, so
    // equal models hash the same. With only a title set, the four listener terms and the click
    // term each add 0 after multiplying by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click action are left out of the text, and the parent's description is
    // appended after the closing brace.
    return "ActionItem_{"
        + "title=" + getTitle()
        + ", actionIconRes=" + getActionIconRes()
        + "}"
        + super.toString();
  }
}
