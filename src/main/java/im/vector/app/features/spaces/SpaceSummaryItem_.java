/*
 * Describes one entry in a list of spaces for an Epoxy RecyclerView: a fluent set of setters fills
 * the fields of SpaceSummaryItem, and the Epoxy callbacks wrap the superclass to call optional
 * bound, unbound and visibility listeners. A model is configured by chained calls while the
 * controller builds its models, then added with addTo, then bound to a SpaceSummaryItem.Holder.
 * equals and hashCode decide whether Epoxy sees the entry as changed. Epoxy also uses the hash to
 * check that nobody edits the model after it is added.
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
 * Generated file. Do not modify!
 */
public class SpaceSummaryItem_ extends SpaceSummaryItem implements GeneratedModel<SpaceSummaryItem.Holder>, SpaceSummaryItemBuilder {
  /**
   * Optional callbacks, each stored by its matching on* setter and cleared by reset; null means no
   * callback is fired for that event.
   */
  private OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has registered the model, so the debug check captures the model's
    // state as added and can compare it at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceSummaryItem.Holder object,
      final int position) {
    // Throws before binding if a setter changed the model after addTo, because any diff Epoxy
    // computed would no longer match what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceSummaryItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model during
    // bind is reported by the exception that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceSummaryItem_ onBind(
      OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    // Epoxy's onMutation check rejects changes to a model that is already added to a controller,
    // so listeners, like the data setters, must be set while models are being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceSummaryItem.Holder object) {
    // The superclass unbinds the holder first, so the unbound listener sees a holder the item has
    // already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceSummaryItem_ onUnbind(
      OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceSummaryItem.Holder object) {
    // The external listener is told of the new visibility state before the superclass handles it;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceSummaryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceSummaryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceSummaryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Each data setter follows the same steps: the mutation check, the write to the superclass
    // property, then return this so calls can be chained, e.g.
    // matrixItem(m).selected(true).indent(1).
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Each getter without arguments only reads the superclass property back; it does no check and
   * changes nothing.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SpaceSummaryItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SpaceSummaryItem_ listener(
      Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public SpaceSummaryItem_ onMore(Function1<? super View, Unit> onMore) {
    onMutation();
    super.setOnMore(onMore);
    return this;
  }

  public Function1<? super View, Unit> onMore() {
    return super.getOnMore();
  }

  @Override
  public SpaceSummaryItem_ toggleExpand(
      Function1<? super View, Unit> toggleExpand) {
    onMutation();
    super.setToggleExpand(toggleExpand);
    return this;
  }

  public Function1<? super View, Unit> toggleExpand() {
    return super.getToggleExpand();
  }

  @Override
  public SpaceSummaryItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public SpaceSummaryItem_ hasChildren(boolean hasChildren) {
    onMutation();
    super.setHasChildren(hasChildren);
    return this;
  }

  public boolean hasChildren() {
    return super.getHasChildren();
  }

  @Override
  public SpaceSummaryItem_ indent(int indent) {
    onMutation();
    super.setIndent(indent);
    return this;
  }

  public int indent() {
    return super.getIndent();
  }

  @Override
  public SpaceSummaryItem_ countState(UnreadCounterBadgeView.State state) {
    onMutation();
    super.setCountState(state);
    return this;
  }

  public UnreadCounterBadgeView.State countState() {
    return super.getCountState();
  }

  @Override
  public SpaceSummaryItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public SpaceSummaryItem_ showSeparator(boolean showSeparator) {
    onMutation();
    super.setShowSeparator(showSeparator);
    return this;
  }

  public boolean showSeparator() {
    return super.getShowSeparator();
  }

  @Override
  public SpaceSummaryItem_ canDrag(boolean canDrag) {
    onMutation();
    super.setCanDrag(canDrag);
    return this;
  }

  public boolean canDrag() {
    return super.getCanDrag();
  }

  @Override
  public SpaceSummaryItem_ id(long id) {
    // The id, layout, span and show/hide overloads forward to EpoxyModel and return this as
    // SpaceSummaryItem_, so a chain can continue with this class's setters after them.
    super.id(id);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceSummaryItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceSummaryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
      spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceSummaryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceSummaryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceSummaryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
    // Epoxy calls this to make one holder per created view; the holder's own state is set when the
    // view is bound.
    return new SpaceSummaryItem.Holder();
  }

  @Override
  public SpaceSummaryItem_ reset() {
    // Puts every field back to its default (null, false or 0) so the instance can be configured
    // again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    super.setDescription(null);
    super.setShowSeparator(false);
    super.setCanDrag(false);
    // The superclass reset runs last, after this class has cleared its own listeners and
    // properties.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy calls this when diffing two builds of the list; a false result makes it rebind the
    // row.
    if (o == this) return true;
    if (!(o instanceof SpaceSummaryItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceSummaryItem_ that = (SpaceSummaryItem_) o;
    // Listeners are compared only by whether they are null, so replacing one non-null lambda with
    // another leaves the models equal and does not cause a rebind.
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
    // The avatar renderer is also compared only by null-ness, like the click, more and expand
    // callbacks below.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    // matrixItem, countState and description use their own equals; a null on both sides counts as
    // equal, and a null on one side only counts as unequal.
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
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getShowSeparator() != that.getShowSeparator()) {
      return false;
    }
    if (getCanDrag() != that.getCanDrag()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Builds the hash with the usual 31 * result + part pattern; each null-checked field adds only
    // 1 or 0, so the hash follows equals and two equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    // With matrixItem null the term is 0, so a model without an item hashes as if that field were
    // absent.
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getOnMore() != null ? 1 : 0);
    result = 31 * result + (getToggleExpand() != null ? 1 : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getHasChildren() ? 1 : 0);
    // The add-time check compares this hash, so a change to a field that is only null-checked,
    // such as swapping one non-null listener for another, is not caught.
    result = 31 * result + getIndent();
    result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getShowSeparator() ? 1 : 0);
    result = 31 * result + (getCanDrag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text leaves out the listener, onMore and toggleExpand callbacks and the four Epoxy
    // listeners, and ends with the superclass's own toString.
    return "SpaceSummaryItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", selected=" + getSelected()
        + ", expanded=" + getExpanded()
        + ", hasChildren=" + getHasChildren()
        + ", indent=" + getIndent()
        + ", countState=" + getCountState()
        + ", description=" + getDescription()
        + ", showSeparator=" + getShowSeparator()
        + ", canDrag=" + getCanDrag()
        + "}"
        + super.toString();
  }
}
