/*
 * An Epoxy timeline model for an image or video message. Each chained setter calls onMutation()
 * and then writes the matching superclass property, and each no-argument getter reads that
 * property back. Adding the model to a controller records its state. Binding checks that state
 * again, both before the bind runs and after the bind listener has run, and then fires the
 * optional listeners. equals and hashCode cover all twelve message properties plus whether each
 * listener is present, so Epoxy's diffing rebinds a row only when one of those changes. reset()
 * returns everything to defaults.
 */
package im.vector.app.features.home.room.detail.timeline.item;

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

import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model representing a message image or a video.
 */
public class MessageImageVideoItem_ extends MessageImageVideoItem
    implements GeneratedModel<MessageImageVideoItem.Holder>, MessageImageVideoItemBuilder {
  /**
   * The four optional lifecycle listeners set through the onBind, onUnbind and visibility methods.
   * Each stays null until set, and reset() clears it again.
   */
  private OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records the model's hash state while adding it, so that later calls to
   * validateStateHasNotChangedSinceAdded can tell whether a property was changed after the model
   * joined the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Each id overload hands the work to EpoxyModel and returns this, narrowed to this type, so the
   * call chain can keep using this model's own setters.
   */
  @Override
  public MessageImageVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The extra keys join the first key in forming the single id, so every key in the list affects
   * how rows are matched across diffs.
   */
  @Override
  public MessageImageVideoItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageImageVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides which layout resource is inflated for this row. The holder is still the
   * MessageImageVideoItem.Holder that createNewHolder builds.
   */
  @Override
  public MessageImageVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The callback decides how many grid spans the row takes in place of the default size.
   */
  @Override
  public MessageImageVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show(), show(boolean) and hide() only change the shown flag kept by EpoxyModel. A hidden model
   * stays in the controller's list instead of being removed.
   */
  @Override
  public MessageImageVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageImageVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageImageVideoItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * This check runs before the bind. If a property was set after addTo, the hash no longer matches
   * the one recorded then, and the check fails with this message and the row's position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final MessageImageVideoItem.Holder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check. A listener that changes a property of this
   * model during the bind is therefore caught here with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final MessageImageVideoItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation because equals and hashCode compare whether each
   * listener is null. Going from none to one listener changes the model's hash.
   */
  @Override
  public MessageImageVideoItem_ onBind(
      OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * super.unbind runs first, so the unbound listener sees the holder after the base class has
   * finished its own unbind work.
   */
  @Override
  public void unbind(MessageImageVideoItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageImageVideoItem_ onUnbind(
      OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order here is the reverse of unbind: the listener is told of the new visibility state
   * before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageImageVideoItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MessageImageVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the same percentages and pixel sizes as the superclass, but with the holder
   * moved ahead of them in the argument list.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, MessageImageVideoItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MessageImageVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter follows this pattern: flag the mutation, store the value in the
   * superclass, return this. Setting a property on a model that has already been added is
   * therefore reported in the same way as setting a listener.
   */
  @Override
  public MessageImageVideoItem_ mediaData(ImageContentRenderer.Data mediaData) {
    onMutation();
    super.setMediaData(mediaData);
    return this;
  }

  /**
   * Reads the stored value without calling onMutation, so getters can be used at any time, even
   * after the model has been added.
   */
  public ImageContentRenderer.Data mediaData() {
    return super.getMediaData();
  }

  @Override
  public MessageImageVideoItem_ playable(boolean playable) {
    onMutation();
    super.setPlayable(playable);
    return this;
  }

  public boolean playable() {
    return super.getPlayable();
  }

  @Override
  public MessageImageVideoItem_ mode(ImageContentRenderer.Mode mode) {
    onMutation();
    super.setMode(mode);
    return this;
  }

  public ImageContentRenderer.Mode mode() {
    return super.getMode();
  }

  @Override
  public MessageImageVideoItem_ circularMedia(boolean circularMedia) {
    onMutation();
    super.setCircularMedia(circularMedia);
    return this;
  }

  public boolean circularMedia() {
    return super.getCircularMedia();
  }

  /**
   * Only whether the click listener is null takes part in equals and hashCode. Replacing one
   * lambda with another therefore does not count as a change, and the row is not rebound for it.
   */
  @Override
  public MessageImageVideoItem_ clickListener(
      Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public MessageImageVideoItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public MessageImageVideoItem_ gifPlaybackData(VideoContentRenderer.Data gifPlaybackData) {
    onMutation();
    super.setGifPlaybackData(gifPlaybackData);
    return this;
  }

  public VideoContentRenderer.Data gifPlaybackData() {
    return super.getGifPlaybackData();
  }

  @Override
  public MessageImageVideoItem_ videoContentRenderer(VideoContentRenderer videoContentRenderer) {
    onMutation();
    super.setVideoContentRenderer(videoContentRenderer);
    return this;
  }

  public VideoContentRenderer videoContentRenderer() {
    return super.getVideoContentRenderer();
  }

  @Override
  public MessageImageVideoItem_ contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    super.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return super.getContentUploadStateTrackerBinder();
  }

  @Override
  public MessageImageVideoItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  /**
   * The int is stored as is. In hashCode it is added unchanged, so a value of 0 and an unset
   * guideline hash the same.
   */
  @Override
  public MessageImageVideoItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageImageVideoItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  /**
   * The parent view is not used. Every call returns a fresh, empty holder.
   */
  @Override
  protected MessageImageVideoItem.Holder createNewHolder(ViewParent parent) {
    return new MessageImageVideoItem.Holder();
  }

  /**
   * Leaves the model ready to be reused with no earlier state: listeners become null, objects
   * null, booleans false and leftGuideline 0. After that, EpoxyModel.reset clears the base fields.
   */
  @Override
  public MessageImageVideoItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMediaData(null);
    super.setPlayable(false);
    super.setMode(null);
    super.setCircularMedia(false);
    super.setClickListener(null);
    super.setImageContentRenderer(null);
    super.setGifPlaybackData(null);
    super.setVideoContentRenderer(null);
    super.setContentUploadStateTrackerBinder(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  /**
   * Models are equal only when both are MessageImageVideoItem_, the EpoxyModel fields match in
   * super.equals, and every property below matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageImageVideoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageImageVideoItem_ that = (MessageImageVideoItem_) o;
    // Listeners are compared only by presence. Two models with different non-null bound listeners
    // are still equal.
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
    // Object properties are compared null-safely: equal when both are null, or when equals()
    // agrees.
    if (getMediaData() != null ? !getMediaData().equals(that.getMediaData()) : that.getMediaData() != null) {
      return false;
    }
    if (getPlayable() != that.getPlayable()) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    if (getCircularMedia() != that.getCircularMedia()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getGifPlaybackData() != null ? !getGifPlaybackData().equals(that.getGifPlaybackData()) : that.getGifPlaybackData() != null) {
      return false;
    }
    if (getVideoContentRenderer() != null ? !getVideoContentRenderer().equals(that.getVideoContentRenderer()) : that.getVideoContentRenderer() != null) {
      return false;
    }
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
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

  /**
   * Uses the usual 31-multiplier chain, starting from the superclass hash and adding the same
   * fields, in the same order, that equals checks. The arithmetic may wrap around as int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, to match equals, which compares only whether it is null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMediaData() != null ? getMediaData().hashCode() : 0);
    result = 31 * result + (getPlayable() ? 1 : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getCircularMedia() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getGifPlaybackData() != null ? getGifPlaybackData().hashCode() : 0);
    result = 31 * result + (getVideoContentRenderer() != null ? getVideoContentRenderer().hashCode() : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // Worked example: two models that differ only in leftGuideline, 0 against 16, differ by 16
    // after this line. The next line multiplies by 31, so their final hashes differ by 496, modulo
    // int overflow.
    result = 31 * result + (getLeftGuideline());
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  /**
   * Lists every stored property except the click listener, then appends EpoxyModel's own
   * description. No listener appears in the text.
   */
  @Override
  public String toString() {
    return "MessageImageVideoItem_{"
        + "mediaData=" + getMediaData()
        + ", playable=" + getPlayable()
        + ", mode=" + getMode()
        + ", circularMedia=" + getCircularMedia()
        + ", imageContentRenderer=" + getImageContentRenderer()
        + ", gifPlaybackData=" + getGifPlaybackData()
        + ", videoContentRenderer=" + getVideoContentRenderer()
        + ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }
}
