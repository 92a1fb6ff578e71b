/*
 * Declares the chained setters for a BottomSheetRoomPreviewItem, one per field, each returning the
 * builder so calls can follow one another. Unlike the message preview builder it offers no bind,
 * unbind or visibility listeners.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link BottomSheetRoomPreviewItem}.
 * <p>
 * This interface is implemented by {@link BottomSheetRoomPreviewItem_}.
 */
@EpoxyBuildScope
public interface BottomSheetRoomPreviewItemBuilder {
  BottomSheetRoomPreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  BottomSheetRoomPreviewItemBuilder matrixItem(MatrixItem matrixItem);
  BottomSheetRoomPreviewItemBuilder stringProvider(StringProvider stringProvider);
  BottomSheetRoomPreviewItemBuilder colorProvider(ColorProvider colorProvider);
  /**
   * The two flags set the selected state of the low-priority and favourite buttons.
   */
  BottomSheetRoomPreviewItemBuilder izLowPriority(boolean izLowPriority);
  BottomSheetRoomPreviewItemBuilder izFavorite(boolean izFavorite);
  /**
   * Listeners arrive as the Kotlin function type behind ClickListener; null leaves the matching
   * button unclickable.
   */
  BottomSheetRoomPreviewItemBuilder settingsClickListener(Function1<? super View, Unit> settingsClickListener);
  BottomSheetRoomPreviewItemBuilder lowPriorityClickListener(Function1<? super View, Unit> lowPriorityClickListener);
  BottomSheetRoomPreviewItemBuilder favoriteClickListener(Function1<? super View, Unit> favoriteClickListener);
}
