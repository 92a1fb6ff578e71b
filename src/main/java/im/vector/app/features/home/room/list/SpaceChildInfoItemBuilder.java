package im.vector.app.features.home.room.list;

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
 * Builder for the model {@link SpaceChildInfoItem}.
 * <p>
 * This interface is implemented by {@link SpaceChildInfoItem_}.
 */
@EpoxyBuildScope
public interface SpaceChildInfoItemBuilder {
  SpaceChildInfoItemBuilder onBind(OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  SpaceChildInfoItemBuilder onUnbind(OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  SpaceChildInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  SpaceChildInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  SpaceChildInfoItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceChildInfoItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceChildInfoItemBuilder topic(String topic);

  SpaceChildInfoItemBuilder memberCount(int memberCount);

  SpaceChildInfoItemBuilder loading(boolean loading);

  SpaceChildInfoItemBuilder suggested(boolean suggested);

  SpaceChildInfoItemBuilder buttonLabel(String buttonLabel);

  SpaceChildInfoItemBuilder errorLabel(String errorLabel);

  SpaceChildInfoItemBuilder itemLongClickListener(OnModelLongClickListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> itemLongClickListener_);

  SpaceChildInfoItemBuilder itemLongClickListener(View.OnLongClickListener itemLongClickListener);

  SpaceChildInfoItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  SpaceChildInfoItemBuilder buttonClickListener(Function1<? super View, Unit> buttonClickListener);

  SpaceChildInfoItemBuilder id(long id);

  SpaceChildInfoItemBuilder id(Number... ids);

  SpaceChildInfoItemBuilder id(long key1, long key2);

  SpaceChildInfoItemBuilder id(CharSequence key);

  SpaceChildInfoItemBuilder id(CharSequence key1, CharSequence... keys);

  SpaceChildInfoItemBuilder id(CharSequence key1, long key2);

  SpaceChildInfoItemBuilder layout(int layoutRes);

  SpaceChildInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
