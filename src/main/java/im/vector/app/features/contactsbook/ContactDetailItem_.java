/*
 * Wraps ContactDetailItem as an Epoxy model with chainable setters for its three properties,
 * optional lifecycle and visibility listeners, and Epoxy's change checks. Setters call onMutation
 * before writing. The model's hashCode is what the validation steps compare: it is recorded when
 * the model is added and checked again before and after binding, so a property change after adding
 * shows up as a mismatch. equals and hashCode treat listeners only by whether they are set, and
 * reset clears everything for reuse.
 */
package im.vector.app.features.contactsbook;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ContactDetailItem_ extends ContactDetailItem implements GeneratedModel<ContactDetailItem.Holder>, ContactDetailItemBuilder {
  /**
   * Optional hooks, fired from the bind, unbind and visibility callbacks below; each stays null
   * until its setter is called.
   */
  private OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo, so the model is already registered with the controller when
    // its state is recorded for the later checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContactDetailItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContactDetailItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model's
      // properties is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContactDetailItem_ onBind(
      OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    // onMutation runs before the write so that, with Epoxy's debug validation on, a change made
    // after the model was added is reported at once.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContactDetailItem.Holder object) {
    // Parent unbind runs first and the listener second, the reverse of the visibility callbacks,
    // which notify the listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContactDetailItem_ onUnbind(
      OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContactDetailItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model, holder and state, in that order, before the parent sees
      // the change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContactDetailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContactDetailItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContactDetailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactDetailItem_ threePid(String threePid) {
    // Each property setter follows the same pattern: signal the mutation, write through the parent
    // setter, and return this for chaining.
    onMutation();
    super.setThreePid(threePid);
    return this;
  }

  /**
   * Reads skip onMutation, so they are allowed at any time.
   */
  public String threePid() {
    return super.getThreePid();
  }

  @Override
  public ContactDetailItem_ matrixId(String matrixId) {
    onMutation();
    super.setMatrixId(matrixId);
    return this;
  }

  public String matrixId() {
    return super.getMatrixId();
  }

  @Override
  public ContactDetailItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  /**
   * The id, layout, span and show overloads only narrow the return type so calls can be chained;
   * they add no mutation call here.
   */
  @Override
  public ContactDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactDetailItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactDetailItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactDetailItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContactDetailItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContactDetailItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactDetailItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ContactDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ContactDetailItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; every call returns a new empty holder.
    return new ContactDetailItem.Holder();
  }

  @Override
  public ContactDetailItem_ reset() {
    // Listeners and properties go back to null before the parent reset, so a reused model carries
    // nothing over from its previous data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThreePid(null);
    super.setMatrixId(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ContactDetailItem_)) {
      return false;
    }
    // Parent equality covers the fields kept by the Epoxy base model; only after it passes are
    // this class's fields compared.
    if (!super.equals(o)) {
      return false;
    }

    ContactDetailItem_ that = (ContactDetailItem_) o;
    // Listeners count only by presence: two models with different non-null listeners of the same
    // kind are equal, so passing a new lambda on each build does not count as a change.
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
    // threePid and matrixId are compared by value, and two nulls count as equal.
    if (this.getThreePid() != null ? !this.getThreePid().equals(that.getThreePid()) : that.getThreePid() != null) {
      return false;
    }
    if (this.getMatrixId() != null ? !this.getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null) {
      return false;
    }
    // The click listener follows the same presence-only rule.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field: each listener and the click listener add 1 or 0, and the
    // strings add their own hash, so equal models hash alike. Example: with only the bound
    // listener set and both strings null, starting from parent hash h, the result is 31^7·h +
    // 31^6, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThreePid() != null ? getThreePid().hashCode() : 0);
    result = 31 * result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two strings are listed, followed by the parent's text; the listeners and the click
    // listener are left out.
    return "ContactDetailItem_{"
        + "threePid=" + getThreePid()
        + ", matrixId=" + getMatrixId()
        + "}" + super.toString();
  }
}
