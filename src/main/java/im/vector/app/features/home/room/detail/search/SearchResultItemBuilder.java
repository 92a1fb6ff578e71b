/*
 * Chainable builder for SearchResultItem: each setter fills one field of the model, or one Epoxy
 * option, and returns the builder. SearchResultController chains these calls to build a row.
 * @EpoxyBuildScope limits these calls to the builder they are made on inside nested build blocks.
 */
package im.vector.app.features.home.room.detail.search;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import org.gallarel.android.sdk.api.session.threads.ThreadDetails;
import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link SearchResultItem}.
 */
@EpoxyBuildScope
public interface SearchResultItemBuilder {

    /**
     * These id overloads all set the model's id, from numbers, strings or a mix; the controller
     * uses the string form with the event id or the row index.
     */
    SearchResultItemBuilder id(long id);

    SearchResultItemBuilder id(@androidx.annotation.Nullable Number... ids);

    SearchResultItemBuilder id(long id1, long id2);

    SearchResultItemBuilder id(@androidx.annotation.Nullable CharSequence key);

    SearchResultItemBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    SearchResultItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * These setters match the fields of SearchResultItem one for one.
     */
    SearchResultItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    SearchResultItemBuilder formattedDate(String formattedDate);

    SearchResultItemBuilder spannable(EpoxyCharSequence spannable);

    SearchResultItemBuilder sender(MatrixItem sender);

    SearchResultItemBuilder threadDetails(ThreadDetails threadDetails);

    SearchResultItemBuilder threadSummaryFormatted(String threadSummaryFormatted);

    SearchResultItemBuilder areThreadMessagesEnabled(boolean areThreadMessagesEnabled);

    /**
     * Takes a Kotlin function of the tapped View, the same shape as the model's ClickListener
     * fields.
     */
    SearchResultItemBuilder listener(Function1<? super View, Unit> listener);

    SearchResultItemBuilder threadSummaryListener(Function1<? super View, Unit> threadSummaryListener);

    /**
     * Replaces the row layout the model uses by default.
     */
    SearchResultItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    /**
     * Only matters in grid layouts, where it sets how many columns the row spans.
     */
    SearchResultItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The controller puts its next-page request here, on the last row only.
     */
    SearchResultItemBuilder onBind(OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> listener);

    /**
     * Together with the two visibility hooks below, this lets a caller act on unbinding or on
     * scroll visibility; the search list sets none of them.
     */
    SearchResultItemBuilder onUnbind(OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> listener);

    SearchResultItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);

    SearchResultItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);
}
