/*
 * Binds twelve child views of one inflated layout, whose root is a ConstraintLayout, into final
 * typed fields. The inflate overloads create the tree and then defer to bind. bind looks up each
 * id in a fixed order and builds the object only when every view is present. The first missing id
 * aborts the lookup and is reported by its resource name, so holders of an instance can treat
 * every field as present.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import im.vector.app.R;
import im.vector.app.core.ui.views.QrCodeImageView;

public final class FragmentUserCodeShowBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming root to that class; a root of
   * another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView showUserCodeAvatar;

  @NonNull
  public final ConstraintLayout showUserCodeBottomCard;

  @NonNull
  public final TextView showUserCodeBottomTitle;

  @NonNull
  public final MaterialCardView showUserCodeCard;

  @NonNull
  public final TextView showUserCodeCardNameText;

  @NonNull
  public final TextView showUserCodeCardUserIdText;

  @NonNull
  public final TextView showUserCodeInfoText;

  /**
   * Typed as the app's own QrCodeImageView class, so the lookup in bind succeeds only if the view
   * under this id is of that class.
   */
  @NonNull
  public final QrCodeImageView showUserCodeQRImage;

  @NonNull
  public final Button showUserCodeScanButton;

  @NonNull
  public final Button showUserCodeShareButton;

  @NonNull
  public final MaterialToolbar showUserCodeToolBar;

  /**
   * Called only from bind once all twelve views have been found, so it stores the references
   * without checking them.
   */
  private FragmentUserCodeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView showUserCodeAvatar,
      @NonNull ConstraintLayout showUserCodeBottomCard, @NonNull TextView showUserCodeBottomTitle,
      @NonNull MaterialCardView showUserCodeCard, @NonNull TextView showUserCodeCardNameText,
      @NonNull TextView showUserCodeCardUserIdText, @NonNull TextView showUserCodeInfoText,
      @NonNull QrCodeImageView showUserCodeQRImage, @NonNull Button showUserCodeScanButton,
      @NonNull Button showUserCodeShareButton, @NonNull MaterialToolbar showUserCodeToolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.showUserCodeAvatar = showUserCodeAvatar;
    this.showUserCodeBottomCard = showUserCodeBottomCard;
    this.showUserCodeBottomTitle = showUserCodeBottomTitle;
    this.showUserCodeCard = showUserCodeCard;
    this.showUserCodeCardNameText = showUserCodeCardNameText;
    this.showUserCodeCardUserIdText = showUserCodeCardUserIdText;
    this.showUserCodeInfoText = showUserCodeInfoText;
    this.showUserCodeQRImage = showUserCodeQRImage;
    this.showUserCodeScanButton = showUserCodeScanButton;
    this.showUserCodeShareButton = showUserCodeShareButton;
    this.showUserCodeToolBar = showUserCodeToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentUserCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the layout root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_user_code_show, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCodeShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. For example, if appBarLayout is absent, the first lookup breaks with id equal to
    // R.id.appBarLayout, and none of the other eleven views are searched for.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.showUserCodeAvatar;
      ImageView showUserCodeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeAvatar == null) {
        break missingId;
      }

      id = R.id.showUserCodeBottomCard;
      // This is a ConstraintLayout like the root, but it is searched for among the root's
      // children, so it is a separate view from the root.
      ConstraintLayout showUserCodeBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeBottomCard == null) {
        break missingId;
      }

      id = R.id.showUserCodeBottomTitle;
      TextView showUserCodeBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeBottomTitle == null) {
        break missingId;
      }

      id = R.id.showUserCodeCard;
      MaterialCardView showUserCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeCard == null) {
        break missingId;
      }

      id = R.id.showUserCodeCardNameText;
      TextView showUserCodeCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeCardNameText == null) {
        break missingId;
      }

      id = R.id.showUserCodeCardUserIdText;
      TextView showUserCodeCardUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeCardUserIdText == null) {
        break missingId;
      }

      id = R.id.showUserCodeInfoText;
      TextView showUserCodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeInfoText == null) {
        break missingId;
      }

      id = R.id.showUserCodeQRImage;
      QrCodeImageView showUserCodeQRImage = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeQRImage == null) {
        break missingId;
      }

      id = R.id.showUserCodeScanButton;
      Button showUserCodeScanButton = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeScanButton == null) {
        break missingId;
      }

      id = R.id.showUserCodeShareButton;
      Button showUserCodeShareButton = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeShareButton == null) {
        break missingId;
      }

      id = R.id.showUserCodeToolBar;
      MaterialToolbar showUserCodeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (showUserCodeToolBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views.
      return new FragmentUserCodeShowBinding((ConstraintLayout) rootView, appBarLayout,
          showUserCodeAvatar, showUserCodeBottomCard, showUserCodeBottomTitle, showUserCodeCard,
          showUserCodeCardNameText, showUserCodeCardUserIdText, showUserCodeInfoText,
          showUserCodeQRImage, showUserCodeScanButton, showUserCodeShareButton, showUserCodeToolBar);
    }
    // Turns the id into its full resource name so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no binding is created with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
