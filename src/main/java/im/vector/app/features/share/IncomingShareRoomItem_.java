/*
 * Wraps the room row model of the incoming-share list so an Epoxy controller can build it through
 * chained setters and compare it with rows from earlier builds. Every property setter calls
 * onMutation first, Epoxy's hook for spotting changes to a model already added to a controller,
 * then writes the value through the parent's setter. handlePreBind and handlePostBind repeat that
 * check around binding. Four optional lifecycle callbacks are kept here and fired on bind, unbind
 * and visibility events. equals and hashCode compare data properties by value but listeners only
 * by whether one is set.
 */
package im.vector.app.features.share;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class IncomingShareRoomItem_ extends IncomingShareRoomItem implements GeneratedModel<IncomingShareRoomItem.Holder>, IncomingShareRoomItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility builder methods; null
   * means no callback, and reset clears all four.
   */
  private OnModelBoundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the controller can record this model's state when debug
    // validation is on; handlePreBind and handlePostBind compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final IncomingShareRoomItem.Holder object, final int position) {
    // Checks that no property changed between addTo and binding; the position goes into the error
    // to identify the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final IncomingShareRoomItem.Holder object, int position) {
    // The bound callback runs before the second check, so a callback that changes this model is
    // reported by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public IncomingShareRoomItem_ onBind(
      OnModelBoundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener) {
    // onMutation runs before the field is written, so a change to a model that is already added is
    // caught before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(IncomingShareRoomItem.Holder holder) {
    // The parent's unbind work finishes before the callback runs, and the callback receives the
    // same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public IncomingShareRoomItem_ onUnbind(
      OnModelUnboundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IncomingShareRoomItem.Holder holder) {
    // The callback runs before the parent's handling, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public IncomingShareRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IncomingShareRoomItem.Holder holder) {
    // All four visibility numbers are passed to the callback unchanged and in the same order as
    // they reach the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public IncomingShareRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IncomingShareRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // Values are stored in the parent through its setters, not in fields of this class; the
    // no-argument getter below reads them back the same way.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public IncomingShareRoomItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public IncomingShareRoomItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  /**
   * Like the other setters, selected and pinned change what equals and hashCode return, so
   * toggling one produces a model the diff treats as changed.
   */
  @Override
  public IncomingShareRoomItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public IncomingShareRoomItem_ pinned(boolean pinned) {
    onMutation();
    super.setPinned(pinned);
    return this;
  }

  public boolean pinned() {
    return super.getPinned();
  }

  @Override
  public IncomingShareRoomItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public IncomingShareRoomItem_ itemLongClickListener(
      OnModelLongClickListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> itemLongClickListener) {
    onMutation();
    // A model-aware long-click listener is wrapped in WrappedEpoxyModelClickListener so the parent
    // can hold it as a View.OnLongClickListener; null clears the listener instead of being
    // wrapped.
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Override
  public IncomingShareRoomItem_ itemLongClickListener(
      View.OnLongClickListener itemLongClickListener) {
    // A plain View listener is stored unwrapped; the getter below returns whichever form was
    // stored, so a model-aware listener comes back as its wrapper.
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public IncomingShareRoomItem_ id(long id) {
    // The id, layout, span and visibility overloads pass straight to EpoxyModel and only narrow
    // the return type so chaining keeps this class; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public IncomingShareRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IncomingShareRoomItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected IncomingShareRoomItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder; the parent argument is not used.
    return new Holder();
  }

  @Override
  public IncomingShareRoomItem_ reset() {
    // Returns every property to its default, null for references and false for both flags, then
    // lets EpoxyModel reset its own state; no onMutation call is made.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSubtitle(null);
    super.setSelected(false);
    super.setPinned(false);
    super.setItemClickListener(null);
    super.setItemLongClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IncomingShareRoomItem_)) return false;
    if (!super.equals(o)) return false;
    IncomingShareRoomItem_ that = (IncomingShareRoomItem_) o;
    // Listeners are compared only by presence: a new listener object in place of an old one leaves
    // the models equal, so swapping a callback alone does not make the diff rebind the row.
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
    // Data properties use null-safe equals: two nulls match, and a null against a non-null value
    // does not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getPinned() != that.getPinned()) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not. With
    // only the item click listener set, that step is result = 31 * result + 1 and the long-click
    // step is result = 31 * result + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getPinned() ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The item click listener and the four lifecycle callbacks are left out of the text, and the
    // parent's own description is appended after the closing brace.
    return "IncomingShareRoomItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", subtitle=" + getSubtitle() +
        ", selected=" + getSelected() +
        ", pinned=" + getPinned() +
        ", itemLongClickListener=" + getItemLongClickListener() +
        "}" + super.toString();
  }
}
