/*
 * Declares the chained setters for configuring a NewSpaceSummaryItem model. It has listener hooks
 * typed to NewSpaceSummaryItem_ and its Holder, and one setter for each model field. It also has
 * the id, layout and span overloads of an Epoxy model. Every method returns the builder, so a
 * controller describes each space row in one chain.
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
 * Builder for the model {@link NewSpaceSummaryItem}.
 * <p>
 * This interface is implemented by {@link NewSpaceSummaryItem_}.
 */
@EpoxyBuildScope
public interface NewSpaceSummaryItemBuilder {
  /**
   * The bound listener receives the NewSpaceSummaryItem_ model and its Holder after each bind.
   */
  NewSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

  NewSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

  NewSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

  NewSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> listener);

  /**
   * The avatar renderer draws the avatar only when a matrixItem is also set; with no matrixItem
   * the avatar is hidden.
   */
  NewSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  NewSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  /**
   * expanded decides the chevron's rotation, which is 90 degrees when true and 0 when false. The
   * chevron itself shows only when hasChildren is true.
   */
  NewSpaceSummaryItemBuilder expanded(boolean expanded);

  NewSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  NewSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * The Nullable mark on the three listener setters shows that null is accepted here. For the long
   * press, bind passes null on, which removes the handler.
   */
  NewSpaceSummaryItemBuilder onLongClickListener(@androidx.annotation.Nullable Function1<? super View, Unit> onLongClickListener);

  NewSpaceSummaryItemBuilder onSpaceSelectedListener(@androidx.annotation.Nullable Function1<? super View, Unit> onSpaceSelectedListener);

  NewSpaceSummaryItemBuilder onToggleExpandListener(@androidx.annotation.Nullable Function1<? super View, Unit> onToggleExpandListener);

  NewSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * The id overloads build the Epoxy id from a number, several numbers or strings. Epoxy matches
   * rows across updates by this id, so each space row in a list needs its own, such as the space's
   * id string.
   */
  NewSpaceSummaryItemBuilder id(long id);

  NewSpaceSummaryItemBuilder id(Number... ids);

  NewSpaceSummaryItemBuilder id(long key1, long key2);

  NewSpaceSummaryItemBuilder id(CharSequence key);

  NewSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... keys);

  NewSpaceSummaryItemBuilder id(CharSequence key1, long key2);

  /**
   * This replaces the default item_space layout. The Holder still looks up views by id, so a
   * replacement layout must contain the same ids.
   */
  NewSpaceSummaryItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  /**
   * A grid can use this to give the row a custom span; null keeps Epoxy's default span.
   */
  NewSpaceSummaryItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
