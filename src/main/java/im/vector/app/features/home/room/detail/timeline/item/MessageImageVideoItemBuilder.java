package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link MessageImageVideoItem}.
 * <p>
 * This interface is implemented by {@link MessageImageVideoItem_}.
 * You can also use this interface as a type to pass around partially built
 * models to other methods. These models can be further configured and then added to Epoxy.
 */
@EpoxyBuildScope
public interface MessageImageVideoItemBuilder {
  /**
   * The id overloads mirror the base model's id forms. A CharSequence key may be null, as the
   * annotations allow.
   */
  MessageImageVideoItemBuilder id(@androidx.annotation.Nullable CharSequence p0);

  MessageImageVideoItemBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

  MessageImageVideoItemBuilder id(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1);

  MessageImageVideoItemBuilder id(long p0);

  MessageImageVideoItemBuilder id(long p0, long p1);

  MessageImageVideoItemBuilder id(@androidx.annotation.Nullable Number... p0);

  /**
   * Takes a layout resource id, as the annotation marks.
   */
  MessageImageVideoItemBuilder layout(@androidx.annotation.LayoutRes int p0);

  /**
   * Add a callback to listen for when this model is bound to a view. <br>
   * <br>
   * @see OnModelBoundListener
   */
  MessageImageVideoItemBuilder onBind(
      OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> p0);

  /**
   * Add a callback to listen for when this model is unbound from a view. <br>
   * <br>
   * @see OnModelUnboundListener
   */
  MessageImageVideoItemBuilder onUnbind(
      OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> p0);

  /**
   * Add a callback to listen for changes of the visibility state of this model.<br>
   * <br>
   * See {@link OnModelVisibilityStateChangedListener}
   */
  MessageImageVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> p0);

  /**
   * Add a callback to listen for all visibility events of this model.<br>
   * <br>
   * See {@link OnModelVisibilityChangedListener}
   */
  MessageImageVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> p0);

  /**
   * A null callback is allowed, as annotated.
   */
  MessageImageVideoItemBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Properties from here on have no nullness annotation on this interface. What they accept is
   * decided by the model that implements it.
   */
  MessageImageVideoItemBuilder mediaData(ImageContentRenderer.Data p0);

  MessageImageVideoItemBuilder mode(ImageContentRenderer.Mode p0);

  MessageImageVideoItemBuilder playable(boolean p0);

  /**
   * Takes a Kotlin function from View to Unit, so Kotlin callers can pass a lambda directly.
   */
  MessageImageVideoItemBuilder clickListener(Function1<? super View, Unit> p0);

  MessageImageVideoItemBuilder leftGuideline(int p0);

  MessageImageVideoItemBuilder gifPlaybackData(VideoContentRenderer.Data p0);

  MessageImageVideoItemBuilder attributes(AbsMessageItem.Attributes p0);

  MessageImageVideoItemBuilder highlighted(boolean p0);

  MessageImageVideoItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder p0);

  MessageImageVideoItemBuilder imageContentRenderer(ImageContentRenderer p0);

  MessageImageVideoItemBuilder videoContentRenderer(VideoContentRenderer p0);

  MessageImageVideoItemBuilder circularMedia(boolean p0);
}
