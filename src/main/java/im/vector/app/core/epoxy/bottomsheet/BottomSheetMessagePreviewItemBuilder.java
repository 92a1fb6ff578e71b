/*
 * Declares the chained setters through which callers describe a BottomSheetMessagePreviewItem;
 * each setter matches a field of the item by name and type and returns the builder, so a whole
 * item fits in one expression. The four listener methods hook into the item's life on screen
 * rather than its content. @EpoxyBuildScope marks the interface as a Kotlin DSL scope, so inside a
 * builder lambda only the innermost builder's methods can be called without a receiver.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.action.LocationUiData;
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link BottomSheetMessagePreviewItem}.
 * <p>
 * This interface is implemented by {@link BottomSheetMessagePreviewItem_}.
 */
@EpoxyBuildScope
public interface BottomSheetMessagePreviewItemBuilder {
  BottomSheetMessagePreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  BottomSheetMessagePreviewItemBuilder matrixItem(MatrixItem matrixItem);
  BottomSheetMessagePreviewItemBuilder body(EpoxyCharSequence body);
  BottomSheetMessagePreviewItemBuilder bindingOptions(BindingOptions bindingOptions);
  BottomSheetMessagePreviewItemBuilder bodyDetails(EpoxyCharSequence bodyDetails);
  BottomSheetMessagePreviewItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);
  BottomSheetMessagePreviewItemBuilder data(ImageContentRenderer.Data data);
  BottomSheetMessagePreviewItemBuilder time(String time);
  BottomSheetMessagePreviewItemBuilder locationUiData(LocationUiData locationUiData);
  BottomSheetMessagePreviewItemBuilder movementMethod(MovementMethod movementMethod);
  /**
   * Takes the Kotlin function type that ClickListener aliases, as seen from Java; it becomes the
   * click action of both the avatar and the sender name.
   */
  BottomSheetMessagePreviewItemBuilder userClicked(Function1<? super View, Unit> userClicked);
  /**
   * Called after the item is bound to its Holder, and onUnbind when the holder is released for
   * reuse.
   */
  BottomSheetMessagePreviewItemBuilder onBind(OnModelBoundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener);
  BottomSheetMessagePreviewItemBuilder onUnbind(OnModelUnboundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener);
  /**
   * onVisibilityStateChanged reports states such as visible or focused; onVisibilityChanged
   * reports the visible fraction and size of the view.
   */
  BottomSheetMessagePreviewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener);
  BottomSheetMessagePreviewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> listener);
}
