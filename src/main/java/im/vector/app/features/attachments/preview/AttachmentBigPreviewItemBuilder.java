/*
 * Declares the chained setters used to add an attachment preview model inside an Epoxy build
 * scope. Each setter returns the builder, so calls chain before the model is added. The id
 * overloads give the model its key from numbers, text or both. The listener setters hook the
 * bound, unbound and visibility events of AttachmentBigPreviewItem_ with its holder.
 */
package im.vector.app.features.attachments.preview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * A builder interface for creating {@link AttachmentBigPreviewItem}.
 */
@EpoxyBuildScope
public interface AttachmentBigPreviewItemBuilder {

    AttachmentBigPreviewItemBuilder id(long id);

    AttachmentBigPreviewItemBuilder id(@androidx.annotation.Nullable Number... ids);

    AttachmentBigPreviewItemBuilder id(long key1, long key2);

    AttachmentBigPreviewItemBuilder id(@androidx.annotation.Nullable CharSequence key);

    AttachmentBigPreviewItemBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    AttachmentBigPreviewItemBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    /**
     * This is the attachment that bind loads; the Kotlin field is nullable, and a null attachment
     * leaves the image empty.
     */
    AttachmentBigPreviewItemBuilder attachment(ContentAttachmentData attachment);

    /**
     * Replaces the layout, which is item_attachment_big_preview by default. The holder still looks
     * up attachmentBigImageView by id in whichever layout is set.
     */
    AttachmentBigPreviewItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    AttachmentBigPreviewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AttachmentBigPreviewItemBuilder onBind(OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

    AttachmentBigPreviewItemBuilder onUnbind(OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

    AttachmentBigPreviewItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

    AttachmentBigPreviewItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);
}
