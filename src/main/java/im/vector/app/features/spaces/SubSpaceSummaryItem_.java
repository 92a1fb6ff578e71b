/*
 * Adds fluent setters, optional lifecycle listeners and change checks to a SubSpaceSummaryItem so
 * an Epoxy controller can build, diff and bind it. A controller builds the model through the
 * chained setters, then calls addTo, which records the model's state. handlePreBind and
 * handlePostBind check that state again before and after binding, and that check relies on
 * hashCode. equals and hashCode compare the data fields by value but compare callbacks and the
 * renderer only by whether they are null. That way a rebuild that passes fresh lambdas does not
 * look like a change to the diff. reset puts every field back to its default so the instance can
 * be configured again.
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

public class SubSpaceSummaryItem_ extends SubSpaceSummaryItem implements GeneratedModel<SubSpaceSummaryItem.Holder>, SubSpaceSummaryItemBuilder {
  /**
   * Each of the four listener fields stays null until its registration method is called, and null
   * means no callback fires.
   */
  private OnModelBoundListener<SubSpaceSummaryItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubSpaceSummaryItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubSpaceSummaryItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SubSpaceSummaryItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash of the model as it is now, so later checks can detect a change made after
    // the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder, final int position) {
    // Runs before the holder is bound, so a setter called after addTo is caught here, before stale
    // data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The user's bound callback runs after the superclass bind, so it sees the views already
    // filled in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // A second check catches a change made inside bind or the bound callback itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubSpaceSummaryItem_ onBind(
      OnModelBoundListener<SubSpaceSummaryItem_, Holder> listener) {
    // Every registration and setter calls onMutation before it writes, which lets Epoxy reject
    // changes to a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs first, so the unbound callback sees a holder that has already
    // been cleared.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SubSpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<SubSpaceSummaryItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
    // The user callback runs before the superclass handling, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SubSpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The four percentages and sizes are passed through in the same order to both the listener and
    // the superclass.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SubSpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubSpaceSummaryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Stores the renderer by reference. equals only checks whether it is null, so swapping one
    // renderer for another does not count as a change.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    // The plain getters read the superclass properties directly, so they return exactly what the
    // matching setter stored.
    return super.getAvatarRenderer();
  }

  @Override
  public SubSpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SubSpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SubSpaceSummaryItem_ listener(Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public SubSpaceSummaryItem_ onMore(Function1<? super View, Unit> onMore) {
    onMutation();
    super.setOnMore(onMore);
    return this;
  }

  public Function1<? super View, Unit> onMore() {
    return super.getOnMore();
  }

  @Override
  public SubSpaceSummaryItem_ toggleExpand(Function1<? super View, Unit> toggleExpand) {
    onMutation();
    super.setToggleExpand(toggleExpand);
    return this;
  }

  public Function1<? super View, Unit> toggleExpand() {
    return super.getToggleExpand();
  }

  @Override
  public SubSpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public SubSpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  @Override
  public SubSpaceSummaryItem_ indent(int indent) {
    onMutation();
    super.setIndent(indent);
    return this;
  }

  public int indent() {
    return super.getIndent();
  }

  @Override
  public SubSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
    onMutation();
    super.setCountState(countState);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  @Override
  public SubSpaceSummaryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubSpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public SubSpaceSummaryItem_ reset() {
    // Clears the listeners first so the model no longer refers to callbacks from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Each value returns to its Kotlin-side default: null references, false flags, indent 0.
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSelected(false);
    super.setListener(null);
    super.setOnMore(null);
    super.setToggleExpand(null);
    super.setExpanded(false);
    super.setHasChildren(false);
    super.setIndent(0);
    super.setCountState(null);
    // The superclass reset runs last so it can clear the id and the other EpoxyModel state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubSpaceSummaryItem_)) return false;
    // The superclass comparison comes first and covers the id and layout before any field here is
    // checked.
    if (!super.equals(o)) return false;
    SubSpaceSummaryItem_ that = (SubSpaceSummaryItem_) o;
    // A listener is compared by presence only, so two models with different non-null lambdas are
    // still equal.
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
    // This null-safe check treats two null items as equal and otherwise uses the MatrixItem's own
    // equals.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if ((getOnMore() == null) != (that.getOnMore() == null)) {
      return false;
    }
    if ((getToggleExpand() == null) != (that.getToggleExpand() == null)) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getHasChildren() != that.getHasChildren()) {
      return false;
    }
    if (getIndent() != that.getIndent()) {
      return false;
    }
    if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result follows the same rules as equals: callbacks add 1 or 0 and data fields add their
    // value, so equal models hash the same.
    int result = super.hashCode();
    // Each step multiplies the running result by 31 and adds the next field. Starting from 0 with
    // only the bound listener set, the first two steps give 1 and then 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    // A null matrix item adds 0, matching the case in equals where both items are null.
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getOnMore() != null ? 1 : 0);
    result = 31 * result + (getToggleExpand() != null ? 1 : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getHasChildren() ? 1 : 0);
    // Adds the raw indent value, so indent 2 adds 2 after the multiplication by 31.
    result = 31 * result + getIndent();
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and callbacks and lists only the renderer and the data fields, with
    // the superclass text at the end.
    return "SubSpaceSummaryItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + ", expanded=" + getExpanded()
        + ", hasChildren=" + getHasChildren()
        + ", indent=" + getIndent()
        + ", countState=" + getCountState()
        + "}"
        + super.toString();
  }
}
