/*
 * Holds the data for one space child row in a list (avatar renderer, matrix item, topic, member
 * count, loading and suggested flags, button and error labels, click listeners) and exposes it
 * through chainable setters and plain getters. Every data or listener setter calls onMutation
 * before writing, so Epoxy can flag changes made to a model after it was added to a controller.
 * addTo, handlePreBind and handlePostBind check that the model's state still matches what was
 * recorded when it was added. equals and hashCode compare data fields by value but listeners only
 * by presence, and Epoxy uses them when diffing to decide whether a row needs rebinding.
 */
package im.vector.app.features.home.room.list;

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

public class SpaceChildInfoItem_ extends SpaceChildInfoItem implements GeneratedModel<SpaceChildInfoItem.Holder>, SpaceChildInfoItemBuilder {
  /**
   * Optional callback run after each bind in handlePostBind; null means none. It is kept only
   * here, and reset clears it.
   */
  private OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callbacks for visibility events. Each is forwarded before the base handler runs and
   * is null when unset.
   */
  private OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the base class, then registers it with debug validation so that its
   * state at add time can be compared against later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound. It fails with the given message if the model's state differs
   * from the state recorded at add time. The position is used only to identify the row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceChildInfoItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a model change made inside the listener is also
   * caught as a change during bind.
   */
  @Override
  public void handlePostBind(final SpaceChildInfoItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceChildInfoItem_ onBind(
      OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener) {
    // Setting a listener counts as a mutation because equals and hashCode include whether each
    // listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceChildInfoItem.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceChildInfoItem_ onUnbind(
      OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceChildInfoItem.Holder object) {
    // The listener is told first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceChildInfoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceChildInfoItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceChildInfoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter follows one pattern: mark the mutation, store the value through the base
   * setter, and return this so calls can be chained.
   */
  @Override
  public SpaceChildInfoItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * The getters only read the base state and do not call onMutation, so reading is allowed at any
   * time.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public SpaceChildInfoItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SpaceChildInfoItem_ topic(String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  public String topic() {
    return super.getTopic();
  }

  /**
   * Any int is accepted. reset sets this back to 0, and hashCode adds it unchanged.
   */
  @Override
  public SpaceChildInfoItem_ memberCount(int memberCount) {
    onMutation();
    super.setMemberCount(memberCount);
    return this;
  }

  public int memberCount() {
    return super.getMemberCount();
  }

  @Override
  public SpaceChildInfoItem_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public SpaceChildInfoItem_ suggested(boolean suggested) {
    onMutation();
    super.setSuggested(suggested);
    return this;
  }

  public boolean suggested() {
    return super.getSuggested();
  }

  @Override
  public SpaceChildInfoItem_ buttonLabel(String buttonLabel) {
    onMutation();
    super.setButtonLabel(buttonLabel);
    return this;
  }

  public String buttonLabel() {
    return super.getButtonLabel();
  }

  @Override
  public SpaceChildInfoItem_ errorLabel(String errorLabel) {
    onMutation();
    super.setErrorLabel(errorLabel);
    return this;
  }

  public String errorLabel() {
    return super.getErrorLabel();
  }

  /**
   * A model-aware listener is wrapped so that it can be stored as a plain
   * View.OnLongClickListener. Passing null clears the stored listener instead of wrapping it.
   */
  @Override
  public SpaceChildInfoItem_ itemLongClickListener(
      OnModelLongClickListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> itemLongClickListener_) {
    onMutation();
    if (itemLongClickListener_ == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener_));
    }
    return this;
  }

  /**
   * This overload stores a plain view listener as given. Both overloads write the same base field,
   * so the later call wins.
   */
  @Override
  public SpaceChildInfoItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public SpaceChildInfoItem_ itemClickListener(Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public SpaceChildInfoItem_ buttonClickListener(
      Function1<? super View, Unit> buttonClickListener) {
    onMutation();
    super.setButtonClickListener(buttonClickListener);
    return this;
  }

  public Function1<? super View, Unit> buttonClickListener() {
    return super.getButtonClickListener();
  }

  /**
   * The id overloads delegate to the base class and return this typed as this class so the chain
   * can continue. Unlike the data setters, they do not call onMutation here.
   */
  @Override
  public SpaceChildInfoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceChildInfoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceChildInfoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceChildInfoItem.Holder createNewHolder(ViewParent parent) {
    return new SpaceChildInfoItem.Holder();
  }

  /**
   * Returns every listener and data field to its empty default (null, 0 or false) before the base
   * reset, so a reused model carries nothing over from its previous use.
   */
  @Override
  public SpaceChildInfoItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setTopic(null);
    super.setMemberCount(0);
    super.setLoading(false);
    super.setSuggested(false);
    super.setButtonLabel(null);
    super.setErrorLabel(null);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setButtonClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Data fields are compared with null-safe equals, but the three view listeners and four model
   * listeners are compared only by whether they are set. A newly created click lambda therefore
   * does not make two otherwise equal models differ. Setting a listener where there was none, or
   * clearing one, does make them differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceChildInfoItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceChildInfoItem_ that = (SpaceChildInfoItem_) o;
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
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
      return false;
    }
    if (getMemberCount() != that.getMemberCount()) {
      return false;
    }
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getSuggested() != that.getSuggested()) {
      return false;
    }
    if (getButtonLabel() != null ? !getButtonLabel().equals(that.getButtonLabel()) : that.getButtonLabel() != null) {
      return false;
    }
    if (getErrorLabel() != null ? !getErrorLabel().equals(that.getErrorLabel()) : that.getErrorLabel() != null) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getButtonClickListener() == null) != (that.getButtonClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, and each data field adds its own hash, so models
   * that are equal always get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    // The count goes into the hash unchanged. Because seven more steps each multiply by 31, a
    // count of 6 instead of 5 changes the final int by 31^7, wrapped on overflow.
    result = 31 * result + getMemberCount();
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + (getSuggested() ? 1 : 0);
    result = 31 * result + (getButtonLabel() != null ? getButtonLabel().hashCode() : 0);
    result = 31 * result + (getErrorLabel() != null ? getErrorLabel().hashCode() : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getButtonClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and only the long click listener. The click, button and model listeners
   * are left out, and the base class text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "SpaceChildInfoItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", topic=" + getTopic()
        + ", memberCount=" + getMemberCount()
        + ", loading=" + getLoading()
        + ", suggested=" + getSuggested()
        + ", buttonLabel=" + getButtonLabel()
        + ", errorLabel=" + getErrorLabel()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + "}"
        + super.toString();
  }
}
