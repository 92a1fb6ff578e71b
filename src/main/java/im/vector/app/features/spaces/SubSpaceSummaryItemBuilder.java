/*
 * Declares the chained setters for configuring a SubSpaceSummaryItem model. It has listener hooks
 * typed to SubSpaceSummaryItem_ and its Holder, setters for the fields a child row uses, and the
 * Epoxy id, layout and span overloads. Every method returns the builder. No setters exist here for
 * description, showSeparator or canDrag, so rows built through this interface keep those fields at
 * their defaults.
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
 * Builder for the model {@link SubSpaceSummaryItem}.
 * <p>
 * This interface is implemented by {@link SubSpaceSummaryItem_}.
 */
@EpoxyBuildScope
public interface SubSpaceSummaryItemBuilder {
  /**
   * The bound listener receives the SubSpaceSummaryItem_ model and its Holder after each bind.
   */
  SubSpaceSummaryItemBuilder onBind(OnModelBoundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> listener);

  SubSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> listener);

  SubSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> listener);

  SubSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> listener);

  SubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SubSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  SubSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * listener receives taps anywhere on the row except the chevron and the more button, which have
   * their own handlers.
   */
  SubSpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

  /**
   * The more button shows only when this is non-null.
   */
  SubSpaceSummaryItemBuilder onMore(Function1<? super View, Unit> onMore);

  SubSpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> toggleExpand);

  SubSpaceSummaryItemBuilder expanded(boolean expanded);

  SubSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * For example, indent 1 at density 3.0 gives 48 px of start padding.
   */
  SubSpaceSummaryItemBuilder indent(int indent);

  SubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  /**
   * Child ids must differ from every other row's id in the same list, because Epoxy matches rows
   * by id.
   */
  SubSpaceSummaryItemBuilder id(long id);

  SubSpaceSummaryItemBuilder id(Number... ids);

  SubSpaceSummaryItemBuilder id(long id1, long id2);

  SubSpaceSummaryItemBuilder id(CharSequence key);

  SubSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... key2s);

  SubSpaceSummaryItemBuilder id(CharSequence key, long id);

  /**
   * Any replacement layout must keep the view ids that the shared Holder binds.
   */
  SubSpaceSummaryItemBuilder layout(int layoutRes);

  SubSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
