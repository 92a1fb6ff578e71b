/*
 * Turns SearchResultItem into an Epoxy model with fluent setters, optional lifecycle listeners and
 * value-based equality. Each setter calls onMutation before storing the value, and addTo records
 * the model's state so the pre-bind and post-bind checks can detect changes made after it was
 * added to a controller or during binding. equals and hashCode compare the data fields by value,
 * but listeners only by whether they are set. Epoxy can therefore treat two models built with
 * different lambda instances as unchanged, while toString reports the data fields and leaves
 * listeners out.
 */
package im.vector.app.features.home.room.detail.search;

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
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.threads.ThreadDetails;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * This is used to extend base {@link SearchResultItem} and implement additional data binding and
 * equality methods.
 */
public class SearchResultItem_ extends im.vector.app.features.home.room.detail.search.SearchResultItem implements GeneratedModel<im.vector.app.features.home.room.detail.search.SearchResultItem.Holder>, SearchResultItemBuilder {
  /**
   * Optional callback run after each bind; null means no callback, and its presence alone affects
   * equals and hashCode.
   */
  private OnModelBoundListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after each unbind, once the base class has finished unbinding the
   * holder.
   */
  private OnModelUnboundListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, invoked before the base class handles the same
   * change.
   */
  private OnModelVisibilityStateChangedListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size and percentage changes, invoked before the base class
   * handler.
   */
  private OnModelVisibilityChangedListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation after the base addTo, so later
    // state checks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final im.vector.app.features.home.room.detail.search.SearchResultItem.Holder object, final int position) {
    // Runs before binding and fails if any property changed between addTo and this bind, using the
    // given message to describe the problem.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final im.vector.app.features.home.room.detail.search.SearchResultItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that mutates the model
      // is caught by that same check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchResultItem_ onBind(
      OnModelBoundListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> listener) {
    // Marks a mutation before replacing the listener; because listeners count in equals by
    // presence, setting one where none was set changes equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(im.vector.app.features.home.room.detail.search.SearchResultItem.Holder object) {
    // Base unbind runs first so the listener sees the holder in its already-unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchResultItem_ onUnbind(
      OnModelUnboundListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      im.vector.app.features.home.room.detail.search.SearchResultItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then base handling; a model with no listener set only gets the base
      // behaviour.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      im.vector.app.features.home.room.detail.search.SearchResultItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The base handler is always called after the optional listener, with the same arguments in
    // the same order.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchResultItem_, im.vector.app.features.home.room.detail.search.SearchResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchResultItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Every property setter follows this shape: onMutation, then the base setter, then return this
    // so calls can be chained while keeping the SearchResultItem_ type.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    // Plain getters only read through to the base class and do not call onMutation, so reading
    // never counts as a change.
    return super.getAvatarRenderer();
  }

  @Override
  public SearchResultItem_ formattedDate(String formattedDate) {
    onMutation();
    super.setFormattedDate(formattedDate);
    return this;
  }

  public String formattedDate() {
    return super.getFormattedDate();
  }

  @Override
  public SearchResultItem_ spannable(EpoxyCharSequence spannable) {
    onMutation();
    super.setSpannable(spannable);
    return this;
  }

  public EpoxyCharSequence spannable() {
    return super.getSpannable();
  }

  @Override
  public SearchResultItem_ sender(MatrixItem sender) {
    onMutation();
    super.setSender(sender);
    return this;
  }

  public MatrixItem sender() {
    return super.getSender();
  }

  @Override
  public SearchResultItem_ threadDetails(ThreadDetails threadDetails) {
    onMutation();
    super.setThreadDetails(threadDetails);
    return this;
  }

  public ThreadDetails threadDetails() {
    return super.getThreadDetails();
  }

  @Override
  public SearchResultItem_ threadSummaryFormatted(String threadSummaryFormatted) {
    onMutation();
    super.setThreadSummaryFormatted(threadSummaryFormatted);
    return this;
  }

  public String threadSummaryFormatted() {
    return super.getThreadSummaryFormatted();
  }

  @Override
  public SearchResultItem_ areThreadMessagesEnabled(boolean areThreadMessagesEnabled) {
    onMutation();
    // A primitive boolean, so unlike the other properties it cannot be null and reset sets it to
    // false.
    super.setAreThreadMessagesEnabled(areThreadMessagesEnabled);
    return this;
  }

  public boolean areThreadMessagesEnabled() {
    return super.getAreThreadMessagesEnabled();
  }

  @Override
  public SearchResultItem_ listener(Function1<? super View, Unit> listener) {
    onMutation();
    // The click listener is stored as given; equals later only checks whether it is null, not
    // which function it is.
    super.setListener(listener);
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public SearchResultItem_ threadSummaryListener(Function1<? super View, Unit> threadSummaryListener) {
    onMutation();
    super.setThreadSummaryListener(threadSummaryListener);
    return this;
  }

  public Function1<? super View, Unit> threadSummaryListener() {
    return super.getThreadSummaryListener();
  }

  @Override
  public SearchResultItem_ id(long id) {
    // Each id overload delegates to the base id and returns this typed as SearchResultItem_ so
    // builder chains keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public SearchResultItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchResultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchResultItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public SearchResultItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchResultItem_ layout(int layoutRes) {
    // Delegates to the base layout setter; the model itself names no layout resource, so one is
    // expected from the base class or the caller.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchResultItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchResultItem_ show() {
    // show, show(boolean) and hide only forward to the base visibility setters and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public SearchResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected im.vector.app.features.home.room.detail.search.SearchResultItem.Holder createNewHolder(
      ViewParent parent) {
    // Returns a new, empty Holder on each call; the parent view is not used.
    return new im.vector.app.features.home.room.detail.search.SearchResultItem.Holder();
  }

  @Override
  public SearchResultItem_ reset() {
    // Clears all four listeners and every property to null, or false for the boolean, before the
    // base reset, leaving the model as if newly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setFormattedDate(null);
    super.setSpannable(null);
    super.setSender(null);
    super.setThreadDetails(null);
    super.setThreadSummaryFormatted(null);
    super.setAreThreadMessagesEnabled(false);
    super.setListener(null);
    super.setThreadSummaryListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchResultItem_)) return false;
    // Base equality runs first, so models that differ in fields held by the base class never reach
    // the per-property checks.
    if (!super.equals(o)) return false;
    SearchResultItem_ that = (SearchResultItem_) o;
    // Listeners compare by presence only: one model with a listener and one without are unequal,
    // but two models with different non-null listeners pass this check.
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
    // Nullable properties are equal when both are null or when equals on the non-null value
    // returns true; for example a null sender against a non-null sender returns false here.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getFormattedDate() != null ? !getFormattedDate().equals(that.getFormattedDate()) : that.getFormattedDate() != null) {
      return false;
    }
    if (getSpannable() != null ? !getSpannable().equals(that.getSpannable()) : that.getSpannable() != null) {
      return false;
    }
    if (getSender() != null ? !getSender().equals(that.getSender()) : that.getSender() != null) {
      return false;
    }
    if (getThreadDetails() != null ? !getThreadDetails().equals(that.getThreadDetails()) : that.getThreadDetails() != null) {
      return false;
    }
    if (getThreadSummaryFormatted() != null ? !getThreadSummaryFormatted().equals(that.getThreadSummaryFormatted()) : that.getThreadSummaryFormatted() != null) {
      return false;
    }
    if (getAreThreadMessagesEnabled() != that.getAreThreadMessagesEnabled()) {
      return false;
    }
    // Like the lifecycle listeners, the two click listeners compare only by whether each is set.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if ((getThreadSummaryListener() == null) != (that.getThreadSummaryListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the base hash with the factor 31, matching equals: listeners add 1
    // when set and 0 when null, so two models with different non-null listeners and otherwise
    // equal data hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0);
    result = 31 * result + (getSpannable() != null ? getSpannable().hashCode() : 0);
    result = 31 * result + (getSender() != null ? getSender().hashCode() : 0);
    result = 31 * result + (getThreadDetails() != null ? getThreadDetails().hashCode() : 0);
    result = 31 * result + (getThreadSummaryFormatted() != null ? getThreadSummaryFormatted().hashCode() : 0);
    // The boolean contributes 1 for true and 0 for false, so toggling it alone changes the hash.
    result = 31 * result + (getAreThreadMessagesEnabled() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getThreadSummaryListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data properties, then appends the base string; listeners are left out because
    // they have no value to show.
    return "SearchResultItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", formattedDate=" + getFormattedDate()
        + ", spannable=" + getSpannable()
        + ", sender=" + getSender()
        + ", threadDetails=" + getThreadDetails()
        + ", threadSummaryFormatted=" + getThreadSummaryFormatted()
        + ", areThreadMessagesEnabled=" + getAreThreadMessagesEnabled()
        + "}"
        + super.toString();
  }
}
