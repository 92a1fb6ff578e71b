package im.vector.app.features.share;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for models with setters that return a type implementing this interface, allowing for dot chain calls.
 */
@EpoxyBuildScope
public interface IncomingShareRoomItemBuilder {
  /**
   * Every setter returns the builder so calls can be chained. The id overloads all set the model
   * id, which Epoxy uses to match models between rebuilds, so it must stay stable for the same
   * row.
   */
  IncomingShareRoomItemBuilder id(long id);

  IncomingShareRoomItemBuilder id(long id1, long id2);

  IncomingShareRoomItemBuilder id(CharSequence id);

  IncomingShareRoomItemBuilder id(CharSequence id, long id2);

  /**
   * Joins a base id with any number of suffixes into one id. Use this when several parts together
   * identify the row.
   */
  IncomingShareRoomItemBuilder id(CharSequence id, CharSequence... idSuffixes);

  IncomingShareRoomItemBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource
   */
  IncomingShareRoomItemBuilder layout(int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete model IncomingShareRoomItem_ and its Holder,
   * not the base model type.
   */
  IncomingShareRoomItemBuilder onBind(
      OnModelBoundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);

  IncomingShareRoomItemBuilder onUnbind(
      OnModelUnboundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);

  IncomingShareRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);

  IncomingShareRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);

  /**
   * Set an item long click listener on the root view.
   */
  IncomingShareRoomItemBuilder itemLongClickListener(OnModelLongClickListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);

  /**
   * Set an item long click listener on the root view.
   */
  IncomingShareRoomItemBuilder itemLongClickListener(View.OnLongClickListener listener);

  /**
   * Set an item click listener on the root view.
   */
  IncomingShareRoomItemBuilder itemClickListener(Function1<? super View, Unit> clickListener);

  IncomingShareRoomItemBuilder matrixItem(MatrixItem matrixItem);

  IncomingShareRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  IncomingShareRoomItemBuilder subtitle(String subtitle);

  /**
   * Pinned and selected are separate flags; setting one leaves the other unchanged.
   */
  IncomingShareRoomItemBuilder pinned(boolean pinned);

  IncomingShareRoomItemBuilder selected(boolean selected);

  /**
   * Lets a grid layout give this row a span other than its default.
   */
  IncomingShareRoomItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
