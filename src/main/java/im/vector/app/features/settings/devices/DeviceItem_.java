/*
 * Epoxy model for one row of the device list: it extends DeviceItem, adds a chainable setter and a
 * plain getter for each display property, and holds four optional lifecycle listeners. Every
 * property setter and listener registration calls onMutation first, so Epoxy can refuse changes
 * once the model belongs to a controller. addTo records the state at add time, and handlePreBind
 * and handlePostBind check that it has not changed since. equals and hashCode cover every property
 * so Epoxy's diffing can tell when a row must be rebound, but listeners and the click action count
 * only by whether they are set.
 */
package im.vector.app.features.settings.devices;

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

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel;
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo;

public class DeviceItem_ extends DeviceItem implements GeneratedModel<DeviceItem.Holder>, DeviceItemBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after DeviceItem's own unbind has run; null means no callback.
   */
  private OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified before DeviceItem's own visibility-state handling, with the state passed last.
   */
  private OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Notified before DeviceItem's own visibility handling, receiving the visible fractions and
   * pixel sizes unchanged.
   */
  private OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first; the debug validation then lets Epoxy
    // remember the state at add time for the bind-time checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeviceItem.Holder object,
      final int position) {
    // Throws with this message if any property changed between adding and binding, which would
    // leave the diff out of step with what is shown on screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DeviceItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is itself caught by that validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeviceItem_ onBind(
      OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener) {
    // onMutation runs before the assignment, so a refused change leaves the stored listener as it
    // was; the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeviceItem.Holder object) {
    // DeviceItem cleans up first and the listener is told afterwards, with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeviceItem_ onUnbind(
      OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DeviceItem.Holder object) {
    // Listener first, then the parent's handler; the visibility-change override below uses the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeviceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeviceItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeviceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeviceItem_ deviceInfo(DeviceInfo deviceInfo) {
    // Each property setter follows this pattern: check mutability, store through DeviceItem's
    // setter, return this so calls can be chained.
    onMutation();
    super.setDeviceInfo(deviceInfo);
    return this;
  }

  /**
   * Unprefixed getters read through DeviceItem's getters and pair with the chainable setters of
   * the same name.
   */
  public DeviceInfo deviceInfo() {
    return super.getDeviceInfo();
  }

  @Override
  public DeviceItem_ lastSeenFormatted(String lastSeenFormatted) {
    onMutation();
    super.setLastSeenFormatted(lastSeenFormatted);
    return this;
  }

  public String lastSeenFormatted() {
    return super.getLastSeenFormatted();
  }

  @Override
  public DeviceItem_ currentDevice(boolean currentDevice) {
    onMutation();
    super.setCurrentDevice(currentDevice);
    return this;
  }

  public boolean currentDevice() {
    return super.getCurrentDevice();
  }

  /**
   * The action receives the clicked View; a non-null action and a different non-null action
   * compare as equal in equals.
   */
  @Override
  public DeviceItem_ itemClickAction(Function1<? super View, Unit> clickAction) {
    onMutation();
    super.setItemClickAction(clickAction);
    return this;
  }

  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  @Override
  public DeviceItem_ detailedMode(boolean detailedMode) {
    onMutation();
    super.setDetailedMode(detailedMode);
    return this;
  }

  public boolean detailedMode() {
    return super.getDetailedMode();
  }

  /**
   * Passing null is allowed; reset also stores null here, and equals treats two nulls as equal.
   */
  @Override
  public DeviceItem_ trusted(DeviceTrustLevel trusted) {
    onMutation();
    super.setTrusted(trusted);
    return this;
  }

  public DeviceTrustLevel trusted() {
    return super.getTrusted();
  }

  @Override
  public DeviceItem_ e2eCapable(boolean e2eCapable) {
    onMutation();
    super.setE2eCapable(e2eCapable);
    return this;
  }

  public boolean e2eCapable() {
    return super.getE2eCapable();
  }

  @Override
  public DeviceItem_ legacyMode(boolean legacyMode) {
    onMutation();
    super.setLegacyMode(legacyMode);
    return this;
  }

  public boolean legacyMode() {
    return super.getLegacyMode();
  }

  @Override
  public DeviceItem_ trustedSession(boolean trustedSession) {
    onMutation();
    super.setTrustedSession(trustedSession);
    return this;
  }

  public boolean trustedSession() {
    return super.getTrustedSession();
  }

  @Override
  public DeviceItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    super.setColorProvider(colorProvider);
    return this;
  }

  public ColorProvider colorProvider() {
    return super.getColorProvider();
  }

  @Override
  public DeviceItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    super.setDimensionConverter(dimensionConverter);
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return super.getDimensionConverter();
  }

  @Override
  public DeviceItem_ id(long id) {
    // The id, layout, span size and show/hide overloads only narrow the return type to DeviceItem_
    // for chaining and do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public DeviceItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeviceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeviceItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeviceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeviceItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DeviceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DeviceItem.Holder createNewHolder(ViewParent parent) {
    // Each new row gets a fresh, empty holder; the parent view is not used.
    return new DeviceItem.Holder();
  }

  @Override
  public DeviceItem_ reset() {
    // Listeners are cleared along with properties so a reused model carries no old callbacks;
    // booleans go back to false and references to null before the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDeviceInfo(null);
    super.setLastSeenFormatted(null);
    super.setCurrentDevice(false);
    super.setItemClickAction(null);
    super.setDetailedMode(false);
    super.setTrusted(null);
    super.setE2eCapable(false);
    super.setLegacyMode(false);
    super.setTrustedSession(false);
    super.setColorProvider(null);
    super.setDimensionConverter(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeviceItem_)) return false;
    // The base model's state is compared before any field of this class.
    if (!super.equals(o)) return false;
    DeviceItem_ that = (DeviceItem_) o;
    // Listeners are compared only by presence: two models with different listener objects, both
    // set, count as equal, so swapping in a new lambda alone does not cause a rebind.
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
    // Null-safe comparison: two null values are equal, null against non-null is not, otherwise
    // DeviceInfo.equals decides.
    if (getDeviceInfo() != null ? !getDeviceInfo().equals(that.getDeviceInfo()) : that.getDeviceInfo() != null) {
      return false;
    }
    if (getLastSeenFormatted() != null ? !getLastSeenFormatted().equals(that.getLastSeenFormatted()) : that.getLastSeenFormatted() != null) {
      return false;
    }
    if (getCurrentDevice() != that.getCurrentDevice()) {
      return false;
    }
    // The click action is likewise compared only by whether it is set, not by identity.
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if (getDetailedMode() != that.getDetailedMode()) {
      return false;
    }
    if (getTrusted() != null ? !getTrusted().equals(that.getTrusted()) : that.getTrusted() != null) {
      return false;
    }
    if (getE2eCapable() != that.getE2eCapable()) {
      return false;
    }
    if (getLegacyMode() != that.getLegacyMode()) {
      return false;
    }
    if (getTrustedSession() != that.getTrustedSession()) {
      return false;
    }
    if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
      return false;
    }
    if (getDimensionConverter() != null ? !getDimensionConverter().equals(that.getDimensionConverter()) : that.getDimensionConverter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term; each listener adds 1 if set and 0 if not, so with only the
    // bound listener set this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Object properties contribute their own hashCode or 0 when null, booleans 1 or 0, each folded
    // in as 31 * result + term so equal models always hash alike.
    result = 31 * result + (getDeviceInfo() != null ? getDeviceInfo().hashCode() : 0);
    result = 31 * result + (getLastSeenFormatted() != null ? getLastSeenFormatted().hashCode() : 0);
    result = 31 * result + (getCurrentDevice() ? 1 : 0);
    // Presence only, matching the null check in equals.
    result = 31 * result + (getItemClickAction() == null ? 0 : 1);
    result = 31 * result + (getDetailedMode() ? 1 : 0);
    result = 31 * result + (getTrusted() != null ? getTrusted().hashCode() : 0);
    result = 31 * result + (getE2eCapable() ? 1 : 0);
    result = 31 * result + (getLegacyMode() ? 1 : 0);
    result = 31 * result + (getTrustedSession() ? 1 : 0);
    result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
    result = 31 * result + (getDimensionConverter() != null ? getDimensionConverter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click action are left out; the parent's description is appended after the
    // closing brace.
    return "DeviceItem_{"
        + "deviceInfo=" + getDeviceInfo()
        + ", lastSeenFormatted=" + getLastSeenFormatted()
        + ", currentDevice=" + getCurrentDevice()
        + ", detailedMode=" + getDetailedMode()
        + ", trusted=" + getTrusted()
        + ", e2eCapable=" + getE2eCapable()
        + ", legacyMode=" + getLegacyMode()
        + ", trustedSession=" + getTrustedSession()
        + ", colorProvider=" + getColorProvider()
        + ", dimensionConverter=" + getDimensionConverter()
        + "}"
        + super.toString();
  }
}
