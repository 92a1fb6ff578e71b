/*
 * Binds the shop timeline layout, whose root is a LinearLayout, to nine final typed fields. The
 * fields cover the title, balance, error and page text views, an items container, a pagination
 * container, previous and next buttons, and a progress bar. Both inflate overloads inflate the
 * layout and pass it to bind. bind can also take a root inflated elsewhere. bind searches for each
 * child by id in declaration order and returns a holder only when all nine are found. Otherwise it
 * throws a NullPointerException naming the first id the layout lacks. Unlike the other holders
 * here, the root type is LinearLayout, and getRoot returns it with that type.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import im.vector.app.R;

public final class ItemTimelineEventShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopBalanceTextView;

  @NonNull
  public final TextView shopErrorTextView;

  @NonNull
  public final LinearLayout shopItemsContainer;

  @NonNull
  public final MaterialButton shopNextButton;

  @NonNull
  public final LinearLayout shopPaginationContainer;

  @NonNull
  public final TextView shopPaginationTextView;

  @NonNull
  public final ProgressBar shopPendingProgress;

  @NonNull
  public final MaterialButton shopPrevButton;

  @NonNull
  public final TextView shopTitleTextView;

  private ItemTimelineEventShopBinding(@NonNull LinearLayout rootView, @NonNull TextView shopBalanceTextView,
      @NonNull TextView shopErrorTextView, @NonNull LinearLayout shopItemsContainer,
      @NonNull MaterialButton shopNextButton, @NonNull LinearLayout shopPaginationContainer,
      @NonNull TextView shopPaginationTextView, @NonNull ProgressBar shopPendingProgress,
      @NonNull MaterialButton shopPrevButton, @NonNull TextView shopTitleTextView) {
    this.rootView = rootView;
    this.shopBalanceTextView = shopBalanceTextView;
    this.shopErrorTextView = shopErrorTextView;
    this.shopItemsContainer = shopItemsContainer;
    this.shopNextButton = shopNextButton;
    this.shopPaginationContainer = shopPaginationContainer;
    this.shopPaginationTextView = shopPaginationTextView;
    this.shopPendingProgress = shopPendingProgress;
    this.shopPrevButton = shopPrevButton;
    this.shopTitleTextView = shopTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventShopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Because attachToRoot is false, the inflater
    // returns the shop layout itself, which is what bind needs, and addView attaches it afterwards
    // when requested.
    View root = inflater.inflate(R.layout.item_timeline_event_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventShopBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow the field order, and the first null ends the block through break
    // with id holding that lookup's resource id. For example, if the balance, error and items
    // lookups succeed but shopNextButton is absent, the message names shopNextButton and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.shopBalanceTextView;
      TextView shopBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopBalanceTextView == null) {
        break missingId;
      }

      id = R.id.shopErrorTextView;
      TextView shopErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopErrorTextView == null) {
        break missingId;
      }

      id = R.id.shopItemsContainer;
      LinearLayout shopItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopItemsContainer == null) {
        break missingId;
      }

      id = R.id.shopNextButton;
      MaterialButton shopNextButton = ViewBindings.findChildViewById(rootView, id);
      if (shopNextButton == null) {
        break missingId;
      }

      id = R.id.shopPaginationContainer;
      LinearLayout shopPaginationContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopPaginationContainer == null) {
        break missingId;
      }

      id = R.id.shopPaginationTextView;
      TextView shopPaginationTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopPaginationTextView == null) {
        break missingId;
      }

      id = R.id.shopPendingProgress;
      ProgressBar shopPendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (shopPendingProgress == null) {
        break missingId;
      }

      id = R.id.shopPrevButton;
      MaterialButton shopPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (shopPrevButton == null) {
        break missingId;
      }

      id = R.id.shopTitleTextView;
      TextView shopTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root is cast to LinearLayout, so a root of
      // another type fails here with a ClassCastException instead of the missing-view message.
      return new ItemTimelineEventShopBinding((LinearLayout) rootView, shopBalanceTextView, shopErrorTextView,
          shopItemsContainer, shopNextButton, shopPaginationContainer, shopPaginationTextView, shopPendingProgress,
          shopPrevButton, shopTitleTextView);
    }
    // getResourceName converts the failing int id into its resource name, so the message
    // identifies the missing shop view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
