/*
 * Declares chained setters for building a knock-request list row, each returning the builder so
 * calls can be strung together. Every method sets one thing on the model: a lifecycle callback, a
 * display value, a click callback, the row's identity or its layout options. RoomKnockRequestItem_
 * implements it by returning itself from every method.
 */
package im.vector.app.features.roomprofile.members;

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

import org.gallarel.android.sdk.api.util.MatrixItem;

@EpoxyBuildScope
public interface RoomKnockRequestItemBuilder {

    /**
     * The four listener setters take callbacks that receive the concrete model and its holder, so
     * a callback can read the row's values without a cast.
     */
    RoomKnockRequestItemBuilder onBind(OnModelBoundListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener);

    RoomKnockRequestItemBuilder onUnbind(OnModelUnboundListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener);

    RoomKnockRequestItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener);

    RoomKnockRequestItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomKnockRequestItem_, RoomKnockRequestItem.Holder> listener);

    /**
     * The methods from here to declineListener set row content: canModerate is a plain flag, and
     * the three listener setters take functions that receive the clicked View.
     */
    RoomKnockRequestItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    RoomKnockRequestItemBuilder matrixItem(MatrixItem matrixItem);

    RoomKnockRequestItemBuilder reason(String reason);

    RoomKnockRequestItemBuilder canModerate(boolean canModerate);

    RoomKnockRequestItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    RoomKnockRequestItemBuilder acceptListener(Function1<? super View, Unit> acceptListener);

    RoomKnockRequestItemBuilder declineListener(Function1<? super View, Unit> declineListener);

    /**
     * The id overloads give the row a stable identity built from numbers, strings or a mix; each
     * row in a list needs a distinct id so it can be matched up when the list changes.
     */
    RoomKnockRequestItemBuilder id(long id);

    RoomKnockRequestItemBuilder id(long id1, long id2);

    RoomKnockRequestItemBuilder id(CharSequence key);

    RoomKnockRequestItemBuilder id(CharSequence key, long id);

    RoomKnockRequestItemBuilder id(CharSequence key, CharSequence... otherKeys);

    RoomKnockRequestItemBuilder id(Number... ids);

    /**
     * layout picks the layout resource, and spanSizeOverride decides how many grid columns the row
     * takes.
     */
    RoomKnockRequestItemBuilder layout(int layoutRes);

    RoomKnockRequestItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
