/*
 * Builds the Epoxy list model for one titled entry with a description, an optional divider and an
 * optional long-click listener, and wraps each setter in fluent builder methods that return this
 * same type so calls can be chained. Every property or listener setter calls onMutation before
 * storing, so Epoxy can tell when a model is changed after it was added to a controller. addTo,
 * handlePreBind and handlePostBind work together: adding records the model's state, and the two
 * bind hooks check that nothing changed since. equals and hashCode compare title, description and
 * divider by value, but compare listeners only by whether they are set. This is what Epoxy's
 * diffing sees.
 */
package im.vector.app.features.settings.devices.v2.details;

import android.view.View;
import android.view.ViewParent;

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

public class SessionDetailsContentItem_ extends SessionDetailsContentItem
    implements GeneratedModel<SessionDetailsContentItem.Holder>, SessionDetailsContentItemBuilder {
  /**
   * Optional callbacks, each null until set through its builder method and cleared by reset; only
   * their presence, not their identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, then addWithDebugValidation records its state so
    // the later checks in handlePreBind and handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SessionDetailsContentItem.Holder object,
      final int position) {
    // Runs before binding and fails if any setter changed the model after addTo, using the
    // position only in the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SessionDetailsContentItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that mutates this model
      // during binding is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SessionDetailsContentItem_ onBind(
      OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    // onMutation comes before the assignment so that setting a listener on a model already added
    // is treated as a change like any other property.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SessionDetailsContentItem.Holder object) {
    // Base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SessionDetailsContentItem_ onUnbind(
      OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SessionDetailsContentItem.Holder object) {
    // The user listener is notified before the base model handles the state change; the same order
    // holds for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SessionDetailsContentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SessionDetailsContentItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SessionDetailsContentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SessionDetailsContentItem_ title(String title) {
    onMutation();
    // Title and description accept null; equals and hashCode handle null explicitly, and reset
    // sets both back to null.
    super.setTitle(title);
    return this;
  }

  /**
   * Plain getters read through the base accessors and have no side effects, so they do not call
   * onMutation.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SessionDetailsContentItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public SessionDetailsContentItem_ hasDivider(boolean hasDivider) {
    onMutation();
    super.setHasDivider(hasDivider);
    return this;
  }

  public boolean hasDivider() {
    return super.getHasDivider();
  }

  @Override
  public SessionDetailsContentItem_ onLongClickListener(
      OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped into a plain
    // View.OnLongClickListener, so both overloads store the same field type.
    if (listener == null) {
      super.setOnLongClickListener(null);
    } else {
      super.setOnLongClickListener(new WrappedEpoxyModelClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder>(listener));
    }
    return this;
  }

  @Override
  public SessionDetailsContentItem_ onLongClickListener(View.OnLongClickListener listener) {
    onMutation();
    // The plain View listener is stored as given, with no wrapping.
    super.setOnLongClickListener(listener);
    return this;
  }

  public View.OnLongClickListener onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public SessionDetailsContentItem_ id(long id) {
    // The id, layout, span and visibility overloads only delegate and narrow the return type to
    // this class. They call no onMutation here, so any change tracking comes from the base
    // methods.
    super.id(id);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SessionDetailsContentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SessionDetailsContentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SessionDetailsContentItem.Holder createNewHolder(ViewParent parent) {
    return new SessionDetailsContentItem.Holder();
  }

  @Override
  public SessionDetailsContentItem_ reset() {
    // Listeners, title, description, divider and long-click listener return to their defaults
    // (null, null, false, null) before the base reset clears the rest of the model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDescription(null);
    super.setHasDivider(false);
    super.setOnLongClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SessionDetailsContentItem_)) return false;
    // The base equals compares the state held by the base model; the checks below add this model's
    // own properties.
    if (!super.equals(o)) return false;
    SessionDetailsContentItem_ that = (SessionDetailsContentItem_) o;
    // Only whether each listener is null is compared. Two models holding different non-null bound
    // listeners are still equal, so replacing one listener with another does not make Epoxy
    // rebind.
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
    // Null-safe string comparison: two null titles are equal, while a null and a non-null title
    // are not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getHasDivider() != that.getHasDivider()) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode follows the same rules as equals so equal models hash alike. For example, with
    // every listener set, each listener term adds 1. A null title or description adds 0, and
    // hasDivider adds 1 only when true.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
    _result = 31 * _result + (getHasDivider() ? 1 : 0);
    _result = 31 * _result + (getOnLongClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The text lists the properties but prints the long-click listener with its own toString,
    // followed by the base model's description.
    return "SessionDetailsContentItem_{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", hasDivider=" + getHasDivider()
        + ", onLongClickListener=" + getOnLongClickListener()
        + "}"
        + super.toString();
  }
}
