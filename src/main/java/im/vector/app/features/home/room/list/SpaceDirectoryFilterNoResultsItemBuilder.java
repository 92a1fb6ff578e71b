package im.vector.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the model {@link SpaceDirectoryFilterNoResultsItem}.
 * <p>
 * This interface is implemented by {@link SpaceDirectoryFilterNoResultsItem_}.
 */
@EpoxyBuildScope
public interface SpaceDirectoryFilterNoResultsItemBuilder {
  SpaceDirectoryFilterNoResultsItemBuilder onBind(OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder onUnbind(OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder id(long id);

  SpaceDirectoryFilterNoResultsItemBuilder id(Number... ids);

  SpaceDirectoryFilterNoResultsItemBuilder id(long key1, long key2);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key1, CharSequence... keys);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key, long id);

  SpaceDirectoryFilterNoResultsItemBuilder layout(int layoutRes);

  SpaceDirectoryFilterNoResultsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
