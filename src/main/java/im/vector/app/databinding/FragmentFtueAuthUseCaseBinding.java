/*
 * Holds typed references to the views of the fragment_ftue_auth_use_case layout, so each one is
 * looked up by id only once. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds fourteen required views under that root, casts the root to NestedScrollView and
 * stores everything in final fields. If any required id is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

/**
 * Instances can only come from bind, because the constructor is private and both inflate overloads
 * end by calling bind.
 */
public final class FragmentFtueAuthUseCaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space contentFooterSpacing;

  @NonNull
  public final Space titleContentSpacing;

  @NonNull
  public final Button useCaseConnectToServer;

  /**
   * A ConstraintLayout Group, so one visibility change on it shows or hides every view it
   * references together.
   */
  @NonNull
  public final Group useCaseConnectToServerGroup;

  @NonNull
  public final TextView useCaseFooter;

  @NonNull
  public final Guideline useCaseGutterEnd;

  @NonNull
  public final Guideline useCaseGutterStart;

  @NonNull
  public final ImageView useCaseHeaderIcon;

  @NonNull
  public final TextView useCaseHeaderSubtitle;

  @NonNull
  public final TextView useCaseHeaderTitle;

  @NonNull
  public final TextView useCaseOptionOne;

  @NonNull
  public final TextView useCaseOptionThree;

  @NonNull
  public final TextView useCaseOptionTwo;

  @NonNull
  public final TextView useCaseSkip;

  /**
   * Only stores the references it is given; all null checks have already happened in bind before
   * this runs.
   */
  private FragmentFtueAuthUseCaseBinding(@NonNull NestedScrollView rootView,
      @NonNull Space contentFooterSpacing, @NonNull Space titleContentSpacing,
      @NonNull Button useCaseConnectToServer, @NonNull Group useCaseConnectToServerGroup,
      @NonNull TextView useCaseFooter, @NonNull Guideline useCaseGutterEnd,
      @NonNull Guideline useCaseGutterStart, @NonNull ImageView useCaseHeaderIcon,
      @NonNull TextView useCaseHeaderSubtitle, @NonNull TextView useCaseHeaderTitle,
      @NonNull TextView useCaseOptionOne, @NonNull TextView useCaseOptionThree,
      @NonNull TextView useCaseOptionTwo, @NonNull TextView useCaseSkip) {
    this.rootView = rootView;
    this.contentFooterSpacing = contentFooterSpacing;
    this.titleContentSpacing = titleContentSpacing;
    this.useCaseConnectToServer = useCaseConnectToServer;
    this.useCaseConnectToServerGroup = useCaseConnectToServerGroup;
    this.useCaseFooter = useCaseFooter;
    this.useCaseGutterEnd = useCaseGutterEnd;
    this.useCaseGutterStart = useCaseGutterStart;
    this.useCaseHeaderIcon = useCaseHeaderIcon;
    this.useCaseHeaderSubtitle = useCaseHeaderSubtitle;
    this.useCaseHeaderTitle = useCaseHeaderTitle;
    this.useCaseOptionOne = useCaseOptionOne;
    this.useCaseOptionThree = useCaseOptionThree;
    this.useCaseOptionTwo = useCaseOptionTwo;
    this.useCaseSkip = useCaseSkip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueAuthUseCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new tree
    // is not attached anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueAuthUseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container,
    // while the add is done by hand below. attachToParent set to true needs a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.fragment_ftue_auth_use_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the cast in the constructor call throws
   * ClassCastException, and only after every lookup has succeeded. Each found view must also match
   * its declared type, because assigning the generic lookup result to a typed local inserts a
   * cast.
   */
  @NonNull
  public static FragmentFtueAuthUseCaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported;
      // with both contentFooterSpacing and useCaseSkip absent, the message names
      // contentFooterSpacing.
      id = R.id.contentFooterSpacing;
      Space contentFooterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (contentFooterSpacing == null) {
        break missingId;
      }

      id = R.id.titleContentSpacing;
      Space titleContentSpacing = ViewBindings.findChildViewById(rootView, id);
      if (titleContentSpacing == null) {
        break missingId;
      }

      id = R.id.useCaseConnectToServer;
      Button useCaseConnectToServer = ViewBindings.findChildViewById(rootView, id);
      if (useCaseConnectToServer == null) {
        break missingId;
      }

      id = R.id.useCaseConnectToServerGroup;
      Group useCaseConnectToServerGroup = ViewBindings.findChildViewById(rootView, id);
      if (useCaseConnectToServerGroup == null) {
        break missingId;
      }

      id = R.id.useCaseFooter;
      TextView useCaseFooter = ViewBindings.findChildViewById(rootView, id);
      if (useCaseFooter == null) {
        break missingId;
      }

      id = R.id.useCaseGutterEnd;
      Guideline useCaseGutterEnd = ViewBindings.findChildViewById(rootView, id);
      if (useCaseGutterEnd == null) {
        break missingId;
      }

      id = R.id.useCaseGutterStart;
      Guideline useCaseGutterStart = ViewBindings.findChildViewById(rootView, id);
      if (useCaseGutterStart == null) {
        break missingId;
      }

      id = R.id.useCaseHeaderIcon;
      ImageView useCaseHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (useCaseHeaderIcon == null) {
        break missingId;
      }

      id = R.id.useCaseHeaderSubtitle;
      TextView useCaseHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (useCaseHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.useCaseHeaderTitle;
      TextView useCaseHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (useCaseHeaderTitle == null) {
        break missingId;
      }

      id = R.id.useCaseOptionOne;
      TextView useCaseOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (useCaseOptionOne == null) {
        break missingId;
      }

      id = R.id.useCaseOptionThree;
      TextView useCaseOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (useCaseOptionThree == null) {
        break missingId;
      }

      id = R.id.useCaseOptionTwo;
      TextView useCaseOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (useCaseOptionTwo == null) {
        break missingId;
      }

      id = R.id.useCaseSkip;
      TextView useCaseSkip = ViewBindings.findChildViewById(rootView, id);
      if (useCaseSkip == null) {
        break missingId;
      }

      return new FragmentFtueAuthUseCaseBinding((NestedScrollView) rootView, contentFooterSpacing,
          titleContentSpacing, useCaseConnectToServer, useCaseConnectToServerGroup, useCaseFooter,
          useCaseGutterEnd, useCaseGutterStart, useCaseHeaderIcon, useCaseHeaderSubtitle,
          useCaseHeaderTitle, useCaseOptionOne, useCaseOptionThree, useCaseOptionTwo, useCaseSkip);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which layout entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
