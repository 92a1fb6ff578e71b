/*
 * An Epoxy model for a profile row that shows a member with a power-level label plus a presence
 * indicator, built by chaining setters and then added to an EpoxyController. Each builder setter
 * calls onMutation, passes the value to the superclass setter and returns this, so calls can be
 * chained and the superclass holds all row values. Between addTo and the bind callbacks, Epoxy's
 * validation checks that the model's state did not change after it was added. Optional listeners
 * stored here are called on bind, unbind and visibility changes. equals and hashCode decide when
 * the row must be rebound, and reset clears every value so a model instance can be reused.
 */
package im.vector.app.core.epoxy.profiles;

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

import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class ProfileMatrixItemWithPowerLevelWithPresence_ extends ProfileMatrixItemWithPowerLevelWithPresence implements GeneratedModel<ProfileMatrixItem.Holder>, ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
  /**
   * Called from handlePostBind after each bind; set through onBind and cleared by reset. equals
   * and hashCode only look at whether it is set, never at which listener it is.
   */
  private OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> boundListener;

  /**
   * Called from unbind after the superclass has unbound the holder; set through onUnbind.
   */
  private OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> unboundListener;

  /**
   * Called with the raw visibility state before the superclass handles it; set through
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> visibilityStateChangedListener;

  /**
   * Receives the visible percentages and pixel sizes before the superclass handles them; set
   * through onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first, then the debug validation records the model's
    // state, which handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProfileMatrixItem.Holder object, final int position) {
    // Fails with this message if a setter changed the model after addTo but before the view was
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileMatrixItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is caught as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onBind(
      OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    // Gives Epoxy the chance to reject the change if the model was already added to a controller;
    // every setter here calls it before storing anything.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ProfileMatrixItem.Holder object) {
    // The superclass unbinds the holder first, so the listener sees the holder only after that
    // work is done.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onUnbind(
      OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileMatrixItem.Holder object) {
    // The listener is told before the superclass, so it runs first for every visibility state
    // change.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileMatrixItem.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ showPresence(boolean showPresence) {
    // Same pattern as every value setter below: mutation check, store in the superclass, return
    // this for chaining.
    onMutation();
    super.setShowPresence(showPresence);
    return this;
  }

  /**
   * The no-argument overload reads the stored value back from the superclass getter; each value
   * below has a getter of this shape.
   */
  public boolean showPresence() {
    return super.getShowPresence();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ userPresence(UserPresence userPresence) {
    onMutation();
    super.setUserPresence(userPresence);
    return this;
  }

  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ editable(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ userVerificationLevel(
      UserVerificationLevel userVerificationLevel) {
    onMutation();
    super.setUserVerificationLevel(userVerificationLevel);
    return this;
  }

  public UserVerificationLevel userVerificationLevel() {
    return super.getUserVerificationLevel();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ clickListener(
      Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns the stored click callback; equals and hashCode only check whether one is set, not
   * which one.
   */
  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ ignoredUser(boolean ignoredUser) {
    onMutation();
    super.setIgnoredUser(ignoredUser);
    return this;
  }

  public boolean ignoredUser() {
    return super.getIgnoredUser();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ powerLevelLabel(
      CharSequence powerLevelLabel) {
    onMutation();
    super.setPowerLevelLabel(powerLevelLabel);
    return this;
  }

  public CharSequence powerLevelLabel() {
    return super.getPowerLevelLabel();
  }

  /**
   * The id overloads only pass through to the superclass and narrow the return type, so a chain
   * such as id(key).matrixItem(item) keeps this model's type.
   */
  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide follow the same pass-through pattern as the id
   * overloads.
   */
  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProfileMatrixItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder of the type the superclass binds into.
    return new ProfileMatrixItem.Holder();
  }

  @Override
  public ProfileMatrixItemWithPowerLevelWithPresence_ reset() {
    // All four listeners and every value are cleared before the superclass reset: booleans to
    // false, objects to null. A reused instance therefore carries nothing from its last use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setShowPresence(false);
    super.setUserPresence(null);
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEditable(false);
    super.setUserVerificationLevel(null);
    super.setClickListener(null);
    super.setIgnoredUser(false);
    super.setPowerLevelLabel(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and the click callback are compared only by whether they are null. Two models with
    // the same user, label and presence but different click lambdas are equal, so swapping only
    // the lambda does not count as a change.
    if (o == this) return true;
    if (!(o instanceof ProfileMatrixItemWithPowerLevelWithPresence_)) {
      return false;
    }
    // The superclass comparison runs first, so a difference it finds returns false before any
    // field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    ProfileMatrixItemWithPowerLevelWithPresence_ that = (ProfileMatrixItemWithPowerLevelWithPresence_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    // Nullable values are equal when both are null or when equals holds; the same rule applies to
    // renderer, item, verification level and label.
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    if (getUserVerificationLevel() != null ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) {
      return false;
    }
    // Same null-or-set rule as the listeners: only the presence of a callback matters.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getIgnoredUser() != that.getIgnoredUser()) {
      return false;
    }
    if (getPowerLevelLabel() != null ? !getPowerLevelLabel().equals(that.getPowerLevelLabel()) : that.getPowerLevelLabel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Keeps hashCode consistent with equals: each listener and the click callback adds 1 if set
    // and 0 if not, and booleans fold to 1 or 0. For example, with a superclass hash of h and only
    // boundListener set, the first step gives 31*h + 1, and each later unset listener multiplies
    // that by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    // A null value adds 0, which matches equals treating two nulls as the same.
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getIgnoredUser() ? 1 : 0);
    result = 31 * result + (getPowerLevelLabel() != null ? getPowerLevelLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data values, leaving out the listeners and the click callback, and appends
    // the superclass text after the closing brace.
    return "ProfileMatrixItemWithPowerLevelWithPresence_{"
        + "showPresence=" + getShowPresence()
        + ", userPresence=" + getUserPresence()
        + ", avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", editable=" + getEditable()
        + ", userVerificationLevel=" + getUserVerificationLevel()
        + ", ignoredUser=" + getIgnoredUser()
        + ", powerLevelLabel=" + getPowerLevelLabel()
        + "}"
        + super.toString();
  }
}
