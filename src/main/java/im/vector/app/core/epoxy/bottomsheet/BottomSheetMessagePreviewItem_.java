/*
 * Adds an Epoxy model on top of the message-preview item so a controller can build it fluently.
 * Each attribute setter calls onMutation, stores the value through the parent's setter, and
 * returns this same instance for chaining. Four listener fields hold optional bind, unbind and
 * visibility callbacks, which run around the parent's lifecycle methods. equals and hashCode let
 * Epoxy diff models between builds. Data attributes count by value there, while listeners and the
 * click lambda count only by whether they are set. Attributes belong before addTo, because Epoxy's
 * debug validation checks the model's state again at bind time.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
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
import im.vector.app.features.home.room.detail.timeline.action.LocationUiData;
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

@SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray", "MismatchedQueryAndUpdateOfCollection"})
public class BottomSheetMessagePreviewItem_ extends BottomSheetMessagePreviewItem implements GeneratedModel<BottomSheetMessagePreviewItem.Holder>, BottomSheetMessagePreviewItemBuilder {
  // Optional callbacks set through onBind, onUnbind and the two onVisibility setters. equals,
  // hashCode and reset read them, and reset clears them.
  private OnModelBoundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // onMutation runs before the value is stored so that Epoxy can catch a change to a model already
  // added to a controller. Every attribute setter and listener setter below follows the same
  // order.
  @Override
  public BottomSheetMessagePreviewItem_ avatarRenderer(
      @com.airbnb.epoxy.AttributeRequired
      AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  // Plain read of the parent's property; no mutation check happens on reads.
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public BottomSheetMessagePreviewItem_ matrixItem(
      @com.airbnb.epoxy.AttributeRequired
      MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public BottomSheetMessagePreviewItem_ body(
      @com.airbnb.epoxy.AttributeRequired
      EpoxyCharSequence body) {
    onMutation();
    super.setBody(body);
    return this;
  }

  public EpoxyCharSequence body() {
    return super.getBody();
  }

  @Override
  public BottomSheetMessagePreviewItem_ bindingOptions(
      @com.airbnb.epoxy.AttributeRequired
      BindingOptions bindingOptions) {
    onMutation();
    super.setBindingOptions(bindingOptions);
    return this;
  }

  public BindingOptions bindingOptions() {
    return super.getBindingOptions();
  }

  @Override
  public BottomSheetMessagePreviewItem_ bodyDetails(
      @com.airbnb.epoxy.AttributeRequired
      EpoxyCharSequence bodyDetails) {
    onMutation();
    super.setBodyDetails(bodyDetails);
    return this;
  }

  public EpoxyCharSequence bodyDetails() {
    return super.getBodyDetails();
  }

  @Override
  public BottomSheetMessagePreviewItem_ imageContentRenderer(
      @com.airbnb.epoxy.AttributeRequired
      ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  // The image data is compared by value in equals, so a new Data that is equal to the old one does
  // not make Epoxy rebind the view.
  @Override
  public BottomSheetMessagePreviewItem_ data(
      @com.airbnb.epoxy.AttributeRequired
      ImageContentRenderer.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public ImageContentRenderer.Data data() {
    return super.getData();
  }

  @Override
  public BottomSheetMessagePreviewItem_ time(
      @com.airbnb.epoxy.AttributeRequired
      String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public String time() {
    return super.getTime();
  }

  // This parameter has no required-attribute marker, unlike the other data setters. It may
  // therefore be left unset, and it stays null after reset.
  @Override
  public BottomSheetMessagePreviewItem_ locationUiData(
      LocationUiData locationUiData) {
    onMutation();
    super.setLocationUiData(locationUiData);
    return this;
  }

  public LocationUiData locationUiData() {
    return super.getLocationUiData();
  }

  @Override
  public BottomSheetMessagePreviewItem_ movementMethod(
      @com.airbnb.epoxy.AttributeRequired
      MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  public MovementMethod movementMethod() {
    return super.getMovementMethod();
  }

  // The click handler also has no required marker. equals and hashCode look only at whether it is
  // null, so swapping one lambda for another does not count as a model change.
  @Override
  public BottomSheetMessagePreviewItem_ userClicked(Function1<? super View, Unit> userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  public Function1<? super View, Unit> userClicked() {
    return super.getUserClicked();
  }

  // Each id overload delegates to the base Epoxy id and narrows the return type, so a chain such
  // as id(...).body(...) keeps this type. Ids are expected to be unique within one controller
  // build.
  @Override
  public BottomSheetMessagePreviewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  // Overrides the parent's layout for this instance and returns this type for chaining.
  @Override
  public BottomSheetMessagePreviewItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  // show, show(boolean) and hide change only the base model's visibility flag. A hidden model
  // stays in the controller's list.
  @Override
  public BottomSheetMessagePreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItem_ hide() {
    super.hide();
    return this;
  }

  // The parent view is not used; the parent's Holder binds its views later, when Epoxy calls
  // bindView on it.
  @Override
  protected BottomSheetMessagePreviewItem.Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  // The base addTo runs first and only then addWithDebugValidation, which records the model's
  // state so later bind checks have something to compare against.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Checks that nothing changed between addTo and binding. A setter called in between makes this
  // validation fail and reports the given message with the adapter position.
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BottomSheetMessagePreviewItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  // The bound listener fires after the parent has bound the holder. The second check then catches
  // any mutation made by the bind itself or by the listener.
  @Override
  public void handlePostBind(BottomSheetMessagePreviewItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Setting a listener is treated as a mutation, because whether a listener is present feeds into
  // equals and hashCode.
  @Override
  public BottomSheetMessagePreviewItem_ onBind(OnModelBoundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The parent unbinds the holder first, and then the listener is told. The listener therefore
  // sees views the parent has already released.
  @Override
  public void unbind(BottomSheetMessagePreviewItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetMessagePreviewItem_ onUnbind(OnModelUnboundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Here the listener runs before the parent's handling, the opposite order to unbind.
  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetMessagePreviewItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetMessagePreviewItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The percent and pixel values are passed through unchanged, first to the listener if one is
  // set, then to the parent.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BottomSheetMessagePreviewItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetMessagePreviewItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Clears all four listeners and every attribute to null, then lets the base model reset its own
  // state. A reused instance therefore starts empty, with required attributes needing to be set
  // again.
  @Override
  public BottomSheetMessagePreviewItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setBody(null);
    super.setBindingOptions(null);
    super.setBodyDetails(null);
    super.setImageContentRenderer(null);
    super.setData(null);
    super.setTime(null);
    super.setLocationUiData(null);
    super.setMovementMethod(null);
    super.setUserClicked(null);
    super.reset();
    return this;
  }

  // Epoxy calls this to decide whether a model at the same id needs rebinding. The base model's
  // fields are compared first through super.equals.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSheetMessagePreviewItem_)) return false;
    if (!super.equals(o)) return false;
    BottomSheetMessagePreviewItem_  that = (BottomSheetMessagePreviewItem_) o;
    // Listeners count only by presence: a model with a bound listener and one without differ, but
    // two different non-null listeners are treated as equal.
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
    // Each attribute uses a null-safe comparison. Both null counts as equal, and one null against
    // a non-null value returns false without calling equals on null.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
      return false;
    }
    if (getBindingOptions() != null ? !getBindingOptions().equals(that.getBindingOptions()) : that.getBindingOptions() != null) {
      return false;
    }
    if (getBodyDetails() != null ? !getBodyDetails().equals(that.getBodyDetails()) : that.getBodyDetails() != null) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if (getLocationUiData() != null ? !getLocationUiData().equals(that.getLocationUiData()) : that.getLocationUiData() != null) {
      return false;
    }
    if (getMovementMethod() != null ? !getMovementMethod().equals(that.getMovementMethod()) : that.getMovementMethod() != null) {
      return false;
    }
    // The click handler is compared like the listeners, only by null-ness.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  // Must stay in step with equals, since equal models need equal hashes, and Epoxy's debug
  // validation compares this value before and after bind. Each field is folded in as result = 31 *
  // result + part.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not. For example, two models that differ only in
    // which non-null bound listener they hold both add 1 here and keep the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    result = 31 * result + (getBindingOptions() != null ? getBindingOptions().hashCode() : 0);
    result = 31 * result + (getBodyDetails() != null ? getBodyDetails().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getLocationUiData() != null ? getLocationUiData().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? getMovementMethod().hashCode() : 0);
    // The click lambda contributes only 1 or 0, matching its null-only check in equals.
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  // Lists the data attributes but leaves out the listeners and the click lambda. The base model's
  // own string is appended after the closing brace.
  @Override
  public String toString() {
    return "BottomSheetMessagePreviewItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", body=" + getBody() +
        ", bindingOptions=" + getBindingOptions() +
        ", bodyDetails=" + getBodyDetails() +
        ", imageContentRenderer=" + getImageContentRenderer() +
        ", data=" + getData() +
        ", time=" + getTime() +
        ", locationUiData=" + getLocationUiData() +
        ", movementMethod=" + getMovementMethod() +
        "}" + super.toString();
  }
}
