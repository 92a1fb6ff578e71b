/*
 * Holds the properties of one audio message row for an Epoxy list and reports them to the list's
 * diffing and validation. Each builder-style setter calls onMutation before it stores a value
 * through a setter inherited from MessageAudioItem, and returns the same instance so calls can be
 * chained. addTo records the model with the controller. The pre-bind and post-bind hooks then
 * check that the model's hashCode has not changed since it was added. The four optional lifecycle
 * listeners are stored here and called around the matching hooks of the base class. equals and
 * hashCode compare stored values, but they compare callbacks only by whether each one is null.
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

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageAudioItem_ extends MessageAudioItem
    implements GeneratedModel<MessageAudioItem.Holder>, MessageAudioItemBuilder {
  /**
   * Called from handlePostBind after each bind. Like the other three listener fields, equals and
   * hashCode look only at whether it is null, not at which listener it is.
   */
  private OnModelBoundListener<MessageAudioItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageAudioItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageAudioItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageAudioItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller's list first, then registers it for debug checks so later
   * checks can compare against its state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy rejects a model added more than once. It also stores the hashCode at this point, and
    // the bind hooks compare against that value.
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view holder is bound. It throws with this message if any field that counts in
   * hashCode has changed since addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes a hashed field on the
   * model is also caught as a change during bind.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageAudioItem_ onBind(
      OnModelBoundListener<MessageAudioItem_, Holder> listener) {
    // onMutation comes before the assignment so that Epoxy's check for changes to an already added
    // model runs before any state is touched. Every setter in this class follows the same order.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * super.unbind runs first, so the listener sees the holder after the base class has finished
   * unbinding it.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageAudioItem_ onUnbind(
      OnModelUnboundListener<MessageAudioItem_, Holder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs before the base class handles the new state, which is the reverse of
   * the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageAudioItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageAudioItem_, Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible share of height and width, and the pixel sizes, to the listener unchanged.
   * It then hands the same values to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageAudioItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageAudioItem_, Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The setters below all follow the same shape: validate the change, store the value through the
   * base class setter, then return this so builder calls can be chained.
   */
  @Override
  public MessageAudioItem_ filename(String filename) {
    onMutation();
    super.setFilename(filename);
    return this;
  }

  public String filename() {
    return super.getFilename();
  }

  @Override
  public MessageAudioItem_ mxcUrl(String mxcUrl) {
    onMutation();
    super.setMxcUrl(mxcUrl);
    return this;
  }

  public String mxcUrl() {
    return super.getMxcUrl();
  }

  /**
   * The duration is stored as given, with no range check. reset puts it back to 0.
   */
  @Override
  public MessageAudioItem_ duration(int duration) {
    onMutation();
    super.setDuration(duration);
    return this;
  }

  public int duration() {
    return super.getDuration();
  }

  @Override
  public MessageAudioItem_ fileSize(long fileSize) {
    onMutation();
    super.setFileSize(fileSize);
    return this;
  }

  public long fileSize() {
    return super.getFileSize();
  }

  @Override
  public MessageAudioItem_ izLocalFile(boolean izLocalFile) {
    onMutation();
    super.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return super.getIzLocalFile();
  }

  /**
   * Only whether the seek callback is null counts in equals and hashCode. Swapping one non-null
   * callback for another therefore does not mark the model as changed.
   */
  @Override
  public MessageAudioItem_ onSeek(Function1<? super Float, Unit> onSeek) {
    onMutation();
    super.setOnSeek(onSeek);
    return this;
  }

  public Function1<? super Float, Unit> onSeek() {
    return super.getOnSeek();
  }

  @Override
  public MessageAudioItem_ contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    super.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder() {
    return super.getContentUploadStateTrackerBinder();
  }

  @Override
  public MessageAudioItem_ contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    super.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder() {
    return super.getContentDownloadStateTrackerBinder();
  }

  /**
   * Like onSeek, this listener counts only by being null or not, so a new lambda on each build
   * does not by itself cause the row to be seen as different.
   */
  @Override
  public MessageAudioItem_ playbackControlButtonClickListener(
      Function1<? super View, Unit> playbackControlButtonClickListener) {
    onMutation();
    super.setPlaybackControlButtonClickListener(playbackControlButtonClickListener);
    return this;
  }

  public Function1<? super View, Unit> playbackControlButtonClickListener() {
    return super.getPlaybackControlButtonClickListener();
  }

  @Override
  public MessageAudioItem_ audioMessagePlaybackTracker(
      AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    onMutation();
    super.setAudioMessagePlaybackTracker(audioMessagePlaybackTracker);
    return this;
  }

  public AudioMessagePlaybackTracker audioMessagePlaybackTracker() {
    return super.getAudioMessagePlaybackTracker();
  }

  @Override
  public MessageAudioItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageAudioItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageAudioItem_ attributes(Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public Attributes attributes() {
    return super.getAttributes();
  }

  /**
   * The id overloads do not call onMutation themselves. They pass the key to the base class and
   * return this class's type so chaining keeps the builder methods.
   */
  @Override
  public MessageAudioItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageAudioItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageAudioItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageAudioItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageAudioItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MessageAudioItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Sets the layout resource through the base class and keeps the chain typed to this class.
   */
  @Override
  public MessageAudioItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageAudioItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageAudioItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageAudioItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageAudioItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used, because the Holder is built with no arguments and gets its views
   * later, during binding.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Puts every property back to its default: object fields become null, numbers become 0 and flags
   * become false. All four listeners are also dropped before the base class resets its own state.
   */
  @Override
  public MessageAudioItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFilename(null);
    super.setMxcUrl(null);
    super.setDuration(0);
    super.setFileSize(0L);
    super.setIzLocalFile(false);
    super.setOnSeek(null);
    super.setContentUploadStateTrackerBinder(null);
    super.setContentDownloadStateTrackerBinder(null);
    super.setPlaybackControlButtonClickListener(null);
    super.setAudioMessagePlaybackTracker(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.setAttributes(null);
    super.reset();
    return this;
  }

  /**
   * Decides whether two models show the same content during diffing. Plain values and tracker or
   * binder objects are compared with equals. Callbacks and listeners are compared only by whether
   * they are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageAudioItem_)) return false;
    // The base class comparison runs first, so models that differ in base class state are unequal
    // before any field here is checked.
    if (!super.equals(o)) return false;
    MessageAudioItem_ that = (MessageAudioItem_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // A null filename equals only another null filename. Otherwise String.equals decides.
    if (getFilename() != null ? !getFilename().equals(that.getFilename()) : that.getFilename() != null) {
      return false;
    }
    if (getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (getFileSize() != that.getFileSize()) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    // Two different non-null seek callbacks pass this check. So does a model whose callback was
    // replaced after the model was added.
    if (((getOnSeek() == null) != (that.getOnSeek() == null))) {
      return false;
    }
    if (getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null) {
      return false;
    }
    if (getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null) {
      return false;
    }
    if (((getPlaybackControlButtonClickListener() == null) != (that.getPlaybackControlButtonClickListener() == null))) {
      return false;
    }
    if (getAudioMessagePlaybackTracker() != null ? !getAudioMessagePlaybackTracker().equals(that.getAudioMessagePlaybackTracker()) : that.getAudioMessagePlaybackTracker() != null) {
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
   * Mixes the fields in the same order and with the same rules as equals, so equal models always
   * hash alike. Callbacks add 1 when set and 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
    result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    result = 31 * result + getDuration();
    // Folds the 64-bit size into 32 bits by XORing the high word into the low word. For example,
    // 5000000000 is 0x12A05F200, whose high word 1 XORed with low word 0x2A05F200 gives
    // 0x2A05F201.
    result = 31 * result + (int) (getFileSize() ^ (getFileSize() >>> 32));
    result = 31 * result + (getIzLocalFile() ? 1 : 0);
    result = 31 * result + (getOnSeek() != null ? 1 : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getPlaybackControlButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getAudioMessagePlaybackTracker() != null ? getAudioMessagePlaybackTracker().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The guideline value is added as it is, and int overflow in the running result just wraps
    // around.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    return result;
  }

  /**
   * Lists the stored values but leaves out the seek callback, the click listener and the four
   * lifecycle listeners. The base class text follows after the closing brace.
   */
  @Override
  public String toString() {
    return "MessageAudioItem_{"
        + "filename=" + getFilename()
        + ", mxcUrl=" + getMxcUrl()
        + ", duration=" + getDuration()
        + ", fileSize=" + getFileSize()
        + ", izLocalFile=" + getIzLocalFile()
        + ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder()
        + ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder()
        + ", audioMessagePlaybackTracker=" + getAudioMessagePlaybackTracker()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }
}
