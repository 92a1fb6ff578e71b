/*
 * Concrete knock-request row model that extends RoomKnockRequestItem with chained setters,
 * optional bind, unbind and visibility callbacks, and value-based equals and hashCode. A
 * controller calls addTo, which records the model's hashCode at that moment. After that, each
 * setter calls onMutation, and handlePreBind and handlePostBind check that the hashCode has not
 * moved, so a model must be fully set before it is added. equals and hashCode compare display
 * values by content but compare callbacks only by whether they are set, and that decides when the
 * list treats a row as changed.
 */
package im.vector.app.features.roomprofile.members;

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

public class RoomKnockRequestItem_ extends RoomKnockRequestItem implements GeneratedModel<RoomKnockRequestItem.Holder>, RoomKnockRequestItemBuilder {
  /**
   * Optional callbacks, each null until its setter is called and null again after reset; a null
   * callback is skipped when its event fires.
   */
  private OnModelBoundListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add and records the controller and the current hashCode, the baseline
    // that the two bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RoomKnockRequestItem.Holder object, final int position) {
    // Throws if a setter changed the model between the add and this bind, detected by comparing
    // the current hashCode with the one recorded at add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomKnockRequestItem.Holder object, int position) {
    // handlePostBind runs once the holder has been bound, so the callback sees filled views; the
    // check after it also catches a callback that changes the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomKnockRequestItem_ onBind(
      OnModelBoundListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener) {
    // Each setter calls onMutation before writing, which lets Epoxy act on a change made to a
    // model that a controller already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomKnockRequestItem.Holder object) {
    super.unbind(object);
    // The base class unbinds first, and the callback then receives the same holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomKnockRequestItem_ onUnbind(
      OnModelUnboundListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RoomKnockRequestItem.Holder object) {
    // The callback hears of the change before the base class does; visibility events don't go
    // through onMutation, so they never count as a model change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomKnockRequestItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomKnockRequestItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomKnockRequestItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomKnockRequestItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    // Values are stored by the base class, and each no-argument method below reads one back
    // through the matching getter.
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public RoomKnockRequestItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public RoomKnockRequestItem_ reason(String reason) {
    onMutation();
    super.setReason(reason);
    return this;
  }

  public String reason() {
    return super.getReason();
  }

  @Override
  public RoomKnockRequestItem_ canModerate(boolean canModerate) {
    onMutation();
    super.setCanModerate(canModerate);
    return this;
  }

  public boolean canModerate() {
    return super.getCanModerate();
  }

  @Override
  public RoomKnockRequestItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public RoomKnockRequestItem_ acceptListener(Function1<? super View, Unit> acceptListener) {
    onMutation();
    super.setAcceptListener(acceptListener);
    return this;
  }

  public Function1<? super View, Unit> acceptListener() {
    return super.getAcceptListener();
  }

  @Override
  public RoomKnockRequestItem_ declineListener(Function1<? super View, Unit> declineListener) {
    onMutation();
    super.setDeclineListener(declineListener);
    return this;
  }

  public Function1<? super View, Unit> declineListener() {
    return super.getDeclineListener();
  }

  @Override
  public RoomKnockRequestItem_ id(long id) {
    // The id, layout, span and show or hide overrides only forward to the base class and return
    // this so that chains keep the concrete type; any checks are left to the base.
    super.id(id);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomKnockRequestItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomKnockRequestItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RoomKnockRequestItem.Holder createNewHolder(ViewParent parent) {
    // Each created view gets its own new, empty holder.
    return new RoomKnockRequestItem.Holder();
  }

  @Override
  public RoomKnockRequestItem_ reset() {
    // Every property this class adds goes back to its default (null, or false for canModerate)
    // before the base reset runs, so the model can be reused from a blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setReason(null);
    super.setCanModerate(false);
    super.setClickListener(null);
    super.setAcceptListener(null);
    super.setDeclineListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RoomKnockRequestItem_)) {
      return false;
    }
    // The base comparison covers the model's own state from the base class before any row value is
    // looked at.
    if (!super.equals(o)) {
      return false;
    }
    RoomKnockRequestItem_ that = (RoomKnockRequestItem_) o;
    // Callbacks are compared only by being set or not. Two models whose click lambdas differ but
    // are both non-null count as equal, so replacing one callback with another is not seen as a
    // change.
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
    // Display values are compared by content with null-safe checks, so null matches only null.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
      return false;
    }
    if (getCanModerate() != that.getCanModerate()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getAcceptListener() == null) != (that.getAcceptListener() == null)) {
      return false;
    }
    if ((getDeclineListener() == null) != (that.getDeclineListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals step by step so that equal models hash the same, and each callback adds 1 if
    // set and 0 if not. Example: with super.hashCode() = h and only the bound callback set, result
    // is 31*h + 1 after this line, and each later step multiplies by 31 before adding; int
    // overflow just wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
    // A true canModerate adds 1 at this step, so the same row with moderation on and off hashes
    // differently.
    result = 31 * result + (getCanModerate() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getAcceptListener() != null ? 1 : 0);
    result = 31 * result + (getDeclineListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the display values and canModerate but none of the callbacks, then appends the base
    // model's own string.
    return "RoomKnockRequestItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", reason=" + getReason() +
        ", canModerate=" + getCanModerate() +
        "}" + super.toString();
  }
}
