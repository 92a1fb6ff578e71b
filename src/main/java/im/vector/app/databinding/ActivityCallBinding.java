/*
 * Binds the views of the activity_call layout: a ConstraintLayout root with a toolbar, a
 * CallControlsView, two SurfaceViewRenderer surfaces, two MaterialCardView cards, image and text
 * views, a button, a Group and a nested ConstraintLayout. inflate builds the tree from that
 * resource and passes its root to bind. bind looks up each child by id in turn and stops at the
 * first one missing. Otherwise it passes all results through the private constructor into final
 * fields. Callers show the tree through getRoot and drive each child through its field; the object
 * holds nothing else.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import im.vector.app.R;
import im.vector.app.features.call.CallControlsView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCallView;

  @NonNull
  public final Button callActionText;

  @NonNull
  public final CallControlsView callControlsView;

  /**
   * A ConstraintLayout Group is a helper with its own id, found like any view. Visibility set on
   * it applies to the views it references in the layout.
   */
  @NonNull
  public final Group callInfoGroup;

  @NonNull
  public final TextView callPingBadge;

  @NonNull
  public final MaterialToolbar callToolbar;

  /**
   * Same object as rootView, exposed under this public name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SurfaceViewRenderer fullscreenRenderer;

  @NonNull
  public final ImageView otherKnownCallAvatarView;

  @NonNull
  public final MaterialCardView otherKnownCallLayout;

  @NonNull
  public final ImageView otherMemberAvatar;

  @NonNull
  public final ImageView otherSmallIsHeldIcon;

  @NonNull
  public final TextView participantNameText;

  @NonNull
  public final ConstraintLayout pipContainer;

  @NonNull
  public final SurfaceViewRenderer pipRenderer;

  @NonNull
  public final MaterialCardView pipRendererWrapper;

  @NonNull
  public final ImageView smallIsHeldIcon;

  @NonNull
  public final View topScrim;

  /**
   * Only bind calls this, once all lookups have succeeded. Arguments are positional and many share
   * a type (five ImageView, two SurfaceViewRenderer, two MaterialCardView), so a swap between
   * same-typed ones compiles and silently misroutes a field.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCallView,
      @NonNull Button callActionText, @NonNull CallControlsView callControlsView,
      @NonNull Group callInfoGroup, @NonNull TextView callPingBadge,
      @NonNull MaterialToolbar callToolbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull SurfaceViewRenderer fullscreenRenderer,
      @NonNull ImageView otherKnownCallAvatarView,
      @NonNull MaterialCardView otherKnownCallLayout, @NonNull ImageView otherMemberAvatar,
      @NonNull ImageView otherSmallIsHeldIcon, @NonNull TextView participantNameText,
      @NonNull ConstraintLayout pipContainer, @NonNull SurfaceViewRenderer pipRenderer,
      @NonNull MaterialCardView pipRendererWrapper, @NonNull ImageView smallIsHeldIcon,
      @NonNull View topScrim) {
    this.rootView = rootView;
    this.bgCallView = bgCallView;
    this.callActionText = callActionText;
    this.callControlsView = callControlsView;
    this.callInfoGroup = callInfoGroup;
    this.callPingBadge = callPingBadge;
    this.callToolbar = callToolbar;
    this.constraintLayout = constraintLayout;
    this.fullscreenRenderer = fullscreenRenderer;
    this.otherKnownCallAvatarView = otherKnownCallAvatarView;
    this.otherKnownCallLayout = otherKnownCallLayout;
    this.otherMemberAvatar = otherMemberAvatar;
    this.otherSmallIsHeldIcon = otherSmallIsHeldIcon;
    this.participantNameText = participantNameText;
    this.pipContainer = pipContainer;
    this.pipRenderer = pipRenderer;
    this.pipRendererWrapper = pipRendererWrapper;
    this.smallIsHeldIcon = smallIsHeldIcon;
    this.topScrim = topScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bgCallView;
      // Each lookup searches the views under rootView for this id and returns the match typed as
      // the local variable.
      ImageView bgCallView = ViewBindings.findChildViewById(rootView, id);
      if (bgCallView == null) {
        break missingId;
      }

      id = R.id.callActionText;
      Button callActionText = ViewBindings.findChildViewById(rootView, id);
      if (callActionText == null) {
        break missingId;
      }

      id = R.id.callControlsView;
      // CallControlsView is a type from this app, so the layout must declare that class, or a
      // subclass, for this id, or the assignment throws ClassCastException.
      CallControlsView callControlsView = ViewBindings.findChildViewById(rootView, id);
      if (callControlsView == null) {
        break missingId;
      }

      id = R.id.callInfoGroup;
      Group callInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (callInfoGroup == null) {
        break missingId;
      }

      id = R.id.callPingBadge;
      TextView callPingBadge = ViewBindings.findChildViewById(rootView, id);
      if (callPingBadge == null) {
        break missingId;
      }

      id = R.id.callToolbar;
      MaterialToolbar callToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout between the toolbar and renderer lookups. A root of
      // another type fails here with ClassCastException once the first six lookups have passed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fullscreenRenderer;
      SurfaceViewRenderer fullscreenRenderer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenRenderer == null) {
        break missingId;
      }

      id = R.id.otherKnownCallAvatarView;
      ImageView otherKnownCallAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (otherKnownCallAvatarView == null) {
        break missingId;
      }

      id = R.id.otherKnownCallLayout;
      MaterialCardView otherKnownCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherKnownCallLayout == null) {
        break missingId;
      }

      id = R.id.otherMemberAvatar;
      ImageView otherMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherMemberAvatar == null) {
        break missingId;
      }

      id = R.id.otherSmallIsHeldIcon;
      ImageView otherSmallIsHeldIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherSmallIsHeldIcon == null) {
        break missingId;
      }

      id = R.id.participantNameText;
      TextView participantNameText = ViewBindings.findChildViewById(rootView, id);
      if (participantNameText == null) {
        break missingId;
      }

      id = R.id.pipContainer;
      // pipContainer is a nested ConstraintLayout, but it is looked up from rootView directly like
      // the other views, not through any container it sits in.
      ConstraintLayout pipContainer = ViewBindings.findChildViewById(rootView, id);
      if (pipContainer == null) {
        break missingId;
      }

      id = R.id.pipRenderer;
      SurfaceViewRenderer pipRenderer = ViewBindings.findChildViewById(rootView, id);
      if (pipRenderer == null) {
        break missingId;
      }

      id = R.id.pipRendererWrapper;
      MaterialCardView pipRendererWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pipRendererWrapper == null) {
        break missingId;
      }

      id = R.id.smallIsHeldIcon;
      ImageView smallIsHeldIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIsHeldIcon == null) {
        break missingId;
      }

      id = R.id.topScrim;
      View topScrim = ViewBindings.findChildViewById(rootView, id);
      if (topScrim == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as constraintLayout, and the other
      // arguments must match the constructor's order.
      return new ActivityCallBinding((ConstraintLayout) rootView, bgCallView, callActionText,
          callControlsView, callInfoGroup, callPingBadge, callToolbar, constraintLayout,
          fullscreenRenderer, otherKnownCallAvatarView, otherKnownCallLayout, otherMemberAvatar,
          otherSmallIsHeldIcon, participantNameText, pipContainer, pipRenderer, pipRendererWrapper,
          smallIsHeldIcon, topScrim);
    }
    // id names the first lookup that failed. With everything through otherMemberAvatar present but
    // otherSmallIsHeldIcon absent, the message carries otherSmallIsHeldIcon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
