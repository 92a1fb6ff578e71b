/*
 * Extends the room-list row model with chainable setters: each one calls onMutation, writes the
 * value into the superclass property and returns this, and a matching getter reads the value back.
 * An EpoxyController adds the model through addTo, which also registers it for validation.
 * handlePreBind and handlePostBind then check that no setter ran between adding and binding, or
 * during the bind. Four optional listeners (bound, unbound, visibility state, visibility) are kept
 * here and called around the superclass callbacks. equals and hashCode compare every display
 * property, but listeners and click handlers only by whether they are set, and reset returns all
 * of it to null, false or zero.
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
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class RoomSummaryItem_ extends RoomSummaryItem implements GeneratedModel<RoomSummaryItem.Holder>, RoomSummaryItemBuilder {
  /**
   * Called from handlePostBind ahead of the bind-time state check; equals and hashCode look only
   * at whether it is set, never at which listener it is.
   */
  private OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind only after the superclass unbind has finished, with the same holder that
   * was just unbound.
   */
  private OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified before the superclass visibility-state handling; like the other listeners it counts
   * only as present or absent for equality.
   */
  private OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Notified with the raw percentages and pixel sizes before the superclass visibility handling
   * runs.
   */
  private OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomSummaryItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass performs the insertion, and addWithDebugValidation then lets the controller
    // track this model, so that validateStateHasNotChangedSinceAdded can flag setters called after
    // this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, RoomSummaryItem.Holder holder, final int position) {
    // Throws when the model changed between addTo and binding, because the diff worked out when
    // the model was added would then no longer match what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomSummaryItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomSummaryItem_ onBind(
      OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    // onMutation runs before the listener is stored, so attaching a listener to a model that is
    // already added trips the same mutation check as any property setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomSummaryItem.Holder object) {
    // The superclass unbind runs first and the listener is told afterwards; reversing this would
    // let the listener see the holder before RoomSummaryItem has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomSummaryItem_ onUnbind(
      OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomSummaryItem.Holder object) {
    // The listener is called first and the superclass second, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements go to the listener unchanged before the superclass receives them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ typingMessage(String typingMessage) {
    // Every property setter below follows this order: onMutation first, so a change to an added
    // model is reported before any state is touched, then the superclass setter, then return this
    // for chaining.
    onMutation();
    super.setTypingMessage(typingMessage);
    return this;
  }

  public String typingMessage() {
    // Getters only read the superclass property and never call onMutation, so reading is allowed
    // at any time.
    return super.getTypingMessage();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // equals compares the renderer with its own equals, so a different renderer instance counts as
    // a change unless the renderer type defines value equality.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    // The matrix item enters equals and hashCode by value, so giving it a different item triggers
    // a rebind of the row.
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ displayMode(RoomListDisplayMode displayMode) {
    onMutation();
    super.setDisplayMode(displayMode);
    return this;
  }

  public RoomListDisplayMode displayMode() {
    return super.getDisplayMode();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ lastFormattedEvent(EpoxyCharSequence lastFormattedEvent) {
    onMutation();
    // EpoxyCharSequence is compared through its equals, so the formatted last event decides
    // whether the row differs from an earlier model.
    super.setLastFormattedEvent(lastFormattedEvent);
    return this;
  }

  public EpoxyCharSequence lastFormattedEvent() {
    return super.getLastFormattedEvent();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ lastEventTime(String lastEventTime) {
    onMutation();
    super.setLastEventTime(lastEventTime);
    return this;
  }

  public String lastEventTime() {
    return super.getLastEventTime();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ encryptionTrustLevel(RoomEncryptionTrustLevel encryptionTrustLevel) {
    onMutation();
    super.setEncryptionTrustLevel(encryptionTrustLevel);
    return this;
  }

  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return super.getEncryptionTrustLevel();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ userPresence(UserPresence userPresence) {
    onMutation();
    super.setUserPresence(userPresence);
    return this;
  }

  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ showPresence(boolean showPresence) {
    onMutation();
    super.setShowPresence(showPresence);
    return this;
  }

  public boolean showPresence() {
    return super.getShowPresence();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ izPublic(boolean izPublic) {
    onMutation();
    super.setIzPublic(izPublic);
    return this;
  }

  public boolean izPublic() {
    return super.getIzPublic();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    // No range check: zero, negative or large values are stored as given and are added to hashCode
    // unchanged.
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft(hasDraft);
    return this;
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ showHighlighted(boolean showHighlighted) {
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    super.setHasFailedSending(hasFailedSending);
    return this;
  }

  public boolean hasFailedSending() {
    return super.getHasFailedSending();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ itemLongClickListener(
      OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> itemLongClickListener) {
    onMutation();
    // A null listener clears the property instead of being wrapped. A wrapper around null would
    // still be a non-null handler, and equals and hashCode would then report a listener as
    // present.
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      // The wrapper lets a model-aware long-click listener be stored in the plain
      // View.OnLongClickListener property.
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Override
  public RoomSummaryItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    // This overload stores the plain view listener as given, null included, with no wrapping.
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ itemClickListener(Function1<? super View, Unit> itemClickListener) {
    onMutation();
    // The Kotlin click function is stored as it is; equality only checks whether it is null.
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ showSelected(boolean showSelected) {
    onMutation();
    super.setShowSelected(showSelected);
    return this;
  }

  public boolean showSelected() {
    return super.getShowSelected();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ useSingleLineForLastEvent(boolean useSingleLineForLastEvent) {
    onMutation();
    super.setUseSingleLineForLastEvent(useSingleLineForLastEvent);
    return this;
  }

  public boolean useSingleLineForLastEvent() {
    return super.getUseSingleLineForLastEvent();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ hasCustomWallpaper(boolean hasCustomWallpaper) {
    onMutation();
    super.setHasCustomWallpaper(hasCustomWallpaper);
    return this;
  }

  public boolean hasCustomWallpaper() {
    return super.getHasCustomWallpaper();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RoomSummaryItem_ pinned(boolean pinned) {
    onMutation();
    super.setPinned(pinned);
    return this;
  }

  public boolean pinned() {
    return super.getPinned();
  }

  @Override
  public RoomSummaryItem_ id(long id) {
    // The id, layout, span, show and hide overrides below delegate to the superclass and only
    // narrow the return type, so a chain can continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RoomSummaryItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new, empty Holder.
    return new RoomSummaryItem.Holder();
  }

  @Override
  public RoomSummaryItem_ reset() {
    // Clears the four listeners, then sets every property to its default (objects to null,
    // booleans to false, the count to 0), all through the superclass setters without onMutation.
    // The superclass reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTypingMessage(null);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setDisplayMode(null);
    super.setSubtitle(null);
    super.setLastFormattedEvent(null);
    super.setLastEventTime(null);
    super.setEncryptionTrustLevel(null);
    super.setUserPresence(null);
    super.setShowPresence(false);
    super.setIzPublic(false);
    super.setUnreadNotificationCount(0);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setShowHighlighted(false);
    super.setHasFailedSending(false);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setShowSelected(false);
    super.setUseSingleLineForLastEvent(false);
    super.setHasCustomWallpaper(false);
    super.setPinned(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The type check comes first, then super.equals compares the base model's own state before any
    // property here is read.
    if (!(o instanceof RoomSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomSummaryItem_ that = (RoomSummaryItem_) o;
    // Listeners are compared by presence only. Two models holding different non-null bound
    // listeners are equal, so replacing a callback on its own does not count as a change to the
    // row.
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
    // Object properties use null-safe equality: both null match, exactly one null does not, and
    // otherwise the value's equals decides.
    if (getTypingMessage() != null ? !getTypingMessage().equals(that.getTypingMessage()) : that.getTypingMessage() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getDisplayMode() != null ? !getDisplayMode().equals(that.getDisplayMode()) : that.getDisplayMode() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getLastFormattedEvent() != null ? !getLastFormattedEvent().equals(that.getLastFormattedEvent()) : that.getLastFormattedEvent() != null) {
      return false;
    }
    if (getLastEventTime() != null ? !getLastEventTime().equals(that.getLastEventTime()) : that.getLastEventTime() != null) {
      return false;
    }
    if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null) {
      return false;
    }
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    // Booleans and the unread count are compared directly with !=.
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
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    // Click handlers follow the same presence-only rule as the listeners, so a new lambda each
    // rebuild does not mark the model changed.
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (getShowSelected() != that.getShowSelected()) {
      return false;
    }
    if (getUseSingleLineForLastEvent() != that.getUseSingleLineForLastEvent()) {
      return false;
    }
    if (getHasCustomWallpaper() != that.getHasCustomWallpaper()) {
      return false;
    }
    if (getPinned() != that.getPinned()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built in the same order as equals, so equal models hash alike. Each step multiplies by 31
    // and adds one field: 1 or 0 for a set listener or a true flag, the value's hashCode or 0 for
    // objects. For example, from a base of 7 with only the bound listener set, the steps give
    // 31*7+1 = 218, then 31*218+0 = 6758. Overflow wraps silently, which does not affect hashing.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTypingMessage() != null ? getTypingMessage().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getLastFormattedEvent() != null ? getLastFormattedEvent().hashCode() : 0);
    result = 31 * result + (getLastEventTime() != null ? getLastEventTime().hashCode() : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getIzPublic() ? 1 : 0);
    // The raw count is added, so a count of 3 adds exactly 3 at this step.
    result = 31 * result + (getUnreadNotificationCount());
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    result = 31 * result + (getUseSingleLineForLastEvent() ? 1 : 0);
    result = 31 * result + (getHasCustomWallpaper() ? 1 : 0);
    result = 31 * result + (getPinned() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display properties and the long-click listener but leaves out the click function
    // and the four model listeners, then appends the superclass string.
    return "RoomSummaryItem_{"
        + "typingMessage=" + getTypingMessage()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", displayMode=" + getDisplayMode()
        + ", subtitle=" + getSubtitle()
        + ", lastFormattedEvent=" + getLastFormattedEvent()
        + ", lastEventTime=" + getLastEventTime()
        + ", encryptionTrustLevel=" + getEncryptionTrustLevel()
        + ", userPresence=" + getUserPresence()
        + ", showPresence=" + getShowPresence()
        + ", izPublic=" + getIzPublic()
        + ", unreadNotificationCount=" + getUnreadNotificationCount()
        + ", hasUnreadMessage=" + getHasUnreadMessage()
        + ", hasDraft=" + getHasDraft()
        + ", showHighlighted=" + getShowHighlighted()
        + ", hasFailedSending=" + getHasFailedSending()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + ", showSelected=" + getShowSelected()
        + ", useSingleLineForLastEvent=" + getUseSingleLineForLastEvent()
        + ", hasCustomWallpaper=" + getHasCustomWallpaper()
        + ", pinned=" + getPinned()
        + "}"
        + super.toString();
  }
}
