/*
 * Lists the chained setters through which timeline code configures an audio message model. Each
 * call sets one attribute of the item, or one base Epoxy option, and returns a builder, so a whole
 * row is described in one expression. The listener setters hook into Epoxy's bind, unbind and
 * visibility callbacks for this model and its Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link MessageAudioItem}, implemented by {@link MessageAudioItem_}:
 * the setters of its attributes and of the base model, each returning the builder.
 */
@EpoxyBuildScope
public interface MessageAudioItemBuilder {
  /**
   * The listener gets the model and its Holder after Epoxy binds them.
   */
  MessageAudioItemBuilder onBind(
      OnModelBoundListener<MessageAudioItem_, MessageAudioItem.Holder> listener);

  /**
   * The listener gets the model and its Holder when Epoxy unbinds them.
   */
  MessageAudioItemBuilder onUnbind(
      OnModelUnboundListener<MessageAudioItem_, MessageAudioItem.Holder> listener);

  /**
   * Called as the row's visibility state changes while it scrolls, for example becoming fully
   * visible or invisible.
   */
  MessageAudioItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageAudioItem_, MessageAudioItem.Holder> listener);

  /**
   * Called with how much of the row is visible as it scrolls.
   */
  MessageAudioItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageAudioItem_, MessageAudioItem.Holder> listener);

  MessageAudioItemBuilder filename(String filename);

  MessageAudioItemBuilder mxcUrl(String mxcUrl);

  /**
   * The length of the audio in milliseconds, shown while playback is idle.
   */
  MessageAudioItemBuilder duration(int duration);

  MessageAudioItemBuilder fileSize(long fileSize);

  MessageAudioItemBuilder izLocalFile(boolean izLocalFile);

  /**
   * From Java, the Kotlin (Float) -> Unit callback appears as Function1. It receives the share of
   * the audio, from 0 to 1, that the user dragged the seek bar to.
   */
  MessageAudioItemBuilder onSeek(Function1<? super Float, Unit> onSeek);

  MessageAudioItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageAudioItemBuilder contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  /**
   * ClickListener is seen here as a function of the clicked View.
   */
  MessageAudioItemBuilder playbackControlButtonClickListener(
      Function1<? super View, Unit> playbackControlButtonClickListener);

  /**
   * The tracker that reports playback states for this message's event id.
   */
  MessageAudioItemBuilder audioMessagePlaybackTracker(
      AudioMessagePlaybackTracker audioMessagePlaybackTracker);

  MessageAudioItemBuilder highlighted(boolean highlighted);

  MessageAudioItemBuilder leftGuideline(int leftGuideline);

  MessageAudioItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Epoxy tells models apart by this id when it diffs lists. Each overload below folds its keys
   * into one id.
   */
  MessageAudioItemBuilder id(long id);

  MessageAudioItemBuilder id(Number... ids);

  MessageAudioItemBuilder id(long key1, long key2);

  MessageAudioItemBuilder id(CharSequence key);

  MessageAudioItemBuilder id(CharSequence key1, CharSequence... keys);

  MessageAudioItemBuilder id(CharSequence key1, long key2);

  /**
   * Overrides the layout resource Epoxy inflates for the model.
   */
  MessageAudioItemBuilder layout(int layoutRes);

  /**
   * Lets the model span a chosen number of columns in a grid.
   */
  MessageAudioItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
