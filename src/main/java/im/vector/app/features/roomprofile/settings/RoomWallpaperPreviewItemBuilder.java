/*
 * Declares the chainable setters a controller uses to configure a RoomWallpaperPreviewItem: its
 * id, image URL, layout, span size, and listeners for bind, unbind and visibility events. Every
 * method returns the builder, so calls can be chained, and RoomWallpaperPreviewItem_ implements it
 * with a covariant return type.
 */
package im.vector.app.features.roomprofile.settings;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link RoomWallpaperPreviewItem}.
 */
@EpoxyBuildScope
public interface RoomWallpaperPreviewItemBuilder {

    /**
     * Every id overload sets the same model id; the multi-part forms derive a single id from all
     * the parts they are given.
     */
    RoomWallpaperPreviewItemBuilder id(long idRes);

    RoomWallpaperPreviewItemBuilder id(CharSequence idRes);

    RoomWallpaperPreviewItemBuilder id(@androidx.annotation.Nullable CharSequence key, long idSuffix);

    RoomWallpaperPreviewItemBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... idSuffixes);

    RoomWallpaperPreviewItemBuilder id(long id1, long id2);

    RoomWallpaperPreviewItemBuilder id(@androidx.annotation.Nullable Number... keys);

    /**
     * Nullable, so a preview item may carry no image URL at all.
     */
    RoomWallpaperPreviewItemBuilder imageUrl(@androidx.annotation.Nullable String imageUrl);

    /**
     * Takes an Android layout resource id, which selects the view this item inflates.
     */
    RoomWallpaperPreviewItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    RoomWallpaperPreviewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Listener types name RoomWallpaperPreviewItem_ and its Holder, so callbacks receive the
     * concrete model together with the holder it is bound to.
     */
    RoomWallpaperPreviewItemBuilder onBind(OnModelBoundListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener);

    RoomWallpaperPreviewItemBuilder onUnbind(OnModelUnboundListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener);

    RoomWallpaperPreviewItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener);

    RoomWallpaperPreviewItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener);

}
