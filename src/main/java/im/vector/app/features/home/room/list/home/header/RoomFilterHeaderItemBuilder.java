/*
 * Declares the chained setters for the filter header model, each returning the builder so a whole
 * header is set up in one expression. filtersData, selectedFilter, onFilterChangedListener and
 * analyticsTracker match the fields of RoomFilterHeaderItem. The rest cover Epoxy's id, layout,
 * span and bind or visibility hooks.
 */
package im.vector.app.features.home.room.list.home.header;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.analytics.AnalyticsTracker;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link RoomFilterHeaderItem}.
 * <p>
 * This interface is implemented by {@link RoomFilterHeaderItem_}.
 */
@EpoxyBuildScope
public interface RoomFilterHeaderItemBuilder {
  /**
   * Registers a callback that Epoxy runs when this model is bound to a view.
   */
  RoomFilterHeaderItemBuilder onBind(OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener);

  RoomFilterHeaderItemBuilder onUnbind(OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener);

  RoomFilterHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener);

  RoomFilterHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> listener);

  /**
   * Each tab's click calls this lambda with that tab's filter; left unset, taps still register but
   * do nothing.
   */
  RoomFilterHeaderItemBuilder onFilterChangedListener(Function1<? super HomeRoomFilter, Unit> filterChangedListener);

  /**
   * A null or empty list gives a header with no tabs, since bind reads it through orEmpty.
   */
  RoomFilterHeaderItemBuilder filtersData(List<HomeRoomFilter> filtersData);

  /**
   * The tab whose filter equals this value is drawn selected and bold.
   */
  RoomFilterHeaderItemBuilder selectedFilter(HomeRoomFilter selectedFilter);

  RoomFilterHeaderItemBuilder analyticsTracker(AnalyticsTracker analyticsTracker);

  /**
   * Epoxy needs an id on each model added to a controller; these overloads derive it from numbers
   * or strings.
   */
  RoomFilterHeaderItemBuilder id(long id);

  RoomFilterHeaderItemBuilder id(Number... ids);

  RoomFilterHeaderItemBuilder id(long key1, long key2);

  RoomFilterHeaderItemBuilder id(CharSequence key);

  RoomFilterHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomFilterHeaderItemBuilder id(CharSequence key, long id);

  /**
   * A replacement layout must still contain roomFilterHeaderTabs, which Holder binds by id.
   */
  RoomFilterHeaderItemBuilder layout(int layoutRes);

  RoomFilterHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
