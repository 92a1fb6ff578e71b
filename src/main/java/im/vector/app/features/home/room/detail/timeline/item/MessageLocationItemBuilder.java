/*
 * Lists the chained setters for a static location model: the location base's map, pin and size,
 * plus the base Epoxy options. Each call returns a builder so calls chain.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link MessageLocationItem}, implemented by {@link MessageLocationItem_}:
 * the setters of its attributes and of the base model, each returning the builder.
 */
@EpoxyBuildScope
public interface MessageLocationItemBuilder {
  /**
   * The listener gets the model and its Holder after Epoxy binds them.
   */
  MessageLocationItemBuilder onBind(
      OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> listener);

  MessageLocationItemBuilder onUnbind(
      OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> listener);

  /**
   * Called as the row's visibility state changes while it scrolls.
   */
  MessageLocationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener);

  MessageLocationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener);

  MessageLocationItemBuilder highlighted(boolean highlighted);

  MessageLocationItemBuilder leftGuideline(int leftGuideline);

  /**
   * Address of the map image to show.
   */
  MessageLocationItemBuilder locationUrl(String locationUrl);

  /**
   * The user shown on the pin.
   */
  MessageLocationItemBuilder pinMatrixItem(MatrixItem pinMatrixItem);

  /**
   * Size given to the map image.
   */
  MessageLocationItemBuilder mapWidth(int mapWidth);

  MessageLocationItemBuilder mapHeight(int mapHeight);

  /**
   * Supplies the pin image drawn on the map.
   */
  MessageLocationItemBuilder locationPinProvider(LocationPinProvider locationPinProvider);

  MessageLocationItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Epoxy tells models apart by this id when diffing. Each overload below folds its keys into one
   * id.
   */
  MessageLocationItemBuilder id(long id);

  MessageLocationItemBuilder id(Number... ids);

  MessageLocationItemBuilder id(long key1, long key2);

  MessageLocationItemBuilder id(CharSequence key);

  MessageLocationItemBuilder id(CharSequence key1, CharSequence... keys);

  MessageLocationItemBuilder id(CharSequence key1, long key2);

  /**
   * Overrides the layout resource Epoxy inflates.
   */
  MessageLocationItemBuilder layout(int layoutRes);

  /**
   * Lets the row span a chosen number of grid columns.
   */
  MessageLocationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
