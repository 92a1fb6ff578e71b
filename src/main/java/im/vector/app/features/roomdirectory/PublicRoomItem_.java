/*
 * Describes one public room row for an Epoxy list. Chainable setters store the avatar renderer,
 * room data, member count, join state and two click callbacks in the PublicRoomItem base. Four
 * optional listener fields are called on bind, unbind and visibility changes. Each property setter
 * calls onMutation before writing, and the bind hooks check that the model's hash code has not
 * changed since addTo registered it with a controller. equals and hashCode compare data fields by
 * value, but listeners and callbacks only by whether they are set. That comparison is what the
 * hash check and list diffing see, and reset returns every field to null or zero.
 */
package im.vector.app.features.roomdirectory;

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

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Model for list item of public room.
 */
public class PublicRoomItem_ extends PublicRoomItem implements GeneratedModel<PublicRoomItem.Holder>, PublicRoomItemBuilder {
  /**
   * Set through onBind and called from handlePostBind after every bind; null means no callback.
   */
  private OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener); it receives the raw visibility state int
   * before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener); it receives the percent and pixel visibility values
   * before the base class handles them.
   */
  private OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has registered the model and records its hash code, which
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PublicRoomItem.Holder object,
      final int position) {
    // Runs before binding; if the model's hash code differs from the one recorded when it was
    // added, the check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PublicRoomItem.Holder object, int position) {
    // The bound listener runs first and the same hash check repeats after it, so a listener or
    // bind code that edits the model is caught with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PublicRoomItem_ onBind(
      OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    // onMutation runs before the field is written, so a model already added to a controller is
    // stopped before it changes rather than after.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PublicRoomItem.Holder object) {
    // Unlike the visibility hooks below, which notify their listener before the base class, unbind
    // lets the base class run first and notifies the listener after.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PublicRoomItem_ onUnbind(
      OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PublicRoomItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PublicRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PublicRoomItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PublicRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // Like every property setter here, writes through the PublicRoomItem setter after onMutation
    // and returns this for chaining; the matching no-argument method reads the value back.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public PublicRoomItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public PublicRoomItem_ roomAlias(String roomAlias) {
    onMutation();
    super.setRoomAlias(roomAlias);
    return this;
  }

  public String roomAlias() {
    return super.getRoomAlias();
  }

  @Override
  public PublicRoomItem_ roomTopic(String roomTopic) {
    onMutation();
    super.setRoomTopic(roomTopic);
    return this;
  }

  public String roomTopic() {
    return super.getRoomTopic();
  }

  @Override
  public PublicRoomItem_ nbOfMembers(int nbOfMembers) {
    onMutation();
    // Stored as a plain int; reset puts it back to 0, and equals and hashCode compare the value
    // itself.
    super.setNbOfMembers(nbOfMembers);
    return this;
  }

  public int nbOfMembers() {
    return super.getNbOfMembers();
  }

  @Override
  public PublicRoomItem_ joinState(JoinState joinState) {
    onMutation();
    super.setJoinState(joinState);
    return this;
  }

  public JoinState joinState() {
    return super.getJoinState();
  }

  @Override
  public PublicRoomItem_ globalListener(
      Function1<? super View, Unit> globalListener) {
    onMutation();
    // This callback and joinListener count only by presence in equals and hashCode, so swapping
    // one non-null lambda for another leaves the model equal and its hash unchanged.
    super.setGlobalListener(globalListener);
    return this;
  }

  public Function1<? super View, Unit> globalListener() {
    return super.getGlobalListener();
  }

  @Override
  public PublicRoomItem_ joinListener(Function1<? super View, Unit> joinListener) {
    onMutation();
    super.setJoinListener(joinListener);
    return this;
  }

  public Function1<? super View, Unit> joinListener() {
    return super.getJoinListener();
  }

  @Override
  public PublicRoomItem_ id(long id) {
    // The id, layout, span and show/hide overloads call the base method without their own
    // onMutation and only narrow the return type to PublicRoomItem_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PublicRoomItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PublicRoomItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PublicRoomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PublicRoomItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PublicRoomItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PublicRoomItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PublicRoomItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PublicRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PublicRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PublicRoomItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PublicRoomItem.Holder createNewHolder(ViewParent parent) {
    // Creates an empty holder each time; the parent view is not used here.
    return new PublicRoomItem.Holder();
  }

  @Override
  public PublicRoomItem_ reset() {
    // Clears all four listeners and all eight properties before the base reset; the member count
    // goes to 0 and everything else to null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setRoomAlias(null);
    super.setRoomTopic(null);
    super.setNbOfMembers(0);
    super.setJoinState(null);
    super.setGlobalListener(null);
    super.setJoinListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PublicRoomItem_)) return false;
    if (!super.equals(o)) return false;
    PublicRoomItem_ that = (PublicRoomItem_) o;
    // Compares listeners only by whether each side has one, so two models with different non-null
    // bound listeners still pass this check.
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
    // Data fields use a null-safe equals: two null avatar renderers match, while one null and one
    // set do not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getRoomAlias() != null ? !getRoomAlias().equals(that.getRoomAlias()) : that.getRoomAlias() != null) {
      return false;
    }
    if (getRoomTopic() != null ? !getRoomTopic().equals(that.getRoomTopic()) : that.getRoomTopic() != null) {
      return false;
    }
    if (getNbOfMembers() != that.getNbOfMembers()) {
      return false;
    }
    if (getJoinState() != null ? !getJoinState().equals(that.getJoinState()) : that.getJoinState() != null) {
      return false;
    }
    // As with the listeners, callbacks match whenever both are set or both are null.
    if ((getGlobalListener() == null) != (that.getGlobalListener() == null)) {
      return false;
    }
    if ((getJoinListener() == null) != (that.getJoinListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and callback adds 1 if set and 0 if not, each data field adds
    // its own hash, and every step multiplies by 31. For example, if only nbOfMembers is set, to
    // 5, the result is h times 31^12 plus 148955 (5 times 31^3), with int overflow, where h is the
    // base hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getRoomAlias() != null ? getRoomAlias().hashCode() : 0);
    result = 31 * result + (getRoomTopic() != null ? getRoomTopic().hashCode() : 0);
    result = 31 * result + getNbOfMembers();
    result = 31 * result + (getJoinState() != null ? getJoinState().hashCode() : 0);
    result = 31 * result + (getGlobalListener() != null ? 1 : 0);
    result = 31 * result + (getJoinListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the six data properties, then appends the base toString; the listeners and both
    // click callbacks are left out.
    return "PublicRoomItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", roomAlias=" + getRoomAlias()
        + ", roomTopic=" + getRoomTopic()
        + ", nbOfMembers=" + getNbOfMembers()
        + ", joinState=" + getJoinState()
        + "}"
        + super.toString();
  }
}
