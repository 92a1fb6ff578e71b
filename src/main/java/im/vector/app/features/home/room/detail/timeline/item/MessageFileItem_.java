/*
 * Extends MessageFileItem into a chainable Epoxy model that holds four optional lifecycle
 * listeners and wraps the parent's property setters, so that each property or listener change
 * first calls onMutation. A controller adds the model through addTo. handlePreBind and
 * handlePostBind then check that its state is unchanged since it was added, and the bound and
 * unbound listeners fire around the parent's bind and unbind. equals and hashCode compare the file
 * properties but only whether each listener is present. As a result, models that differ only in
 * listener instances compare equal. reset returns listeners and properties to null, zero or false.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

public class MessageFileItem_ extends MessageFileItem
    implements GeneratedModel<MessageFileItem.Holder>, MessageFileItemBuilder {
  /**
   * Bound callback, invoked from handlePostBind once the holder is bound; null means no callback
   * is made.
   */
  private OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's add so the later validateStateHasNotChangedSinceAdded checks have
    // the model's state at the time it was added to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final MessageFileItem.Holder holder,
      final int position) {
    // Checks, with this message, that no setter changed the model between being added to the
    // controller and being bound at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageFileItem.Holder holder, final int position) {
    // The listener runs before the second validation below, so a listener that mutates the model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageFileItem_ onBind(
      OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    // Counts as a mutation because equals and hashCode depend on whether this listener is set; a
    // null listener turns the callback off.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MessageFileItem.Holder holder) {
    // The parent's unbind runs first, and only then is the unbound listener, if any, told about
    // the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageFileItem_ onUnbind(
      OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageFileItem.Holder holder) {
    // The listener is called before the parent's own handling. It receives the holder before the
    // visibility state, the reverse of this method's parameter order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MessageFileItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageFileItem.Holder holder) {
    // Forwards all four visibility measurements to the listener in the same order, then lets the
    // parent react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MessageFileItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageFileItem_ filename(String filename) {
    onMutation();
    // Each property setter follows this order: onMutation, then the parent's setter, then return
    // this so calls can be chained on MessageFileItem_.
    super.setFilename(filename);
    return this;
  }

  public String filename() {
    // Property getters only read the parent's value and do not call onMutation, since reading is
    // not a change.
    return super.getFilename();
  }

  @Override
  public MessageFileItem_ mxcUrl(String mxcUrl) {
    onMutation();
    super.setMxcUrl(mxcUrl);
    return this;
  }

  public String mxcUrl() {
    return super.getMxcUrl();
  }

  @Override
  public MessageFileItem_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public int iconRes() {
    return super.getIconRes();
  }

  @Override
  public MessageFileItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    super.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return super.getIzLocalFile();
  }

  @Override
  public MessageFileItem_ izDownloaded(boolean izDownloaded) {
    onMutation();
    super.setIzDownloaded(izDownloaded);
    return this;
  }

  public boolean izDownloaded() {
    return super.getIzDownloaded();
  }

  @Override
  public MessageFileItem_ contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    super.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return super.getContentUploadStateTrackerBinder();
  }

  @Override
  public MessageFileItem_ contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    super.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return super.getContentDownloadStateTrackerBinder();
  }

  @Override
  public MessageFileItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageFileItem_ leftGuideline(int avatarSideMarginPx) {
    onMutation();
    super.setLeftGuideline(avatarSideMarginPx);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageFileItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public MessageFileItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads delegate to the parent. They only
    // narrow the return type so chaining keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public MessageFileItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageFileItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageFileItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageFileItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageFileItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageFileItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageFileItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageFileItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageFileItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageFileItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MessageFileItem.Holder createNewHolder(ViewParent parent) {
    // The ViewParent argument is unused; a bare Holder is returned and gets its views when bound.
    return new MessageFileItem.Holder();
  }

  @Override
  public MessageFileItem_ reset() {
    // Listeners are cleared first, then each property returns to null, 0 or false, and finally the
    // base model's own reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFilename(null);
    super.setMxcUrl(null);
    super.setIconRes(0);
    super.setIzLocalFile(false);
    super.setIzDownloaded(false);
    super.setContentUploadStateTrackerBinder(null);
    super.setContentDownloadStateTrackerBinder(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageFileItem_)) return false;
    // The parent's fields are compared first, so only this class's extra state is checked below.
    if (!super.equals(o)) return false;
    MessageFileItem_ that = (MessageFileItem_) o;

    // Only presence is compared. For example, two models that each hold a different non-null bound
    // listener still pass this check, while one with a listener and one without do not.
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
    // Null-safe comparison: two null filenames are equal, and otherwise String.equals decides. The
    // same pattern is used for mxcUrl and the object-valued properties below.
    if (getFilename() != null ? !getFilename().equals(that.getFilename()) : that.getFilename() != null) {
      return false;
    }
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    if (getIzDownloaded() != that.getIzDownloaded()) {
      return false;
    }
    // The upload and download binders are compared with their own equals, so two distinct binder
    // objects match only if that method says so.
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. A listener adds 1 if set and 0 if not, a boolean adds 1 or
    // 0, an int adds its value, and an object adds its hashCode or 0. With all four listeners
    // absent and starting from parent hash h, the result so far is 31*(31*(31*(31*h))) = 923521*h,
    // with int overflow wrapping.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getFilename() != null ? getFilename().hashCode() : 0);
    _result = 31 * _result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    _result = 31 * _result + getIconRes();
    _result = 31 * _result + (getIzLocalFile() ? 1 : 0);
    _result = 31 * _result + (getIzDownloaded() ? 1 : 0);
    _result = 31 * _result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    _result = 31 * _result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    _result = 31 * _result + getLeftGuideline();
    _result = 31 * _result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the ten file properties but no listeners, then appends the parent's own toString after
    // the closing brace.
    return "MessageFileItem_{"
        + "filename=" + getFilename()
        + ", mxcUrl=" + getMxcUrl()
        + ", iconRes=" + getIconRes()
        + ", izLocalFile=" + getIzLocalFile()
        + ", izDownloaded=" + getIzDownloaded()
        + ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder()
        + ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }
}
