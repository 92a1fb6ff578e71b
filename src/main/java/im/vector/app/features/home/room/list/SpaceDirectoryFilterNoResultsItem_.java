/*
 * Adds four optional callbacks (bound, unbound, visibility state and visibility change) to the
 * no-results list item, plus fluent setters that return this type so chained calls keep the
 * subclass. Epoxy drives the lifecycle: addTo registers the model with debug validation,
 * handlePreBind and handlePostBind check that the model was not changed after it was added, and
 * unbind and the visibility hooks forward to whichever callbacks are set. Setting a callback goes
 * through onMutation, so it must happen before the model is added to a controller. Equality and
 * hashing count only whether each callback is present, on top of the superclass's own state.
 */
package im.vector.app.features.home.room.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! See Super class for details.
 */
public class SpaceDirectoryFilterNoResultsItem_ extends SpaceDirectoryFilterNoResultsItem implements GeneratedModel<SpaceDirectoryFilterNoResultsItem.Holder>, SpaceDirectoryFilterNoResultsItemBuilder {
  /**
   * Callback run after each bind; null means none is registered.
   */
  private OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Callback run after the superclass unbind; null means none.
   */
  private OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Callback told of coarse visibility state changes, run before the superclass handler.
   */
  private OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Callback told of visible size and percentage changes, run before the superclass handler.
   */
  private OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then debug validation records its state so the later
    // bind checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final SpaceDirectoryFilterNoResultsItem.Holder object, final int position) {
    // When Epoxy debug validation is on, this fails if the model changed between being added and
    // being bound; the position is included in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceDirectoryFilterNoResultsItem.Holder object, int position) {
    // The callback runs before the post-bind check, so a callback that changes the model is caught
    // by the check just below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onBind(
      OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener) {
    // onMutation lets Epoxy reject a change made after the model was added to a controller.
    // Register callbacks while building the model, not afterwards.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceDirectoryFilterNoResultsItem.Holder object) {
    // The superclass unbinds the holder before the callback runs, so the callback sees the holder
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onUnbind(
      OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceDirectoryFilterNoResultsItem.Holder object) {
    // The callback is told first and the superclass handler second. The same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceDirectoryFilterNoResultsItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only delegates to the superclass and returns this. That keeps chained builder
   * calls typed as this subclass.
   */
  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceDirectoryFilterNoResultsItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty holder; Epoxy fills in its views when the holder is bound
    // to an inflated view.
    return new SpaceDirectoryFilterNoResultsItem.Holder();
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ reset() {
    // Reset clears all four callbacks before the superclass resets its own state, so a reused
    // model keeps no callback from its previous use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceDirectoryFilterNoResultsItem_)) return false;
    // Superclass state is compared first. The checks below then require only that each callback is
    // set on both models or on neither.
    if (!super.equals(o)) return false;
    SpaceDirectoryFilterNoResultsItem_ that = (SpaceDirectoryFilterNoResultsItem_) o;
    // Callbacks are compared by presence, not identity. Two models that differ only by holding
    // different lambdas are therefore equal, and diffing does not rebind them.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, matching equals. For example, with superclass hash
    // h and only the bound callback set, the result is ((((h*31+1)*31)*31)*31).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the class name is added, because this subclass holds no fields other than the
    // callbacks.
    return "SpaceDirectoryFilterNoResultsItem_{}"
        + super.toString();
  }
}
