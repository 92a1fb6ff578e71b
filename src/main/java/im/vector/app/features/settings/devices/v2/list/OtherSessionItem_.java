/*
 * Adds a fluent builder layer and Epoxy plumbing on top of OtherSessionItem, whose fields it reads
 * and writes through the superclass getters and setters. Each setter calls onMutation before
 * changing state. addTo records the model's state, and handlePreBind and handlePostBind check that
 * state again, so a change made after the item is added is reported. The four listener fields are
 * set by onBind, onUnbind and the two visibility setters, fire from the matching lifecycle
 * callbacks, and are cleared by reset. equals and hashCode compare data by value and listeners
 * only by presence, and Epoxy uses them to decide whether to rebind.
 */
package im.vector.app.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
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

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

public class OtherSessionItem_ extends OtherSessionItem implements GeneratedModel<OtherSessionItem.Holder>, OtherSessionItemBuilder {
  /**
   * Called from handlePostBind after each bind. A null value means no callback; reset sets it back
   * to null.
   */
  private OnModelBoundListener<OtherSessionItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<OtherSessionItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the superclass handles it in
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<OtherSessionItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives percentages and pixel sizes before the superclass handles them in
   * onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<OtherSessionItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OtherSessionItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then addWithDebugValidation records its state.
    // handlePreBind and handlePostBind later compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ deviceType(DeviceType deviceType) {
    // Every setter in this class follows this order. onMutation runs before the field changes, so
    // a change to a model that is already added is flagged while its stored state still matches.
    // The setter then returns this so calls can be chained.
    onMutation();
    super.setDeviceType(deviceType);
    return this;
  }

  /**
   * The plain getters delegate to the superclass and do not call onMutation, because reading does
   * not change state.
   */
  public DeviceType deviceType() {
    return super.getDeviceType();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ roomEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel) {
    onMutation();
    super.setRoomEncryptionTrustLevel(roomEncryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel roomEncryptionTrustLevel() {
    return super.getRoomEncryptionTrustLevel();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ sessionName(String sessionName) {
    onMutation();
    super.setSessionName(sessionName);
    return this;
  }

  public String sessionName() {
    return super.getSessionName();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ sessionDescription(String sessionDescription) {
    onMutation();
    super.setSessionDescription(sessionDescription);
    return this;
  }

  public String sessionDescription() {
    return super.getSessionDescription();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ sessionDescriptionColor(Integer sessionDescriptionColor) {
    onMutation();
    super.setSessionDescriptionColor(sessionDescriptionColor);
    return this;
  }

  public Integer sessionDescriptionColor() {
    return super.getSessionDescriptionColor();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ sessionDescriptionDrawable(Drawable sessionDescriptionDrawable) {
    onMutation();
    super.setSessionDescriptionDrawable(sessionDescriptionDrawable);
    return this;
  }

  public Drawable sessionDescriptionDrawable() {
    return super.getSessionDescriptionDrawable();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    super.setColorProvider(colorProvider);
    return this;
  }

  public ColorProvider colorProvider() {
    return super.getColorProvider();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ drawableProvider(DrawableProvider drawableProvider) {
    onMutation();
    super.setDrawableProvider(drawableProvider);
    return this;
  }

  public DrawableProvider drawableProvider() {
    return super.getDrawableProvider();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ ipAddress(String ipAddress) {
    onMutation();
    super.setIpAddress(ipAddress);
    return this;
  }

  public String ipAddress() {
    return super.getIpAddress();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ onLongClickListener(OnModelLongClickListener<OtherSessionItem_, Holder> onLongClickListener) {
    onMutation();
    // A null argument clears the long-click listener rather than wrapping null. A non-null
    // argument is wrapped so that this model-aware listener fits the View.OnLongClickListener type
    // that the superclass stores.
    if (onLongClickListener == null) {
      super.setOnLongClickListener(null);
    } else {
      super.setOnLongClickListener(new WrappedEpoxyModelClickListener<>(onLongClickListener));
    }
    return this;
  }

  @Override
  public OtherSessionItem_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
    // This overload stores a plain View listener unchanged. Both overloads write the same
    // superclass field, so the later call wins.
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public View.OnLongClickListener onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public OtherSessionItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
    // OtherSessionItem_, so chained calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public OtherSessionItem_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public OtherSessionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key1, CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherSessionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherSessionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OtherSessionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherSessionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherSessionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is ignored. The Holder finds its views later, when Epoxy binds it to an inflated
    // view.
    return new Holder();
  }

  @Override
  public OtherSessionItem_ reset() {
    // Returns the model to its empty state so it can be reused. The four listeners and every
    // object field become null, and selected becomes false. super.reset then clears the base model
    // state. onMutation is not called here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDeviceType(null);
    super.setRoomEncryptionTrustLevel(null);
    super.setSessionName(null);
    super.setSessionDescription(null);
    super.setSessionDescriptionColor(null);
    super.setSessionDescriptionDrawable(null);
    super.setStringProvider(null);
    super.setColorProvider(null);
    super.setDrawableProvider(null);
    super.setSelected(false);
    super.setIpAddress(null);
    super.setClickListener(null);
    super.setOnLongClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // The first check fires when the model's current state differs from what addTo recorded, which
    // means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs after bind has finished. The check that follows also catches changes
    // made during bind, including any made by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ onBind(
      OnModelBoundListener<OtherSessionItem_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the item's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ onUnbind(
      OnModelUnboundListener<OtherSessionItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The user listener is called before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSessionItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: the listener first, then the superclass.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor", "PMD.UselessOverridingMethod", "UnusedVariable"})
  public OtherSessionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSessionItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public String toString() {
    // Lists the data fields and the long-click listener, then appends the base model's text.
    // clickListener and the four lifecycle listeners are left out.
    return "OtherSessionItem_{"
        + "deviceType=" + getDeviceType()
        + ", roomEncryptionTrustLevel=" + getRoomEncryptionTrustLevel()
        + ", sessionName=" + getSessionName()
        + ", sessionDescription=" + getSessionDescription()
        + ", sessionDescriptionColor=" + getSessionDescriptionColor()
        + ", sessionDescriptionDrawable=" + getSessionDescriptionDrawable()
        + ", stringProvider=" + getStringProvider()
        + ", colorProvider=" + getColorProvider()
        + ", drawableProvider=" + getDrawableProvider()
        + ", selected=" + getSelected()
        + ", ipAddress=" + getIpAddress()
        + ", onLongClickListener=" + getOnLongClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // The object fields are compared with equals, treating null as equal only to null, and
    // selected is compared by value. The listeners count only as present or absent. For example,
    // two items that differ only in which non-null clickListener lambda they hold are equal, so
    // swapping one lambda for another does not by itself cause a rebind. super.equals covers the
    // base model state, such as id and layout.
    if (this == o) {
      return true;
    }
    if (!(o instanceof OtherSessionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherSessionItem_ that = (OtherSessionItem_) o;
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
    if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
      return false;
    }
    if (getRoomEncryptionTrustLevel() != null ? !getRoomEncryptionTrustLevel().equals(that.getRoomEncryptionTrustLevel()) : that.getRoomEncryptionTrustLevel() != null) {
      return false;
    }
    if (getSessionName() != null ? !getSessionName().equals(that.getSessionName()) : that.getSessionName() != null) {
      return false;
    }
    if (getSessionDescription() != null ? !getSessionDescription().equals(that.getSessionDescription()) : that.getSessionDescription() != null) {
      return false;
    }
    if (getSessionDescriptionColor() != null ? !getSessionDescriptionColor().equals(that.getSessionDescriptionColor()) : that.getSessionDescriptionColor() != null) {
      return false;
    }
    if (getSessionDescriptionDrawable() != null ? !getSessionDescriptionDrawable().equals(that.getSessionDescriptionDrawable()) : that.getSessionDescriptionDrawable() != null) {
      return false;
    }
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
      return false;
    }
    if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
      return false;
    }
    if (getDrawableProvider() != null ? !getDrawableProvider().equals(that.getDrawableProvider()) : that.getDrawableProvider() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getIpAddress() != null ? !getIpAddress().equals(that.getIpAddress()) : that.getIpAddress() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener adds 1 if it is set and 0 if
    // not. Each object field adds its hashCode, or 0 when null, and selected adds 1 or 0. The
    // running result is multiplied by 31 before each term is added, so the same values in
    // different fields give different totals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + (getRoomEncryptionTrustLevel() != null ? getRoomEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getSessionName() != null ? getSessionName().hashCode() : 0);
    result = 31 * result + (getSessionDescription() != null ? getSessionDescription().hashCode() : 0);
    result = 31 * result + (getSessionDescriptionColor() != null ? getSessionDescriptionColor().hashCode() : 0);
    result = 31 * result + (getSessionDescriptionDrawable() != null ? getSessionDescriptionDrawable().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
    result = 31 * result + (getDrawableProvider() != null ? getDrawableProvider().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getIpAddress() != null ? getIpAddress().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    return result;
  }
}
