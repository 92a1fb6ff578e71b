/*
 * Declares the chained setters for configuring a NewSubSpaceSummaryItem model. It has listener
 * hooks typed to NewSubSpaceSummaryItem_ and its Holder, and one setter for each model field,
 * including indent. It also has the Epoxy id, layout and span overloads. Every method returns the
 * builder, so a controller describes each child row in one chain.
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
 * Builder for the model {@link NewSubSpaceSummaryItem}.
 * <p>
 * This interface is implemented by {@link NewSubSpaceSummaryItem_}.
 */
@EpoxyBuildScope
public interface NewSubSpaceSummaryItemBuilder {
  /**
   * The bound listener receives the NewSubSpaceSummaryItem_ model and its Holder after each bind.
   */
  NewSubSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelBoundListener);

  NewSubSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelUnboundListener);

  NewSubSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

  NewSubSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelVisibilityChangedListener);

  NewSubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  NewSubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  NewSubSpaceSummaryItemBuilder expanded(boolean expanded);

  NewSubSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * indent is the nesting depth, and renderChildren multiplies it by 16dp. Depth 0 draws the row
   * flush, like a top-level space.
   */
  NewSubSpaceSummaryItemBuilder indent(int indent);

  NewSubSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * The handler is wrapped so that the press is consumed. Passing null leaves the row without a
   * long-press handler.
   */
  NewSubSpaceSummaryItemBuilder onLongClickListener(Function1<? super View, Unit> onLongClickListener);

  /**
   * This handler runs on a tap anywhere on the row. Taps on the chevron go to
   * onToggleExpandListener instead.
   */
  NewSubSpaceSummaryItemBuilder onSubSpaceSelectedListener(Function1<? super View, Unit> onSubSpaceSelectedListener);

  NewSubSpaceSummaryItemBuilder onToggleExpandListener(Function1<? super View, Unit> onToggleExpandListener);

  NewSubSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * Epoxy matches rows by this id across updates. Child ids must therefore differ from each other
   * and from the top-level rows in the same list.
   */
  NewSubSpaceSummaryItemBuilder id(long id);

  NewSubSpaceSummaryItemBuilder id(Number... ids);

  NewSubSpaceSummaryItemBuilder id(long id1, long id2);

  NewSubSpaceSummaryItemBuilder id(CharSequence key);

  /**
   * Several string keys are combined into one id, for example a parent key followed by a child
   * key.
   */
  NewSubSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... key2s);

  NewSubSpaceSummaryItemBuilder id(CharSequence key, long id);

  /**
   * A layout given here must keep the view ids that SpaceSummaryItem.Holder binds.
   */
  NewSubSpaceSummaryItemBuilder layout(int layoutRes);

  /**
   * With a null callback, Epoxy keeps its default span for the row.
   */
  NewSubSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
