/*
 * Epoxy model for a live-location timeline message. Each builder-style setter calls onMutation(),
 * stores the value through the MessageLiveLocationItem setter and returns this so calls can be
 * chained. Epoxy calls addTo when the model is placed in a controller, then handlePreBind, the
 * bind, handlePostBind, and later unbind and the visibility callbacks; the last four also forward
 * to optional listeners held here. equals and hashCode decide whether Epoxy sees two models as the
 * same content and so whether a view is rebound. reset puts every listed property back to its
 * default so the instance can be reused.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;
import org.threeten.bp.LocalDateTime;

/**
 * Generated Epoxy model for {@link MessageLiveLocationItem}.
 */
public class MessageLiveLocationItem_ extends MessageLiveLocationItem
    implements GeneratedModel<MessageLiveLocationItem.Holder>, MessageLiveLocationItemBuilder {
  /**
   * Optional callbacks set by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged.
   * equals and hashCode look only at whether each one is null, so replacing one non-null listener
   * with another does not count as a model change.
   */
  private OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the controller takes the model, this records the model's state through hashCode.
    // handlePreBind and handlePostBind later compare against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageLiveLocationItem.Holder object,
      final int position) {
    // Fails if any property compared in equals and hashCode changed between addTo and binding.
    // Changing only which non-null listener is set is not detected.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageLiveLocationItem.Holder object, int position) {
    // The listener sees the holder after binding is finished. The check that follows then catches
    // a listener or bind that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageLiveLocationItem_ onBind(
      OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener) {
    // onMutation guards against changes once the model has been added to a controller, so
    // listeners should be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MessageLiveLocationItem.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // item's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageLiveLocationItem_ onUnbind(
      OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageLiveLocationItem.Holder object) {
    // Here the listener is notified before the superclass handler, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageLiveLocationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, MessageLiveLocationItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the same four visibility values that the superclass handler gets
      // right after it.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageLiveLocationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageLiveLocationItem_ currentUserId(String currentUserId) {
    // Every property setter below has this shape: an onMutation check, a store through the
    // superclass setter, then return this for chaining.
    onMutation();
    super.setCurrentUserId(currentUserId);
    return this;
  }

  /**
   * The unprefixed getter mirrors the setter name and only reads the superclass value, so it needs
   * no onMutation call.
   */
  public String currentUserId() {
    return super.getCurrentUserId();
  }

  @Override
  public MessageLiveLocationItem_ endOfLiveDateTime(@Nullable LocalDateTime endOfLiveDateTime) {
    onMutation();
    super.setEndOfLiveDateTime(endOfLiveDateTime);
    return this;
  }

  /**
   * May return null, which is also the value that reset restores.
   */
  public LocalDateTime endOfLiveDateTime() {
    return super.getEndOfLiveDateTime();
  }

  @Override
  public MessageLiveLocationItem_ vectorDateFormatter(@Nullable VectorDateFormatter vectorDateFormatter) {
    onMutation();
    super.setVectorDateFormatter(vectorDateFormatter);
    return this;
  }

  public VectorDateFormatter vectorDateFormatter() {
    return super.getVectorDateFormatter();
  }

  @Override
  public MessageLiveLocationItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageLiveLocationItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageLiveLocationItem_ locationUrl(@Nullable String locationUrl) {
    onMutation();
    super.setLocationUrl(locationUrl);
    return this;
  }

  public String locationUrl() {
    return super.getLocationUrl();
  }

  /**
   * pinMatrixItem is compared with its own equals, so a pin for a different user or avatar makes
   * the model differ.
   */
  @Override
  public MessageLiveLocationItem_ pinMatrixItem(MatrixItem pinMatrixItem) {
    onMutation();
    super.setPinMatrixItem(pinMatrixItem);
    return this;
  }

  public MatrixItem pinMatrixItem() {
    return super.getPinMatrixItem();
  }

  /**
   * Width and height are plain ints compared by value in equals, so a size change of even one
   * pixel makes Epoxy see new content.
   */
  @Override
  public MessageLiveLocationItem_ mapWidth(int mapWidth) {
    onMutation();
    super.setMapWidth(mapWidth);
    return this;
  }

  public int mapWidth() {
    return super.getMapWidth();
  }

  @Override
  public MessageLiveLocationItem_ mapHeight(int mapHeight) {
    onMutation();
    super.setMapHeight(mapHeight);
    return this;
  }

  public int mapHeight() {
    return super.getMapHeight();
  }

  @Override
  public MessageLiveLocationItem_ locationPinProvider(LocationPinProvider locationPinProvider) {
    onMutation();
    super.setLocationPinProvider(locationPinProvider);
    return this;
  }

  public LocationPinProvider locationPinProvider() {
    return super.getLocationPinProvider();
  }

  @Override
  public MessageLiveLocationItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public MessageLiveLocationItem_ id(long id) {
    // The id overloads only delegate and narrow the return type, so a chain keeps the
    // MessageLiveLocationItem_ type and can continue with the property setters.
    super.id(id);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageLiveLocationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageLiveLocationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MessageLiveLocationItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder each time Epoxy asks for one for a parent.
    return new MessageLiveLocationItem.Holder();
  }

  @Override
  public MessageLiveLocationItem_ reset() {
    // Listeners are cleared first, then each property is set to its default (null, false or 0)
    // before super.reset clears the base model state. Without this, a reused instance would carry
    // old values into equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCurrentUserId(null);
    super.setEndOfLiveDateTime(null);
    super.setVectorDateFormatter(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setLocationUrl(null);
    super.setPinMatrixItem(null);
    super.setMapWidth(0);
    super.setMapHeight(0);
    super.setLocationPinProvider(null);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // After the same-instance shortcut, the type and superclass checks come first, and then the
    // fields are compared in the same order that hashCode mixes them.
    if (o == this) return true;
    if (!(o instanceof MessageLiveLocationItem_)) return false;
    if (!super.equals(o)) return false;
    MessageLiveLocationItem_ that = (MessageLiveLocationItem_) o;
    // Compared by presence only: a model with a bound listener differs from one without, but two
    // different non-null listeners are equal.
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
    // Null-safe value comparison: two nulls count as equal, and one null against a non-null value
    // makes the models differ.
    if (getCurrentUserId() != null ? !getCurrentUserId().equals(that.getCurrentUserId()) : that.getCurrentUserId() != null) {
      return false;
    }
    if (getEndOfLiveDateTime() != null ? !getEndOfLiveDateTime().equals(that.getEndOfLiveDateTime()) : that.getEndOfLiveDateTime() != null) {
      return false;
    }
    // The formatter, and the pin provider further down, are also compared only by presence, so
    // swapping one instance for another does not by itself trigger a rebind.
    if ((getVectorDateFormatter() == null) != (that.getVectorDateFormatter() == null)) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getLocationUrl() != null ? !getLocationUrl().equals(that.getLocationUrl()) : that.getLocationUrl() != null) {
      return false;
    }
    if (getPinMatrixItem() != null ? !getPinMatrixItem().equals(that.getPinMatrixItem()) : that.getPinMatrixItem() != null) {
      return false;
    }
    if (getMapWidth() != that.getMapWidth()) {
      return false;
    }
    if (getMapHeight() != that.getMapHeight()) {
      return false;
    }
    if ((getLocationPinProvider() == null) != (that.getLocationPinProvider() == null)) {
      return false;
    }
    // Attributes are compared with their own equals, so any difference inside them counts as a
    // content change.
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field with the factor 31, matching equals.
    // Presence-only fields add 1 or 0. Example: if only the bound listener is set among the four
    // listeners, the first step gives 31*h + 1, and each of the next three multiplies by 31 and
    // adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCurrentUserId() != null ? getCurrentUserId().hashCode() : 0);
    result = 31 * result + (getEndOfLiveDateTime() != null ? getEndOfLiveDateTime().hashCode() : 0);
    result = 31 * result + (getVectorDateFormatter() != null ? 1 : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // Int fields are added directly; for example, a leftGuideline of 16 adds 16 at this step.
    // Overflow simply wraps, as usual for int hashes.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getLocationUrl() != null ? getLocationUrl().hashCode() : 0);
    result = 31 * result + (getPinMatrixItem() != null ? getPinMatrixItem().hashCode() : 0);
    result = 31 * result + getMapWidth();
    result = 31 * result + getMapHeight();
    result = 31 * result + (getLocationPinProvider() != null ? 1 : 0);
    // Attributes come last, so a change in them alters only the final step of the hash.
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the item's own properties and then appends the superclass string. The four listeners
    // are left out, while the formatter and pin provider print through their own toString.
    return "MessageLiveLocationItem_{" +
        "currentUserId=" + getCurrentUserId() +
        ", endOfLiveDateTime=" + getEndOfLiveDateTime() +
        ", vectorDateFormatter=" + getVectorDateFormatter() +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", locationUrl=" + getLocationUrl() +
        ", pinMatrixItem=" + getPinMatrixItem() +
        ", mapWidth=" + getMapWidth() +
        ", mapHeight=" + getMapHeight() +
        ", locationPinProvider=" + getLocationPinProvider() +
        ", attributes=" + getAttributes() +
        "}" + super.toString();
  }
}
