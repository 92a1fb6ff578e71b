/*
 * An Epoxy model for the home room-list filter header. It keeps its filter list, selected filter,
 * change callback and analytics tracker in the superclass properties and exposes fluent setters
 * that call onMutation before each change. It forwards bind, unbind and visibility events to
 * optional listeners. Its equals and hashCode compare the filter list and selection by value but
 * the callbacks and tracker only by presence, and the bind hooks use this to fail if the model
 * changes after it was added to a controller.
 */
package im.vector.app.features.home.room.list.home.header;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.analytics.AnalyticsTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each fluent setter returns this model's own type, so calls can be chained before addTo.
 */
public class RoomFilterHeaderItem_ extends RoomFilterHeaderItem implements GeneratedModel<RoomFilterHeaderItem.Holder>, RoomFilterHeaderItemBuilder {
  /**
   * The four listener fields are set by the matching fluent methods and cleared by reset. Only
   * whether each is null affects equals and hashCode, not which listener it holds.
   */
  private OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. The debug-validation call then lets
    // later hooks detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomFilterHeaderItem.Holder object,
      final int position) {
    // This fails if the model's state, as measured by hashCode, differs from when it was added.
    // Fields that hashCode reduces to null or non-null, such as the callbacks, only trip it when
    // they switch between null and set.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final RoomFilterHeaderItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // during bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomFilterHeaderItem_ onBind(
      OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener) {
    // onMutation is called before the field is replaced, so a change to a model that is already
    // added is reported before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomFilterHeaderItem.Holder object) {
    // The superclass releases the holder first, and only then is the optional unbound listener
    // told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomFilterHeaderItem_ onUnbind(
      OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomFilterHeaderItem.Holder object) {
    // The listener is notified before the superclass handles the visibility state, the reverse of
    // the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomFilterHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
      int visibleBottom, RoomFilterHeaderItem.Holder object) {
    // Same order as above: the external listener sees the raw percentages and edges first, then
    // the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public RoomFilterHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ onFilterChangedListener(
      Function1<? super HomeRoomFilter, Unit> filterChangedListener) {
    onMutation();
    // The value is kept in the superclass property rather than in this class, so the superclass's
    // own bind code reads it directly.
    super.setOnFilterChangedListener(filterChangedListener);
    return this;
  }

  /**
   * Plain getter with no onMutation, because reading does not change state.
   */
  public Function1<? super HomeRoomFilter, Unit> onFilterChangedListener() {
    return super.getOnFilterChangedListener();
  }

  @Override
  public RoomFilterHeaderItem_ filtersData(List<HomeRoomFilter> filtersData) {
    onMutation();
    // The list reference is stored as given. Its contents take part in equals and hashCode through
    // the list's own equals and hashCode.
    super.setFiltersData(filtersData);
    return this;
  }

  public List<HomeRoomFilter> filtersData() {
    return super.getFiltersData();
  }

  @Override
  public RoomFilterHeaderItem_ selectedFilter(HomeRoomFilter selectedFilter) {
    onMutation();
    super.setSelectedFilter(selectedFilter);
    return this;
  }

  public HomeRoomFilter selectedFilter() {
    return super.getSelectedFilter();
  }

  @Override
  public RoomFilterHeaderItem_ analyticsTracker(AnalyticsTracker analyticsTracker) {
    onMutation();
    super.setAnalyticsTracker(analyticsTracker);
    return this;
  }

  public AnalyticsTracker analyticsTracker() {
    return super.getAnalyticsTracker();
  }

  @Override
  public RoomFilterHeaderItem_ id(long id) {
    // All the id, layout, span and show or hide overloads only delegate and narrow the return type
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomFilterHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RoomFilterHeaderItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent. Its views are attached later through the
    // holder's own binding.
    return new RoomFilterHeaderItem.Holder();
  }

  @Override
  public RoomFilterHeaderItem_ reset() {
    // Every listener and property is set back to null before the superclass resets its own id and
    // layout state, leaving the model blank for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnFilterChangedListener(null);
    super.setFiltersData(null);
    super.setSelectedFilter(null);
    super.setAnalyticsTracker(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomFilterHeaderItem_)) return false;
    // Superclass state such as the id and layout must match before any field here is compared.
    if (!super.equals(o)) return false;
    RoomFilterHeaderItem_ that = (RoomFilterHeaderItem_) o;
    // Callbacks and the tracker are compared only by whether they are set. Two headers with the
    // same filters and selection but different lambdas are therefore equal, so a new callback
    // alone does not count as a change.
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
    if ((getOnFilterChangedListener() == null) != (that.getOnFilterChangedListener() == null)) {
      return false;
    }
    // Null-safe value comparison: both null is equal, and one null against one non-null is
    // unequal.
    if (getFiltersData() != null ? !getFiltersData().equals(that.getFiltersData()) : that.getFiltersData() != null) {
      return false;
    }
    if (getSelectedFilter() != null ? !getSelectedFilter().equals(that.getSelectedFilter()) : that.getSelectedFilter() != null) {
      return false;
    }
    if ((getAnalyticsTracker() == null) != (that.getAnalyticsTracker() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31, mirroring equals. For example, with
    // a superclass hash h and only the bound listener set, the first two steps give 31*h+1 and
    // then 31*(31*h+1)+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnFilterChangedListener() != null ? 1 : 0);
    // A null list or selection contributes 0, matching equals treating two nulls as the same.
    result = 31 * result + (getFiltersData() != null ? getFiltersData().hashCode() : 0);
    result = 31 * result + (getSelectedFilter() != null ? getSelectedFilter().hashCode() : 0);
    result = 31 * result + (getAnalyticsTracker() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and the filter callback are left out of the text, and the superclass's
    // description is appended after the closing brace.
    return "RoomFilterHeaderItem_{" +
        "filtersData=" + getFiltersData() +
        ", selectedFilter=" + getSelectedFilter() +
        ", analyticsTracker=" + getAnalyticsTracker() +
        "}" + super.toString();
  }
}
