/*
 * Declares the chained setters for the NewHomeSpaceSummaryItem row, the one for chats outside any
 * space. Each setter stores one value on the model and returns the builder, so a controller can
 * chain them in any order. bind hands text, selected, countState and showSeparator to the space
 * holder's render, with no avatar or space passed to it, and sets listener on the whole row.
 */
package im.vector.app.features.grouplist;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link NewHomeSpaceSummaryItem}.
 * <p>
 * This interface is implemented by {@link NewHomeSpaceSummaryItem_}.
 */
@EpoxyBuildScope
public interface NewHomeSpaceSummaryItemBuilder {
  NewHomeSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> listener);

  NewHomeSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> listener);

  NewHomeSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> listener);

  NewHomeSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> listener);

  /**
   * The label shown in the row.
   */
  NewHomeSpaceSummaryItemBuilder text(String text);

  /**
   * Passed to render, which draws the row as the current choice.
   */
  NewHomeSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * Called with the row's view when any part of the row is tapped.
   */
  NewHomeSpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

  /**
   * The unread counter of the badge; it is handed to render as is.
   */
  NewHomeSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  /**
   * Whether render draws a separator with this row.
   */
  NewHomeSpaceSummaryItemBuilder showSeparator(boolean showSeparator);

  NewHomeSpaceSummaryItemBuilder id(long id);

  /**
   * All the numbers are merged into one long id.
   */
  NewHomeSpaceSummaryItemBuilder id(Number... ids);

  NewHomeSpaceSummaryItemBuilder id(long id1, long id2);

  /**
   * The string is hashed to a long, so one key always yields the same id.
   */
  NewHomeSpaceSummaryItemBuilder id(CharSequence key);

  NewHomeSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... keys);

  NewHomeSpaceSummaryItemBuilder id(CharSequence key, long id);

  /**
   * Replaces item_space, and the new layout must still have every view the space holder binds.
   */
  NewHomeSpaceSummaryItemBuilder layout(int layoutRes);

  /**
   * Sets how many grid spans this row takes.
   */
  NewHomeSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
