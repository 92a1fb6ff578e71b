/*
 * Defines the Epoxy model for a contact row by extending ContactItem with chainable setters for
 * its avatar renderer and mapped contact, plus optional bound, unbound and visibility listeners.
 * Each setter calls onMutation before it writes, so changes to a model already handed to a
 * controller are caught. The bind hooks run in a fixed order: addTo registers the model,
 * handlePreBind checks it was not altered since then, and handlePostBind runs the bound listener
 * and checks again. equals and hashCode cover the two properties and whether each listener is set,
 * which lets a controller tell when a row must be rebound.
 */
package im.vector.app.features.contactsbook;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

public class ContactItem_ extends ContactItem
    implements GeneratedModel<ContactItem.Holder>, ContactItemBuilder {
  /**
   * Listener slots are null until set through the matching chainable method. Only whether each one
   * is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first. The debug validation is registered after that so the
    // checks in the bind hooks compare against the model's state at the time it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ContactItem.Holder holder2,
      final int position) {
    // The holder passed here is not used. The only work before binding is to fail if a setter ran
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContactItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes this model fails
    // with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContactItem_ onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> listener) {
    // The same pattern holds for every listener setter: onMutation runs before the field changes,
    // so a model that is already added is rejected before its state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContactItem.Holder holder) {
    // Teardown in the superclass runs first, and the unbound listener is called afterwards with
    // the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContactItem_ onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContactItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handles the new state, which is the reverse
      // of the order used in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ContactItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContactItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ContactItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // Each property setter goes through onMutation and then the superclass setter. The matching
    // getter with no arguments just reads the value and does no check.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public ContactItem_ mappedContact(MappedContact mappedContact) {
    onMutation();
    super.setMappedContact(mappedContact);
    return this;
  }

  public MappedContact mappedContact() {
    return super.getMappedContact();
  }

  @Override
  public ContactItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContactItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ContactItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContactItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ContactItem.Holder createNewHolder(ViewParent parent) {
    // Every call returns a new, empty Holder and does not use the parent.
    return new ContactItem.Holder();
  }

  @Override
  public ContactItem_ reset() {
    // Clears all four listeners and both properties before the superclass reset, so a reused model
    // keeps nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMappedContact(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContactItem_ that = (ContactItem_) o;
    // Listeners are compared by presence only. If one model has listener A and another has
    // listener B, they still count as equal when everything else matches, but a model with a
    // listener never equals one without.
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
    // This comparison is null-safe: two null renderers are equal, and null against non-null is
    // not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMappedContact() != null ? !getMappedContact().equals(that.getMappedContact()) : that.getMappedContact() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 if set and 0 if not, so with only the bound listener
    // set the first step gives 31·h + 1, and each later unset listener multiplies by 31 and adds
    // 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMappedContact() != null ? getMappedContact().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two properties are listed here. The superclass text is appended after the closing
    // brace.
    return "ContactItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", mappedContact=" + getMappedContact()
        + "}" + super.toString();
  }
}
