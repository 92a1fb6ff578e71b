/*
 * Chained setters for ThreadListItem, each returning the builder so one row is set up in a single
 * expression, as ThreadListController does. The data setters name the model's fields one to one.
 * The id overloads give Epoxy the stable key it needs per model. The remaining setters register
 * bind and visibility hooks or change the layout and span size.
 */
package im.vector.app.features.home.room.threads.list.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for creating {@link ThreadListItem}.
 */
@EpoxyBuildScope
public interface ThreadListItemBuilder {

    /**
     * ThreadListController keys rows with the CharSequence form and the root's event id, so each
     * thread keeps its row across rebuilds.
     */
    ThreadListItemBuilder id(long id);

    ThreadListItemBuilder id(@androidx.annotation.Nullable Number... ids);

    ThreadListItemBuilder id(long key1, long key2);

    ThreadListItemBuilder id(@androidx.annotation.Nullable CharSequence key);

    ThreadListItemBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    ThreadListItemBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    ThreadListItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * bind draws the avatar only when this and avatarRenderer are both set.
     */
    ThreadListItemBuilder matrixItem(MatrixItem matrixItem);

    ThreadListItemBuilder title(String title);

    ThreadListItemBuilder date(String date);

    /**
     * bind ignores this value whenever rootMessageDeleted is true.
     */
    ThreadListItemBuilder rootMessage(String rootMessage);

    ThreadListItemBuilder lastMessage(String lastMessage);

    /**
     * A null value or NO_NEW_MESSAGE hides the unread mark; any other value shows it.
     */
    ThreadListItemBuilder threadNotificationState(ThreadNotificationState threadNotificationState);

    ThreadListItemBuilder lastMessageCounter(String lastMessageCounter);

    /**
     * When true, bind shows the deleted-message string in place of rootMessage.
     */
    ThreadListItemBuilder rootMessageDeleted(boolean rootMessageDeleted);

    ThreadListItemBuilder lastMessageMatrixItem(MatrixItem matrixItem);

    /**
     * Takes a Kotlin lambda from View to Unit, which bind attaches to the whole row.
     */
    ThreadListItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

    /**
     * A replacement layout must contain all five view ids that Holder binds.
     */
    ThreadListItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    ThreadListItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ThreadListItemBuilder onBind(OnModelBoundListener<ThreadListItem_, ThreadListItem.Holder> listener);

    ThreadListItemBuilder onUnbind(OnModelUnboundListener<ThreadListItem_, ThreadListItem.Holder> listener);

    ThreadListItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ThreadListItem_, ThreadListItem.Holder> listener);

    ThreadListItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ThreadListItem_, ThreadListItem.Holder> listener);
}
