/*
 * Chained setters for the release carousel page model, each returning the builder. item supplies
 * the page to show, and the id overloads give Epoxy the key it needs per model. The remaining
 * setters register bind and visibility hooks or change the layout and span size.
 */
package im.vector.app.features.home.room.list.home.release;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the model {@link ReleaseCarouselItem}.
 * <p>
 * This interface is implemented by {@link ReleaseCarouselItem_}.
 */
@EpoxyBuildScope
public interface ReleaseCarouselItemBuilder {
  ReleaseCarouselItemBuilder onBind(OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder onUnbind(OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  ReleaseCarouselItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener);

  /**
   * The page whose strings bind shows; left unset, bind changes neither text view.
   */
  ReleaseCarouselItemBuilder item(ReleaseCarouselData.Item item);

  /**
   * Pages of one carousel need distinct ids, for example their positions, so that Epoxy can tell
   * them apart.
   */
  ReleaseCarouselItemBuilder id(long id);

  ReleaseCarouselItemBuilder id(Number... ids);

  ReleaseCarouselItemBuilder id(long id1, long id2);

  ReleaseCarouselItemBuilder id(CharSequence id);

  ReleaseCarouselItemBuilder id(CharSequence id1, CharSequence... idN);

  ReleaseCarouselItemBuilder id(CharSequence key, long id);

  /**
   * A replacement layout must still hold releaseCarouselTitle and releaseCarouselBody, which
   * Holder binds by id.
   */
  ReleaseCarouselItemBuilder layout(int layoutRes);

  ReleaseCarouselItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
