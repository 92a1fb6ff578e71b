/*
 * Lists the chained setters for a file message model. Each call sets one item attribute or a base
 * Epoxy option and returns a builder. The listener setters reach Epoxy's bind, unbind and
 * visibility callbacks for this model and its Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

/**
 * Builder for the model {@link MessageFileItem}, implemented by {@link MessageFileItem_}:
 * the setters of its attributes and of the base model, each returning the builder.
 */
@EpoxyBuildScope
public interface MessageFileItemBuilder {
  /**
   * The listener gets the model and its Holder after Epoxy binds them.
   */
  MessageFileItemBuilder onBind(
      OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * The listener gets the model and its Holder when Epoxy unbinds them.
   */
  MessageFileItemBuilder onUnbind(
      OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Called as the row's visibility state changes while it scrolls.
   */
  MessageFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  MessageFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  MessageFileItemBuilder filename(String filename);

  MessageFileItemBuilder mxcUrl(String mxcUrl);

  /**
   * A drawable resource for the file type, shown until the file is downloaded.
   */
  MessageFileItemBuilder iconRes(int iconRes);

  /**
   * When true, the download tracker is not bound.
   */
  MessageFileItemBuilder izLocalFile(boolean izLocalFile);

  /**
   * When true, the done icon is shown and the download tracker is not bound.
   */
  MessageFileItemBuilder izDownloaded(boolean izDownloaded);

  MessageFileItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageFileItemBuilder contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  MessageFileItemBuilder highlighted(boolean highlighted);

  MessageFileItemBuilder leftGuideline(int avatarSideMarginPx);

  MessageFileItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Epoxy tells models apart by this id when diffing. Each overload below folds its keys into one
   * id.
   */
  MessageFileItemBuilder id(long id);

  MessageFileItemBuilder id(Number... ids);

  MessageFileItemBuilder id(long id1, long id2);

  MessageFileItemBuilder id(CharSequence key);

  MessageFileItemBuilder id(CharSequence key1, CharSequence... keys);

  MessageFileItemBuilder id(CharSequence key, long id);

  /**
   * Overrides the layout resource Epoxy inflates.
   */
  MessageFileItemBuilder layout(int layoutRes);

  /**
   * Lets the row span a chosen number of grid columns.
   */
  MessageFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
