/*
 * Adds Epoxy's GeneratedModel hooks to the header item: chainable setters for title, extra top
 * margin and dimension converter, four optional lifecycle listeners, and equality used when the
 * list is diffed. Each property or listener setter calls onMutation before it writes, which lets
 * Epoxy's mutation check catch changes made after the model was added. handlePreBind and
 * handlePostBind check that the state still matches what was added. The listeners fire from the
 * bind, unbind and visibility callbacks, and reset returns everything to its defaults.
 */
package im.vector.app.features.settings.devices.v2.details;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

/**
 * Generated file. Do not modify!
 */
public class SessionDetailsHeaderItem_ extends SessionDetailsHeaderItem
    implements GeneratedModel<SessionDetailsHeaderItem.Holder>, SessionDetailsHeaderItemBuilder {
  /**
   * Optional callback run at the end of each bind in handlePostBind; when null nothing is called.
   * Only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, after the superclass unbind has finished.
   */
  private OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback that receives the visibility state before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback that receives the visible sizes and percentages before the superclass
   * handles them.
   */
  private OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller comes first, and the debug-validation add follows it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SessionDetailsHeaderItem.Holder object, final int position) {
    // The bind fails if any property changed between addTo and this point; the message names that
    // window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SessionDetailsHeaderItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during bind
    // is caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SessionDetailsHeaderItem_ onBind(
      OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    // onMutation runs before the listener is replaced. Passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SessionDetailsHeaderItem.Holder object) {
    // Superclass cleanup runs before the unbind listener, the reverse of bind, where the listener
    // comes last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SessionDetailsHeaderItem_ onUnbind(
      OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener)
       {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SessionDetailsHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SessionDetailsHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SessionDetailsHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SessionDetailsHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ title(String title) {
    onMutation();
    // equals compares the title by value, so new text makes this model differ from its earlier
    // copy.
    super.setTitle(title);
    return this;
  }

  public String title(
      ) {
    // The no-argument getters only read through to the base class and skip onMutation, so reading
    // never trips the mutation check.
    return super.getTitle();
  }

  @Override
  public SessionDetailsHeaderItem_ addExtraTopMargin(boolean addExtraTopMargin) {
    onMutation();
    super.setAddExtraTopMargin(addExtraTopMargin);
    return this;
  }

  public boolean addExtraTopMargin(
      ) {
    return super.getAddExtraTopMargin();
  }

  @Override
  public SessionDetailsHeaderItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    // equals and hashCode look only at whether a converter is set. Swapping one converter instance
    // for another does not make two models unequal.
    super.setDimensionConverter(dimensionConverter);
    return this;
  }

  public DimensionConverter dimensionConverter(
      ) {
    return super.getDimensionConverter();
  }

  @Override
  public SessionDetailsHeaderItem_ id(long id) {
    // This overload and the id, layout, span and show/hide overloads below forward to the
    // superclass and narrow the return type for chaining. Here they do not call onMutation.
    super.id(id);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SessionDetailsHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SessionDetailsHeaderItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder.
    return new SessionDetailsHeaderItem.Holder();
  }

  @Override
  public SessionDetailsHeaderItem_ reset() {
    // Listeners and properties go back to null or false before the superclass resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setAddExtraTopMargin(false);
    super.setDimensionConverter(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects any other model class, and super.equals then compares the base-model
    // fields.
    if (!(o instanceof SessionDetailsHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SessionDetailsHeaderItem_ that = (SessionDetailsHeaderItem_) o;
    // Listeners are compared by presence only. Two models holding different non-null listener
    // objects count as equal here.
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
    // Null-safe title comparison: two null titles are equal, but a null title and "" are not.
    if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (this.getAddExtraTopMargin() != that.getAddExtraTopMargin()) {
      return false;
    }
    if ((getDimensionConverter() == null) != (that.getDimensionConverter() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 at its step, the title adds its String hash, the
    // margin adds 1 or 0, and a set converter adds 1. For example, with every field null or false
    // the result is super.hashCode() multiplied by 31 seven times, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAddExtraTopMargin() ? 1 : 0);
    result = 31 * result + (getDimensionConverter() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass string is appended after the closing
    // brace.
    return "SessionDetailsHeaderItem_{" +
        "title=" + getTitle() +
        ", addExtraTopMargin=" + getAddExtraTopMargin() +
        ", dimensionConverter=" + getDimensionConverter() +
        "}" + super.toString();
  }
}
