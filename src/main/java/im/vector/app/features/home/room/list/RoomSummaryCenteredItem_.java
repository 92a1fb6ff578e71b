/*
 * Wraps the RoomSummaryCenteredItem room-list row in an Epoxy model with fluent setters, optional
 * lifecycle listeners and value-based equality. Each property setter calls onMutation() and then
 * writes through to the superclass, so the row's values live in RoomSummaryCenteredItem and this
 * class holds only the four lifecycle listeners. Epoxy drives the call order: addTo registers the
 * model, handlePreBind and handlePostBind check that its state is unchanged since then, and unbind
 * and the visibility callbacks pass events on to the listeners. equals and hashCode compare every
 * property set here, which Epoxy uses when diffing to tell whether a row changed.
 */
package im.vector.app.features.home.room.list;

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

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.RoomListDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class RoomSummaryCenteredItem_ extends RoomSummaryCenteredItem
    implements GeneratedModel<RoomSummaryCenteredItem.Holder>, RoomSummaryCenteredItemBuilder {
  /**
   * Listeners set through onBind, onUnbind and the two visibility methods. Each is null until set,
   * and reset clears all four. Only whether each one is set counts in equals and hashCode.
   */
  private OnModelBoundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first to attach the model to the controller. addWithDebugValidation then
    // registers it, so later changes can be detected by the validation calls at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RoomSummaryCenteredItem.Holder object,
      final int position) {
    // Throws if a setter ran after the model was added, for example a property changed while the
    // controller was still building. The message tells this case apart from a change made during
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomSummaryCenteredItem.Holder object, final int position) {
    // The bound listener runs after the bind work, so it sees a populated holder. Validation comes
    // after the listener, so a listener that changes the model is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomSummaryCenteredItem_ onBind(
      OnModelBoundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    // onMutation comes before the write, so a model that may no longer change is rejected before
    // any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomSummaryCenteredItem.Holder object) {
    // Superclass cleanup of the holder runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomSummaryCenteredItem_ onUnbind(
      OnModelUnboundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomSummaryCenteredItem.Holder object) {
    // The listener hears the new visibility state before the superclass handles it.
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomSummaryCenteredItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomSummaryCenteredItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomSummaryCenteredItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Every property setter follows this pattern: check mutability, store through the superclass
    // setter, and return this for chaining. The matching no-argument method reads the same
    // superclass property back.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public RoomSummaryCenteredItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public RoomSummaryCenteredItem_ displayMode(
      RoomListDisplayMode displayMode) {
    onMutation();
    super.setDisplayMode(displayMode);
    return this;
  }

  public RoomListDisplayMode displayMode() {
    return super.getDisplayMode();
  }

  @Override
  public RoomSummaryCenteredItem_ encryptionTrustLevel(
      RoomEncryptionTrustLevel encryptionTrustLevel) {
    onMutation();
    super.setEncryptionTrustLevel(encryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return super.getEncryptionTrustLevel();
  }

  @Override
  public RoomSummaryCenteredItem_ userPresence(UserPresence userPresence) {
    onMutation();
    super.setUserPresence(userPresence);
    return this;
  }

  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  public RoomSummaryCenteredItem_ showPresence(boolean showPresence) {
    onMutation();
    super.setShowPresence(showPresence);
    return this;
  }

  public boolean showPresence() {
    return super.getShowPresence();
  }

  @Override
  public RoomSummaryCenteredItem_ izPublic(boolean izPublic) {
    onMutation();
    super.setIzPublic(izPublic);
    return this;
  }

  public boolean izPublic() {
    return super.getIzPublic();
  }

  @Override
  public RoomSummaryCenteredItem_ unreadNotificationCount(int unreadNotificationCount) {
    // No range check is made, so any int, including negatives, is stored; reset restores 0.
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  public RoomSummaryCenteredItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  @Override
  public RoomSummaryCenteredItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  @Override
  public RoomSummaryCenteredItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    super.setHasFailedSending(hasFailedSending);
    return this;
  }

  public boolean hasFailedSending() {
    return super.getHasFailedSending();
  }

  @Override
  public RoomSummaryCenteredItem_ itemLongClickListener(
      OnModelLongClickListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> itemLongClickListener) {
    // A typed long-click listener is wrapped so its callback receives this model and its holder.
    // Null clears the property instead of wrapping null.
    onMutation();
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ itemLongClickListener(
      View.OnLongClickListener itemLongClickListener) {
    onMutation();
    // The plain view listener is stored as is. It shares one superclass property with the typed
    // overload, so whichever overload is called last determines the stored listener.
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public RoomSummaryCenteredItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public RoomSummaryCenteredItem_ showSelected(boolean showSelected) {
    onMutation();
    super.setShowSelected(showSelected);
    return this;
  }

  public boolean showSelected() {
    return super.getShowSelected();
  }

  @Override
  public RoomSummaryCenteredItem_ pinned(boolean pinned) {
    onMutation();
    super.setPinned(pinned);
    return this;
  }

  public boolean pinned() {
    return super.getPinned();
  }

  @Override
  public RoomSummaryCenteredItem_ id(long id) {
    // The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
    // return type for chaining. Unlike the property setters, they make no onMutation call of their
    // own here.
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RoomSummaryCenteredItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh, empty holder; the parent view is not consulted.
    return new RoomSummaryCenteredItem.Holder();
  }

  @Override
  public RoomSummaryCenteredItem_ reset() {
    // Puts every listener and property back to its default (null, false or 0) before the
    // superclass resets its own state, so a reused model carries nothing over.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setDisplayMode(null);
    super.setEncryptionTrustLevel(null);
    super.setUserPresence(null);
    super.setShowPresence(false);
    super.setIzPublic(false);
    super.setUnreadNotificationCount(0);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setHasFailedSending(false);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setShowSelected(false);
    super.setPinned(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoomSummaryCenteredItem_)) return false;
    if (!super.equals(o)) return false;
    RoomSummaryCenteredItem_ that = (RoomSummaryCenteredItem_) o;
    // Listeners are compared only by being null or not. Replacing one non-null lambda with another
    // leaves two models equal and does not by itself force a rebind. The click listeners below are
    // treated the same way.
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
    // Object properties use null-safe equals: two nulls match, while null against non-null
    // differs.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getDisplayMode() != null ? !getDisplayMode().equals(that.getDisplayMode()) : that.getDisplayMode() != null) {
      return false;
    }
    if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null) {
      return false;
    }
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    // Flags and the count are compared by value.
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    if (getIzPublic() != that.getIzPublic()) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (getShowSelected() != that.getShowSelected()) {
      return false;
    }
    if (getPinned() != that.getPinned()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field for field, with each listener adding 1 or 0, so equal models hash
    // alike. Each step multiplies by 31 with int overflow. For example, raising
    // unreadNotificationCount from 3 to 4 changes the result by 31 to the seventh power, wrapped
    // to int, because seven more fields are folded in after it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getIzPublic() ? 1 : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    result = 31 * result + (getPinned() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the displayed properties, including the long-click listener but not the click listener
    // or the lifecycle listeners, then appends the superclass string.
    return "RoomSummaryCenteredItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", displayMode=" + getDisplayMode()
        + ", encryptionTrustLevel=" + getEncryptionTrustLevel()
        + ", userPresence=" + getUserPresence()
        + ", showPresence=" + getShowPresence()
        + ", izPublic=" + getIzPublic()
        + ", unreadNotificationCount=" + getUnreadNotificationCount()
        + ", hasUnreadMessage=" + getHasUnreadMessage()
        + ", hasDraft=" + getHasDraft()
        + ", hasFailedSending=" + getHasFailedSending()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + ", showSelected=" + getShowSelected()
        + ", pinned=" + getPinned()
        + "}"
        + super.toString();
  }
}
