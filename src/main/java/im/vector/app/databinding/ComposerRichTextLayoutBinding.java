/*
 * Binds the views of the composer_rich_text_layout resource to typed fields, so callers can reach
 * the send, attachment, quick-action, mode and editor views without repeated ID lookups. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up every required
 * child by ID in a fixed order and builds one instance through the private constructor. If any
 * required child is absent, bind throws instead of returning a partial object, so every public
 * field of a returned instance is non-null. The binding keeps the views it was built from and
 * holds no other state.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import im.vector.app.R;

import io.element.android.wysiwyg.EditorEditText;

/**
 * Instances come only from bind, because the constructor is private; each field is final and is
 * set once there.
 */
public final class ComposerRichTextLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind gets it by casting the view it is given, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final FrameLayout bottomSheetHandle;

  @NonNull
  public final FrameLayout composerEditTextOuterBorder;

  @NonNull
  public final ImageButton composerFullScreenButton;

  /**
   * Refers to the same object as rootView: bind assigns it from the root itself rather than by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout composerLayout;

  @NonNull
  public final ConstraintLayout composerLayoutContent;

  @NonNull
  public final Barrier composerModeBarrier;

  @NonNull
  public final ImageButton composerModeCloseView;

  @NonNull
  public final Group composerModeGroup;

  @NonNull
  public final AppCompatImageView composerModeIconView;

  @NonNull
  public final TextView composerModeTitleView;

  @NonNull
  public final LinearLayout composerQuickActionsRow;

  @NonNull
  public final HorizontalScrollView composerQuickActionsScroll;

  @NonNull
  public final ImageButton composerQuickCircleButton;

  @NonNull
  public final ImageButton composerQuickFilesButton;

  @NonNull
  public final ImageButton composerQuickLocationButton;

  @NonNull
  public final ImageButton composerQuickPollButton;

  @NonNull
  public final TextInputEditText plainTextComposerEditText;

  @NonNull
  public final EditorEditText richTextComposerEditText;

  @NonNull
  public final LinearLayout richTextMenu;

  @NonNull
  public final HorizontalScrollView richTextMenuScrollView;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Stores the views exactly as bind found them, with no checks of its own; bind has already
   * ensured that none of them is null.
   */
  private ComposerRichTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentButton, @NonNull FrameLayout bottomSheetHandle,
      @NonNull FrameLayout composerEditTextOuterBorder,
      @NonNull ImageButton composerFullScreenButton, @NonNull LinearLayout composerLayout,
      @NonNull ConstraintLayout composerLayoutContent, @NonNull Barrier composerModeBarrier,
      @NonNull ImageButton composerModeCloseView, @NonNull Group composerModeGroup,
      @NonNull AppCompatImageView composerModeIconView, @NonNull TextView composerModeTitleView,
      @NonNull LinearLayout composerQuickActionsRow,
      @NonNull HorizontalScrollView composerQuickActionsScroll,
      @NonNull ImageButton composerQuickCircleButton, @NonNull ImageButton composerQuickFilesButton,
      @NonNull ImageButton composerQuickLocationButton, @NonNull ImageButton composerQuickPollButton,
      @NonNull TextInputEditText plainTextComposerEditText,
      @NonNull EditorEditText richTextComposerEditText, @NonNull LinearLayout richTextMenu,
      @NonNull HorizontalScrollView richTextMenuScrollView, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.bottomSheetHandle = bottomSheetHandle;
    this.composerEditTextOuterBorder = composerEditTextOuterBorder;
    this.composerFullScreenButton = composerFullScreenButton;
    this.composerLayout = composerLayout;
    this.composerLayoutContent = composerLayoutContent;
    this.composerModeBarrier = composerModeBarrier;
    this.composerModeCloseView = composerModeCloseView;
    this.composerModeGroup = composerModeGroup;
    this.composerModeIconView = composerModeIconView;
    this.composerModeTitleView = composerModeTitleView;
    this.composerQuickActionsRow = composerQuickActionsRow;
    this.composerQuickActionsScroll = composerQuickActionsScroll;
    this.composerQuickCircleButton = composerQuickCircleButton;
    this.composerQuickFilesButton = composerQuickFilesButton;
    this.composerQuickLocationButton = composerQuickLocationButton;
    this.composerQuickPollButton = composerQuickPollButton;
    this.plainTextComposerEditText = plainTextComposerEditText;
    this.richTextComposerEditText = richTextComposerEditText;
    this.richTextMenu = richTextMenu;
    this.richTextMenuScrollView = richTextMenuScrollView;
    this.sendButton = sendButton;
  }

  /**
   * Declared as LinearLayout rather than View, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerRichTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerRichTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so a given parent still supplies layout params for
    // the root while attaching is done by hand below; bind then works on the inflated root instead
    // of on the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.composer_rich_text_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, because
    // addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposerRichTextLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, control leaves the labeled
    // block with this value still set, so the error names that view.
    int id;
    // Every lookup runs inside this labeled block; break missingId skips construction and falls
    // through to the throw below.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first of them
      // is reported.
      id = R.id.attachmentButton;
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHandle;
      FrameLayout bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.composerEditTextOuterBorder;
      FrameLayout composerEditTextOuterBorder = ViewBindings.findChildViewById(rootView, id);
      if (composerEditTextOuterBorder == null) {
        break missingId;
      }

      id = R.id.composerFullScreenButton;
      ImageButton composerFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (composerFullScreenButton == null) {
        break missingId;
      }

      // No lookup here: the root view itself is used, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout composerLayout = (LinearLayout) rootView;

      id = R.id.composerLayoutContent;
      ConstraintLayout composerLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (composerLayoutContent == null) {
        break missingId;
      }

      id = R.id.composerModeBarrier;
      Barrier composerModeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (composerModeBarrier == null) {
        break missingId;
      }

      id = R.id.composerModeCloseView;
      ImageButton composerModeCloseView = ViewBindings.findChildViewById(rootView, id);
      if (composerModeCloseView == null) {
        break missingId;
      }

      id = R.id.composerModeGroup;
      Group composerModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (composerModeGroup == null) {
        break missingId;
      }

      id = R.id.composerModeIconView;
      AppCompatImageView composerModeIconView = ViewBindings.findChildViewById(rootView, id);
      if (composerModeIconView == null) {
        break missingId;
      }

      id = R.id.composerModeTitleView;
      TextView composerModeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (composerModeTitleView == null) {
        break missingId;
      }

      id = R.id.composerQuickActionsRow;
      LinearLayout composerQuickActionsRow = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickActionsRow == null) {
        break missingId;
      }

      id = R.id.composerQuickActionsScroll;
      HorizontalScrollView composerQuickActionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickActionsScroll == null) {
        break missingId;
      }

      id = R.id.composerQuickCircleButton;
      ImageButton composerQuickCircleButton = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickCircleButton == null) {
        break missingId;
      }

      id = R.id.composerQuickFilesButton;
      ImageButton composerQuickFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickFilesButton == null) {
        break missingId;
      }

      id = R.id.composerQuickLocationButton;
      ImageButton composerQuickLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickLocationButton == null) {
        break missingId;
      }

      id = R.id.composerQuickPollButton;
      ImageButton composerQuickPollButton = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickPollButton == null) {
        break missingId;
      }

      id = R.id.plainTextComposerEditText;
      TextInputEditText plainTextComposerEditText = ViewBindings.findChildViewById(rootView, id);
      if (plainTextComposerEditText == null) {
        break missingId;
      }

      id = R.id.richTextComposerEditText;
      EditorEditText richTextComposerEditText = ViewBindings.findChildViewById(rootView, id);
      if (richTextComposerEditText == null) {
        break missingId;
      }

      id = R.id.richTextMenu;
      LinearLayout richTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (richTextMenu == null) {
        break missingId;
      }

      id = R.id.richTextMenuScrollView;
      HorizontalScrollView richTextMenuScrollView = ViewBindings.findChildViewById(rootView, id);
      if (richTextMenuScrollView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views; rootView is cast again to fill
      // the private root field.
      return new ComposerRichTextLayoutBinding((LinearLayout) rootView, attachmentButton,
          bottomSheetHandle, composerEditTextOuterBorder, composerFullScreenButton, composerLayout,
          composerLayoutContent, composerModeBarrier, composerModeCloseView, composerModeGroup,
          composerModeIconView, composerModeTitleView, composerQuickActionsRow,
          composerQuickActionsScroll, composerQuickCircleButton, composerQuickFilesButton,
          composerQuickLocationButton, composerQuickPollButton, plainTextComposerEditText,
          richTextComposerEditText, richTextMenu, richTextMenuScrollView, sendButton);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if only the
    // sendButton lookup returned null, id still holds R.id.sendButton and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
