/*
 * Extends ReleaseCarouselItem with the Epoxy plumbing a list model needs: chainable setters for
 * the item, ids, layout and visibility; optional listeners for bind, unbind and visibility events;
 * and value-based equals and hashCode. Setters that change model state call onMutation first, so
 * Epoxy can reject changes made after the model joins a controller. During binding, handlePreBind
 * and handlePostBind check that nothing changed since addTo. equals and hashCode compare the item
 * but check only whether each listener is set, so Epoxy diffing treats models with different
 * listener objects as equal.
 */
package im.vector.app.features.home.room.list.home.release;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ReleaseCarouselItem_ extends ReleaseCarouselItem implements GeneratedModel<ReleaseCarouselItem.Holder>, ReleaseCarouselItemBuilder {
  /**
   * Each listener field stays null until its setter is called, and reset clears it back to null.
   */
  private OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReleaseCarouselItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, the model is registered for debug validation so that later
    // validateStateHasNotChangedSinceAdded calls can detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReleaseCarouselItem.Holder object,
      final int position) {
    // Runs before the view is bound and fails with this message if the model's state differs from
    // what it was when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReleaseCarouselItem.Holder object, int position) {
    // The bound listener runs first, and the check that follows then catches any model change made
    // during the bind or inside the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReleaseCarouselItem_ onBind(
      OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener) {
    // onMutation runs before the assignment, so a model that may no longer change is rejected
    // before its field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReleaseCarouselItem.Holder object) {
    // The base unbind runs first, and the optional listener is notified afterwards with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReleaseCarouselItem_ onUnbind(
      OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReleaseCarouselItem.Holder object) {
    // The listener is notified before the base class handles the new state; onVisibilityChanged
    // below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReleaseCarouselItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReleaseCarouselItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReleaseCarouselItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReleaseCarouselItem_ item(ReleaseCarouselData.Item item) {
    // Marks a mutation before storing the item, then returns this so that calls can be chained.
    onMutation();
    super.setItem(item);
    return this;
  }

  /**
   * Plain getter; it reads the item without any mutation check.
   */
  public ReleaseCarouselData.Item item() {
    return super.getItem();
  }

  @Override
  public ReleaseCarouselItem_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type to
    // ReleaseCarouselItem_ so that calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReleaseCarouselItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReleaseCarouselItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReleaseCarouselItem.Holder createNewHolder(ViewParent parent) {
    // Every holder starts as a new, empty ReleaseCarouselItem.Holder; the parent view is not used
    // here.
    return new ReleaseCarouselItem.Holder();
  }

  @Override
  public ReleaseCarouselItem_ reset() {
    // Clears all four listeners and the item before the base reset, so a reused model keeps no
    // listener or item from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItem(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReleaseCarouselItem_)) {
      return false;
    }
    // Base-class equality must hold before the fields added here are compared.
    if (!super.equals(o)) {
      return false;
    }
    ReleaseCarouselItem_ that = (ReleaseCarouselItem_) o;
    // Listeners count only by presence: two models whose bound listeners are different non-null
    // objects still compare equal on this field.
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
    // Null-safe item comparison: two null items are equal, while a null item and a non-null item
    // are not.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 after multiplying by 31. For example, with a base hash of 0 and
    // only the bound listener set, the result runs 1, 31, 961, 29791, and then 923521 plus the
    // item's hash, which is 0 for a null item.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed; the listeners are left out, and the base model's string is
    // appended after the closing brace.
    return "ReleaseCarouselItem_{"
        + "item=" + getItem()
        + "}"
        + super.toString();
  }
}
