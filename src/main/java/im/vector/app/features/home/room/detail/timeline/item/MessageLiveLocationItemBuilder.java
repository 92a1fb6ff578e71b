/*
 * Lists the chained setters for a running live location model: its own attributes, those of the
 * location base, and the base Epoxy options. Each call returns a builder so calls chain. @Nullable
 * marks the arguments that may be null.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import org.gallarel.android.sdk.api.util.MatrixItem;
import org.threeten.bp.LocalDateTime;

/**
 * Builder for the model {@link MessageLiveLocationItem}, implemented by {@link MessageLiveLocationItem_}:
 * the setters of its attributes and of the base model, each returning the builder.
 */
@EpoxyBuildScope
public interface MessageLiveLocationItemBuilder {
  /**
   * The listener gets the model and its Holder after Epoxy binds them.
   */
  MessageLiveLocationItemBuilder onBind(
      OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

  MessageLiveLocationItemBuilder onUnbind(
      OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

  /**
   * Called as the row's visibility state changes while it scrolls.
   */
  MessageLiveLocationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

  MessageLiveLocationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> listener);

  /**
   * Compared with the pin's id to decide whether the stop button is offered.
   */
  MessageLiveLocationItemBuilder currentUserId(String currentUserId);

  /**
   * When the share ends, as a UTC date-time; null leaves the until text empty.
   */
  MessageLiveLocationItemBuilder endOfLiveDateTime(@Nullable LocalDateTime endOfLiveDateTime);

  /**
   * Formats the end time for the banner; null also leaves the until text empty.
   */
  MessageLiveLocationItemBuilder vectorDateFormatter(
      @Nullable VectorDateFormatter vectorDateFormatter);

  MessageLiveLocationItemBuilder highlighted(boolean highlighted);

  MessageLiveLocationItemBuilder leftGuideline(int leftGuideline);

  MessageLiveLocationItemBuilder locationUrl(@Nullable String locationUrl);

  /**
   * The user shown on the pin, also used to decide who may stop the share.
   */
  MessageLiveLocationItemBuilder pinMatrixItem(MatrixItem pinMatrixItem);

  /**
   * Size given to the map image.
   */
  MessageLiveLocationItemBuilder mapWidth(int mapWidth);

  MessageLiveLocationItemBuilder mapHeight(int mapHeight);

  /**
   * Supplies the pin image drawn on the map.
   */
  MessageLiveLocationItemBuilder locationPinProvider(LocationPinProvider locationPinProvider);

  MessageLiveLocationItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Epoxy tells models apart by this id when diffing. Each overload below folds its keys into one
   * id.
   */
  MessageLiveLocationItemBuilder id(long id);

  MessageLiveLocationItemBuilder id(@Nullable Number... ids);

  MessageLiveLocationItemBuilder id(long id1, long id2);

  MessageLiveLocationItemBuilder id(@Nullable CharSequence key);

  MessageLiveLocationItemBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MessageLiveLocationItemBuilder id(CharSequence key, long id);

  /**
   * Overrides the layout resource Epoxy inflates.
   */
  MessageLiveLocationItemBuilder layout(int layoutRes);

  /**
   * Lets the row span a chosen number of grid columns.
   */
  MessageLiveLocationItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
