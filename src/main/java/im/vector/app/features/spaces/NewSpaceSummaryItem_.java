/*
 * Epoxy model for a space summary row. It wraps the inherited properties in chained setters that
 * call onMutation before each change, and it keeps four optional lifecycle listeners that it calls
 * around bind, unbind and visibility events. The controller adds the model through addTo, which
 * also records a debug snapshot; handlePreBind and handlePostBind later compare against that
 * snapshot to catch changes made after adding or during binding. equals and hashCode compare data
 * fields by value but callbacks and the avatar renderer only by whether they are set, and reset
 * returns every property to its default.
 */
package im.vector.app.features.spaces;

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
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Generated representation of {@link NewSpaceSummaryItem}.
 */
public class NewSpaceSummaryItem_ extends NewSpaceSummaryItem implements GeneratedModel<NewSpaceSummaryItem.Holder>, NewSpaceSummaryItemBuilder {
  /**
   * Set through onBind and run after each bind. Only whether it is null takes part in equals and
   * hashCode, and the other three listener fields follow the same rule.
   */
  private OnModelBoundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, and addWithDebugValidation then records its state as the
   * baseline that the bind-time checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the item binds, so any setter called after addTo is reported here with the adapter
   * position, before the stale state reaches the view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewSpaceSummaryItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is caught by the validation that follows.
   */
  @Override
  public void handlePostBind(final NewSpaceSummaryItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes first so Epoxy can catch the change if the model is already added. Passing
   * null removes the callback, which also changes equals and hashCode.
   */
  @Override
  public NewSpaceSummaryItem_ onBind(
      OnModelBoundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder first, so the listener sees the holder after the item's own
   * cleanup.
   */
  @Override
  public void unbind(final NewSpaceSummaryItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewSpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final NewSpaceSummaryItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Stores the callback and returns this, following the same onMutation-then-assign pattern as the
   * other listener setters.
   */
  @Override
  public NewSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * As with the state callback, the listener gets the percentages and pixel sizes before the
   * superclass does.
   */
  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final NewSpaceSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter follows one pattern: onMutation, then the inherited setter, then return
   * this for chaining.
   */
  @Override
  public NewSpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * The getters only read, so they skip onMutation and can be called at any time.
   */
  public AvatarRenderer avatarRenderer() {
    return getAvatarRenderer();
  }

  @Override
  public NewSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return getCountState();
  }

  @Override
  public NewSpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return getExpanded();
  }

  @Override
  public NewSpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return getHasChildren();
  }

  @Override
  public NewSpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return getMatrixItem();
  }

  @Override
  public NewSpaceSummaryItem_ onLongClickListener(
      @androidx.annotation.Nullable Function1<? super View, Unit> onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public Function1<? super View, Unit> onLongClickListener() {
    return getOnLongClickListener();
  }

  @Override
  public NewSpaceSummaryItem_ onSpaceSelectedListener(
      @androidx.annotation.Nullable Function1<? super View, Unit> onSpaceSelectedListener) {
    onMutation();
    super.setOnSpaceSelectedListener(onSpaceSelectedListener);
    return this;
  }

  public Function1<? super View, Unit> onSpaceSelectedListener() {
    return getOnSpaceSelectedListener();
  }

  @Override
  public NewSpaceSummaryItem_ onToggleExpandListener(
      @androidx.annotation.Nullable Function1<? super View, Unit> onToggleExpandListener) {
    onMutation();
    super.setOnToggleExpandListener(onToggleExpandListener);
    return this;
  }

  public Function1<? super View, Unit> onToggleExpandListener() {
    return getOnToggleExpandListener();
  }

  @Override
  public NewSpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return getSelected();
  }

  /**
   * The id overloads only delegate and narrow the return type to this class, so a chain that
   * starts with id can still reach the property setters.
   */
  @Override
  public NewSpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Same as id: delegates to the superclass, then returns this typed as this class.
   */
  @Override
  public NewSpaceSummaryItem_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide change only the superclass's visibility flag and return this for
   * chaining.
   */
  @Override
  public NewSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets a fresh, empty Holder, and the parent is not used.
   */
  @Override
  protected NewSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    return new NewSpaceSummaryItem.Holder();
  }

  /**
   * Listeners and object properties become null and booleans become false before the superclass
   * resets its own fields, so a reused model starts from the same state as a new one.
   */
  @Override
  public NewSpaceSummaryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setCountState(null);
    super.setExpanded(false);
    super.setHasChildren(false);
    super.setMatrixItem(null);
    super.setOnLongClickListener(null);
    super.setOnSpaceSelectedListener(null);
    super.setOnToggleExpandListener(null);
    super.setSelected(false);
    super.reset();
    return this;
  }

  /**
   * super.equals compares the base fields first. Callbacks and the renderer count only by
   * presence, because new lambdas are built on each rebuild, while countState and matrixItem use
   * equals. Two models that differ only in which onSpaceSelectedListener lambda they hold are
   * therefore equal, and diffing will not rebind for that alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewSpaceSummaryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewSpaceSummaryItem_ that = (NewSpaceSummaryItem_) o;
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
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getHasChildren() != that.getHasChildren()) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    if ((getOnSpaceSelectedListener() == null) != (that.getOnSpaceSelectedListener() == null)) {
      return false;
    }
    if ((getOnToggleExpandListener() == null) != (that.getOnToggleExpandListener() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike. Each presence flag adds 1 or 0: starting from super
   * value h with only the bound listener set, the second step gives 31*h + 1, and every later
   * field multiplies the running total by 31 again.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getHasChildren() ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnSpaceSelectedListener() != null ? 1 : 0);
    result = 31 * result + (getOnToggleExpandListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  /**
   * Lists data fields only, leaving out the listeners and click callbacks, then appends the
   * superclass description.
   */
  @Override
  public String toString() {
    return "NewSpaceSummaryItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", countState=" + getCountState() +
        ", expanded=" + getExpanded() +
        ", hasChildren=" + getHasChildren() +
        ", matrixItem=" + getMatrixItem() +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }
}
