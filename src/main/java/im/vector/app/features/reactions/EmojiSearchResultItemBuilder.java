/*
 * Declares the chained setters that configure an emoji search row inside an Epoxy build scope, and
 * each setter returns the builder. The id overloads give the row its identity. The four data
 * setters fill the fields that EmojiSearchResultItem's bind reads. The listener setters observe
 * the EmojiSearchResultItem_ model and its holder as the row is bound, unbound or changes
 * visibility.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link EmojiSearchResultItem}.
 */
@EpoxyBuildScope
public interface EmojiSearchResultItemBuilder {

    /**
     * Each id overload turns numbers or character sequences into the single identity Epoxy uses to
     * match this row from one build to the next.
     */
    EmojiSearchResultItemBuilder id(long id);

    EmojiSearchResultItemBuilder id(@androidx.annotation.Nullable Number... ids);

    EmojiSearchResultItemBuilder id(long id1, long id2);

    EmojiSearchResultItemBuilder id(@androidx.annotation.Nullable CharSequence key);

    EmojiSearchResultItemBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    EmojiSearchResultItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    EmojiSearchResultItemBuilder emojiItem(EmojiItem emojiItem);

    /**
     * The query decides only which part of the name is bolded. It does not filter the rows, and a
     * blank query bolds nothing.
     */
    EmojiSearchResultItemBuilder currentQuery(String currentQuery);

    /**
     * Seen from Java, the Kotlin function takes the clicked view and returns Unit. bind attaches
     * it to the whole row.
     */
    EmojiSearchResultItemBuilder onClickListener(Function1<? super View, Unit> onClickListener);

    EmojiSearchResultItemBuilder emojiTypeFace(Typeface emojiTypeFace);

    /**
     * Replaces the default item_emoji_result layout. Any replacement must still contain the
     * emojiResultEmoji and emojiResultName views, because the holder binds them.
     */
    EmojiSearchResultItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    EmojiSearchResultItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    EmojiSearchResultItemBuilder onBind(OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

    EmojiSearchResultItemBuilder onUnbind(OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

    EmojiSearchResultItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

    EmojiSearchResultItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);
}
