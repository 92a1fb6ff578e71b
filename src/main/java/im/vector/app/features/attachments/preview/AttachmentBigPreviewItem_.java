/*
 * Extends AttachmentBigPreviewItem into an Epoxy model that carries one ContentAttachmentData and
 * four optional lifecycle listeners. The setters go through onMutation, and addTo plus the
 * pre-bind and post-bind hooks check that the model's state stays the same from being added,
 * through binding, to the end of the bind. The bind, unbind and visibility callbacks forward to
 * the matching listener when one is set. equals and hashCode combine the attachment with whether
 * each listener is set, and Epoxy's diffing uses them to decide whether the item must be rebound.
 */
package im.vector.app.features.attachments.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

public class AttachmentBigPreviewItem_ extends AttachmentBigPreviewItem implements GeneratedModel<AttachmentBigPreviewItem.Holder>, AttachmentBigPreviewItemBuilder {
  /**
   * Each listener stays null until its setter runs and is cleared again by reset.
   */
  private OnModelBoundListener<AttachmentBigPreviewItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AttachmentBigPreviewItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo. When the controller has validation enabled, it records the model's
    // state at add time as the baseline for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Runs before the view is bound. A change since addTo to any field that feeds hashCode makes
    // this check fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AttachmentBigPreviewItem_ onBind(
      OnModelBoundListener<AttachmentBigPreviewItem_, Holder> listener) {
    // onMutation runs before the field is assigned, so Epoxy rejects setting a listener on a model
    // already added to a controller without the field changing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind finishes before the listener is called, so the listener sees the holder
    // after the base class is done with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AttachmentBigPreviewItem_ onUnbind(
      OnModelUnboundListener<AttachmentBigPreviewItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener is told before the base class handles the new visibility state, the
    // reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachmentBigPreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same listener-first order as onVisibilityStateChanged; the four measurements pass through
      // unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttachmentBigPreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ attachment(ContentAttachmentData attachment) {
    // Goes through onMutation like the listener setters, because the attachment takes part in
    // equals and hashCode.
    onMutation();
    super.setAttachment(attachment);
    return this;
  }

  /**
   * Plain getter with no mutation check.
   */
  public ContentAttachmentData attachment() {
    return super.getAttachment();
  }

  @Override
  public AttachmentBigPreviewItem_ id(long id) {
    // The id, layout, span and show/hide overloads delegate to the base model and return this so
    // calls can be chained. They make no onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder, so no state is shared between view holders.
    return new Holder();
  }

  @Override
  public AttachmentBigPreviewItem_ reset() {
    // Clears the fields directly and sets the attachment to null through super.setAttachment,
    // bypassing the onMutation calls of the public setters. Then the base class resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAttachment(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instance of any other class is never equal, even with the same attachment.
    if (!(o instanceof AttachmentBigPreviewItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttachmentBigPreviewItem_ that = (AttachmentBigPreviewItem_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one set
    // listener with another therefore leaves two models equal.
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
    // A null attachment equals only another null attachment; otherwise
    // ContentAttachmentData.equals decides.
    if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener that is set adds 1 before the next multiply, which matches the null-only
    // comparison in equals. Example: with base hash h, only the bound listener set and no
    // attachment, the result is h*31^5 + 31^4 = h*28629151 + 923521, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the attachment, the only field this class adds, followed by the base model's own
    // string.
    return "AttachmentBigPreviewItem_{"
        + "attachment=" + getAttachment()
        + "}" + super.toString();
  }
}
