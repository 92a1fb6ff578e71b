/*
 * Builds an Epoxy list model for one thread row, adding fluent setters, optional lifecycle
 * listeners and value equality on top of ThreadListItem. A controller calls the setters, then
 * addTo(). Binding runs handlePreBind, the base bind, then handlePostBind, and both checks report
 * a model changed after it was added. Every row property setter calls onMutation() before it
 * writes through to the base class. equals and hashCode compare data fields by value but listeners
 * only by whether one is set. Epoxy uses that comparison to decide whether a row must be rebound.
 */
package im.vector.app.features.home.room.threads.list.model;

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

import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Stores the four optional listeners here, while the row data lives in ThreadListItem's properties
 * and is reached through its getters and setters.
 */
public class ThreadListItem_ extends ThreadListItem implements GeneratedModel<ThreadListItem.Holder>, ThreadListItemBuilder {
  private OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the debug validation sees the model as already attached to this
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ThreadListItem.Holder object,
      final int position) {
    // Checks before the bind that the model still matches the state it had when it was added to
    // the controller, and names the position if it does not.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ThreadListItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the base bind, so it sees the holder already filled in; the
      // validation that follows also catches changes the listener itself makes.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ThreadListItem_ onBind(
      OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    // Setting a listener counts as a change, because equals treats having or not having a listener
    // as part of the model's state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ThreadListItem.Holder object) {
    // The base unbind runs first, so the unbound listener gets a holder that the model has already
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ThreadListItem_ onUnbind(
      OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThreadListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the base handler here, which is the reverse of the unbind
      // order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ThreadListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThreadListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ThreadListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreadListItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // Like the other row setters below, this calls onMutation() before the write so a change after
    // adding is reported, and returns this for chaining.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public ThreadListItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public ThreadListItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public ThreadListItem_ date(String date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public String date() {
    return super.getDate();
  }

  @Override
  public ThreadListItem_ rootMessage(String rootMessage) {
    onMutation();
    super.setRootMessage(rootMessage);
    return this;
  }

  public String rootMessage() {
    return super.getRootMessage();
  }

  @Override
  public ThreadListItem_ lastMessage(String lastMessage) {
    onMutation();
    super.setLastMessage(lastMessage);
    return this;
  }

  public String lastMessage() {
    return super.getLastMessage();
  }

  @Override
  public ThreadListItem_ threadNotificationState(ThreadNotificationState threadNotificationState) {
    onMutation();
    super.setThreadNotificationState(threadNotificationState);
    return this;
  }

  public ThreadNotificationState threadNotificationState() {
    return super.getThreadNotificationState();
  }

  @Override
  public ThreadListItem_ lastMessageCounter(String lastMessageCounter) {
    onMutation();
    super.setLastMessageCounter(lastMessageCounter);
    return this;
  }

  public String lastMessageCounter() {
    return super.getLastMessageCounter();
  }

  @Override
  public ThreadListItem_ rootMessageDeleted(boolean rootMessageDeleted) {
    onMutation();
    super.setRootMessageDeleted(rootMessageDeleted);
    return this;
  }

  public boolean rootMessageDeleted() {
    return super.getRootMessageDeleted();
  }

  @Override
  public ThreadListItem_ lastMessageMatrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setLastMessageMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem lastMessageMatrixItem() {
    return super.getLastMessageMatrixItem();
  }

  @Override
  public ThreadListItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public ThreadListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreadListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreadListItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ThreadListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreadListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ThreadListItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ThreadListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ThreadListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ThreadListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreadListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThreadListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ThreadListItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder binds its views later from the inflated layout.
    return new Holder();
  }

  @Override
  public ThreadListItem_ reset() {
    // Clears every listener and row property back to its default (null, and false for
    // rootMessageDeleted) before the base reset, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setTitle(null);
    super.setDate(null);
    super.setRootMessage(null);
    super.setLastMessage(null);
    super.setThreadNotificationState(null);
    super.setLastMessageCounter(null);
    super.setRootMessageDeleted(false);
    super.setLastMessageMatrixItem(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Rejects other model classes outright, then lets the base class compare its own state before
    // any field here is checked.
    if (!(o instanceof ThreadListItem_)) return false;
    if (!super.equals(o)) return false;
    ThreadListItem_ that = (ThreadListItem_) o;
    // Listeners are compared only by whether they are set, so two models that differ only in
    // listener lambdas count as equal and the row is not rebound. For example, two rows with the
    // same title and different non-null click lambdas are equal.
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
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (getRootMessage() != null ? !getRootMessage().equals(that.getRootMessage()) : that.getRootMessage() != null) {
      return false;
    }
    if (getLastMessage() != null ? !getLastMessage().equals(that.getLastMessage()) : that.getLastMessage() != null) {
      return false;
    }
    if (getThreadNotificationState() != null ? !getThreadNotificationState().equals(that.getThreadNotificationState()) : that.getThreadNotificationState() != null) {
      return false;
    }
    if (getLastMessageCounter() != null ? !getLastMessageCounter().equals(that.getLastMessageCounter()) : that.getLastMessageCounter() != null) {
      return false;
    }
    // rootMessageDeleted is a primitive boolean, so it is compared directly with no null check.
    if (getRootMessageDeleted() != that.getRootMessageDeleted()) {
      return false;
    }
    if (getLastMessageMatrixItem() != null ? !getLastMessageMatrixItem().equals(that.getLastMessageMatrixItem()) : that.getLastMessageMatrixItem() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule as the four lifecycle listeners
    // above.
    return (getItemClickListener() == null) == (that.getItemClickListener() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds just 1 or 0, which keeps the hash consistent with equals. Two models that
    // differ only in their non-null lambdas get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getRootMessage() != null ? getRootMessage().hashCode() : 0);
    result = 31 * result + (getLastMessage() != null ? getLastMessage().hashCode() : 0);
    result = 31 * result + (getThreadNotificationState() != null ? getThreadNotificationState().hashCode() : 0);
    result = 31 * result + (getLastMessageCounter() != null ? getLastMessageCounter().hashCode() : 0);
    result = 31 * result + (getRootMessageDeleted() ? 1 : 0);
    result = 31 * result + (getLastMessageMatrixItem() != null ? getLastMessageMatrixItem().hashCode() : 0);
    // Like the lifecycle listeners, the click listener adds only 0 or 1, so a rebuilt lambda does
    // not change the hash.
    result = 31 * result + (getItemClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row properties but leaves out all listeners, then appends the base model's own
    // string.
    return "ThreadListItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", title=" + getTitle() +
        ", date=" + getDate() +
        ", rootMessage=" + getRootMessage() +
        ", lastMessage=" + getLastMessage() +
        ", threadNotificationState=" + getThreadNotificationState() +
        ", lastMessageCounter=" + getLastMessageCounter() +
        ", rootMessageDeleted=" + getRootMessageDeleted() +
        ", lastMessageMatrixItem=" + getLastMessageMatrixItem() +
        "}" + super.toString();
  }
}
