/*
 * Wraps LiveLocationUserItem as an Epoxy model with chainable setters, optional lifecycle
 * listeners and value-based equality. Each setter calls onMutation() and then stores its value in
 * the superclass property, so Epoxy can flag changes made after the model was added to a
 * controller. Binding runs as follows: handlePreBind validates the state, the superclass binds,
 * then handlePostBind fires the bound listener and validates again. equals and hashCode cover
 * every superclass property plus whether each listener is set, which is what Epoxy's diffing uses
 * to decide whether to rebind.
 */
package im.vector.app.features.location.live.map;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.lib.core.utils.timer.Clock;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Returns LiveLocationUserItem_ from every builder method so calls can be chained without casts
 * back to the base type.
 */
public class LiveLocationUserItem_ extends LiveLocationUserItem
    implements GeneratedModel<LiveLocationUserItem.Holder>, LiveLocationUserItemBuilder {
  /**
   * Optional listener, null when unset; equals and hashCode look only at whether it is null, never
   * at which instance it is.
   */
  private OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then debug validation records its state so the
    // later bind checks have a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveLocationUserItem.Holder object,
      final int position) {
    // Fails if any property that counts in hashCode changed after addTo, for example a setter
    // called on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveLocationUserItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveLocationUserItem_ onBind(
      OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    // The mutation check runs before the field is written, so a rejected change leaves the
    // listener untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveLocationUserItem.Holder object) {
    // The superclass releases its views before the listener runs, so the listener sees an already
    // unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveLocationUserItem_ onUnbind(
      OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LiveLocationUserItem.Holder object) {
    // Unlike unbind, the listener runs before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveLocationUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    // Setting any listener counts as a mutation, because its null or non-null status feeds into
    // equals and hashCode.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveLocationUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the raw percentages and pixel sizes unchanged, then the superclass
      // receives the same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveLocationUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveLocationUserItem_ callback(LiveLocationUserItem.Callback callback) {
    // Same pattern as every property setter below: check for mutation, write through the
    // superclass setter, return this.
    onMutation();
    super.setCallback(callback);
    return this;
  }

  /**
   * The getters only read the superclass property and skip the mutation check, so they are safe to
   * call at any time.
   */
  public LiveLocationUserItem.Callback callback() {
    return super.getCallback();
  }

  @Override
  public LiveLocationUserItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public LiveLocationUserItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public LiveLocationUserItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  @Override
  public LiveLocationUserItem_ clock(Clock clock) {
    onMutation();
    super.setClock(clock);
    return this;
  }

  public Clock clock() {
    return super.getClock();
  }

  /**
   * remainingTime is a nullable String, and reset() sets it back to null.
   */
  @Override
  public LiveLocationUserItem_ remainingTime(String remainingTime) {
    onMutation();
    super.setRemainingTime(remainingTime);
    return this;
  }

  public String remainingTime() {
    return super.getRemainingTime();
  }

  @Override
  public LiveLocationUserItem_ locationUpdateTimeMillis(Long locationUpdateTimeMillis) {
    onMutation();
    super.setLocationUpdateTimeMillis(locationUpdateTimeMillis);
    return this;
  }

  public Long locationUpdateTimeMillis() {
    return super.getLocationUpdateTimeMillis();
  }

  @Override
  public LiveLocationUserItem_ showStopSharingButton(boolean showStopSharingButton) {
    // A primitive boolean; reset() restores it to false.
    onMutation();
    super.setShowStopSharingButton(showStopSharingButton);
    return this;
  }

  public boolean showStopSharingButton() {
    return super.getShowStopSharingButton();
  }

  /**
   * The id overloads only narrow the return type; they add no mutation check of their own here.
   */
  @Override
  public LiveLocationUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveLocationUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout, span size and visibility overrides also only forward to EpoxyModel and return this for
   * chaining.
   */
  @Override
  public LiveLocationUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveLocationUserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LiveLocationUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveLocationUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveLocationUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveLocationUserItem.Holder createNewHolder(ViewParent parent) {
    return new LiveLocationUserItem.Holder();
  }

  @Override
  public LiveLocationUserItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCallback(null);
    super.setMatrixItem(null);
    super.setAvatarRenderer(null);
    super.setStringProvider(null);
    super.setClock(null);
    super.setRemainingTime(null);
    super.setLocationUpdateTimeMillis(null);
    super.setShowStopSharingButton(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity is checked first, then the type and superclass equality, then the listeners by
    // presence, then each property with a null-safe comparison.
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveLocationUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveLocationUserItem_ that = (LiveLocationUserItem_) o;
    // Two models that each hold a different non-null bound listener still compare equal here, so
    // swapping one lambda for another does not trigger a rebind.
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
    // Null-safe comparison: both null counts as equal, one null counts as unequal, otherwise
    // equals() decides; the same rule repeats for each property below.
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
      return false;
    }
    if (getClock() != null ? !getClock().equals(that.getClock()) : that.getClock() != null) {
      return false;
    }
    if (getRemainingTime() != null ? !getRemainingTime().equals(that.getRemainingTime()) : that.getRemainingTime() != null) {
      return false;
    }
    if (getLocationUpdateTimeMillis() != null ? !getLocationUpdateTimeMillis().equals(that.getLocationUpdateTimeMillis()) : that.getLocationUpdateTimeMillis() != null) {
      return false;
    }
    // The flag is a primitive, so a direct comparison is enough.
    if (getShowStopSharingButton() != that.getShowStopSharingButton()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash alike. For example, with no
    // listeners, all properties null and the flag false, each of the 12 steps multiplies by 31 and
    // adds 0, giving super.hashCode() times 31 to the 12th power, with int overflow wrapping.
    int result = super.hashCode();
    // A listener adds 1 or 0 depending on whether it is set, in line with equals comparing only
    // presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getClock() != null ? getClock().hashCode() : 0);
    result = 31 * result + (getRemainingTime() != null ? getRemainingTime().hashCode() : 0);
    result = 31 * result + (getLocationUpdateTimeMillis() != null ? getLocationUpdateTimeMillis().hashCode() : 0);
    result = 31 * result + (getShowStopSharingButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the eight properties but not the listeners, then appends the superclass text directly
    // after the closing brace.
    return "LiveLocationUserItem_{"
        + "callback=" + getCallback()
        + ", matrixItem=" + getMatrixItem()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", stringProvider=" + getStringProvider()
        + ", clock=" + getClock()
        + ", remainingTime=" + getRemainingTime()
        + ", locationUpdateTimeMillis=" + getLocationUpdateTimeMillis()
        + ", showStopSharingButton=" + getShowStopSharingButton()
        + "}"
        + super.toString();
  }
}
