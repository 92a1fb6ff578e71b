/*
 * Declares the chained setters for configuring a SpaceSummaryItem model. It has listener hooks
 * typed to SpaceSummaryItem_ and its Holder, and one setter for each model field. It also has the
 * Epoxy id, layout and span overloads. Every method returns the builder, so a controller describes
 * each row in one chain.
 */
package im.vector.app.features.spaces;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link SpaceSummaryItem}.
 * <p>
 * This interface is implemented by {@link SpaceSummaryItem_}.
 */
@EpoxyBuildScope
public interface SpaceSummaryItemBuilder {
  /**
   * The bound listener receives the SpaceSummaryItem_ model and its Holder after each bind.
   */
  SpaceSummaryItemBuilder onBind(OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceSummaryItemBuilder selected(boolean selected);

  /**
   * listener handles taps on the whole row, while toggleExpand handles only the chevron.
   */
  SpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

  /**
   * Leaving onMore unset or null keeps the more button hidden, since bind shows it only for a
   * non-null value.
   */
  SpaceSummaryItemBuilder onMore(Function1<? super View, Unit> onMore);

  SpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> toggleExpand);

  SpaceSummaryItemBuilder expanded(boolean expanded);

  SpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * With indent 2 at density 2.0, the row gets 64 px of start padding.
   */
  SpaceSummaryItemBuilder indent(int indent);

  SpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State state);

  SpaceSummaryItemBuilder description(String description);

  /**
   * showSeparator is the only setter that turns on the row's separator.
   */
  SpaceSummaryItemBuilder showSeparator(boolean showSeparator);

  SpaceSummaryItemBuilder canDrag(boolean canDrag);

  /**
   * Each row in a list needs its own id, because Epoxy matches rows across updates by id.
   */
  SpaceSummaryItemBuilder id(long id);

  SpaceSummaryItemBuilder id(Number... ids);

  SpaceSummaryItemBuilder id(long key1, long key2);

  SpaceSummaryItemBuilder id(CharSequence key);

  SpaceSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceSummaryItemBuilder id(CharSequence key1, long key2);

  /**
   * Any layout set here must keep the view ids that SpaceSummaryItem.Holder binds.
   */
  SpaceSummaryItemBuilder layout(int layoutRes);

  SpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
