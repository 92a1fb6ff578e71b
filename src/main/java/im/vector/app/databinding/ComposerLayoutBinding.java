/*
 * Binds the message composer layout. inflate builds it under a LinearLayout root, bind looks up 22
 * descendant views by ID in a fixed order, and the private constructor stores each in a final
 * field. The views form an input row with the text field and its buttons, a horizontally scrolling
 * row of quick-action buttons, and a related-message group with its avatar, text, image, icon,
 * close button and backgrounds. A binding exists only when all 22 lookups succeed; the first
 * absent ID stops the scan and is reported by name.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.home.room.detail.composer.ComposerEditText;

@SuppressWarnings("unused")
public final class ComposerLayoutBinding implements ViewBinding {
  /**
   * The outer container that getRoot hands out; every other field lies somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentButton;

  /**
   * Typed with the app's ComposerEditText class, so the layout must use that class at this ID or
   * the cast in bind fails.
   */
  @NonNull
  public final ComposerEditText composerEditText;

  @NonNull
  public final FrameLayout composerEditTextOuterBorder;

  @NonNull
  public final ImageButton composerEmojiButton;

  @NonNull
  public final ConstraintLayout composerInputRow;

  /**
   * A ConstraintLayout helper positioned from the views it references, with no content of its own.
   * Its resource ID is composer_preview_barrier, which the field name turns into camel case.
   */
  @NonNull
  public final Barrier composerPreviewBarrier;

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
  public final ImageView composerRelatedMessageActionIcon;

  @NonNull
  public final ImageView composerRelatedMessageAvatar;

  @NonNull
  public final ImageButton composerRelatedMessageCloseButton;

  @NonNull
  public final TextView composerRelatedMessageContent;

  @NonNull
  public final ImageView composerRelatedMessageImage;

  @NonNull
  public final TextView composerRelatedMessageTitle;

  /**
   * This field and relatedMessageBackgroundTopSeparator and relatedMessageGroup come from
   * snake_case IDs (related_message_background, related_message_background_top_separator,
   * related_message_group), so search the layout for those names, not the field names.
   */
  @NonNull
  public final View relatedMessageBackground;

  @NonNull
  public final View relatedMessageBackgroundTopSeparator;

  @NonNull
  public final ConstraintLayout relatedMessageGroup;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbours share a type,
   * such as the ImageButtons, so a swap would still compile but would bind the wrong view.
   */
  private ComposerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentButton, @NonNull ComposerEditText composerEditText,
      @NonNull FrameLayout composerEditTextOuterBorder, @NonNull ImageButton composerEmojiButton,
      @NonNull ConstraintLayout composerInputRow, @NonNull Barrier composerPreviewBarrier,
      @NonNull LinearLayout composerQuickActionsRow,
      @NonNull HorizontalScrollView composerQuickActionsScroll,
      @NonNull ImageButton composerQuickCircleButton,
      @NonNull ImageButton composerQuickFilesButton,
      @NonNull ImageButton composerQuickLocationButton,
      @NonNull ImageButton composerQuickPollButton,
      @NonNull ImageView composerRelatedMessageActionIcon,
      @NonNull ImageView composerRelatedMessageAvatar,
      @NonNull ImageButton composerRelatedMessageCloseButton,
      @NonNull TextView composerRelatedMessageContent,
      @NonNull ImageView composerRelatedMessageImage, @NonNull TextView composerRelatedMessageTitle,
      @NonNull View relatedMessageBackground, @NonNull View relatedMessageBackgroundTopSeparator,
      @NonNull ConstraintLayout relatedMessageGroup, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.composerEditText = composerEditText;
    this.composerEditTextOuterBorder = composerEditTextOuterBorder;
    this.composerEmojiButton = composerEmojiButton;
    this.composerInputRow = composerInputRow;
    this.composerPreviewBarrier = composerPreviewBarrier;
    this.composerQuickActionsRow = composerQuickActionsRow;
    this.composerQuickActionsScroll = composerQuickActionsScroll;
    this.composerQuickCircleButton = composerQuickCircleButton;
    this.composerQuickFilesButton = composerQuickFilesButton;
    this.composerQuickLocationButton = composerQuickLocationButton;
    this.composerQuickPollButton = composerQuickPollButton;
    this.composerRelatedMessageActionIcon = composerRelatedMessageActionIcon;
    this.composerRelatedMessageAvatar = composerRelatedMessageAvatar;
    this.composerRelatedMessageCloseButton = composerRelatedMessageCloseButton;
    this.composerRelatedMessageContent = composerRelatedMessageContent;
    this.composerRelatedMessageImage = composerRelatedMessageImage;
    this.composerRelatedMessageTitle = composerRelatedMessageTitle;
    this.relatedMessageBackground = relatedMessageBackground;
    this.relatedMessageBackgroundTopSeparator = relatedMessageBackgroundTopSeparator;
    this.relatedMessageGroup = relatedMessageGroup;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params, so the root's layout_ attributes
    // are dropped and the caller must set params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params of its type are created; attachToRoot stays
    // false and the view is added on the next step only when attachToParent is true.
    View root = inflater.inflate(R.layout.composer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If, for instance, composerEmojiButton is missing, the first three lookups succeed, id then
    // holds R.id.composerEmojiButton, and the break skips the remaining eighteen lookups. A layout
    // missing several views therefore reports only the earliest one in this order.
    missingId: {
      id = R.id.attachmentButton;
      // findChildViewById returns null when rootView is not a ViewGroup, and otherwise searches
      // each direct child's subtree, so the root's own ID is never matched. A match of the wrong
      // class throws ClassCastException at this assignment instead of breaking out.
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.composerEditText;
      ComposerEditText composerEditText = ViewBindings.findChildViewById(rootView, id);
      if (composerEditText == null) {
        break missingId;
      }

      id = R.id.composerEditTextOuterBorder;
      FrameLayout composerEditTextOuterBorder = ViewBindings.findChildViewById(rootView, id);
      if (composerEditTextOuterBorder == null) {
        break missingId;
      }

      id = R.id.composerEmojiButton;
      ImageButton composerEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (composerEmojiButton == null) {
        break missingId;
      }

      id = R.id.composerInputRow;
      ConstraintLayout composerInputRow = ViewBindings.findChildViewById(rootView, id);
      if (composerInputRow == null) {
        break missingId;
      }

      // The resource name here is composer_preview_barrier; a Barrier is still a View, so the same
      // lookup finds it.
      id = R.id.composer_preview_barrier;
      Barrier composerPreviewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (composerPreviewBarrier == null) {
        break missingId;
      }

      id = R.id.composerQuickActionsRow;
      LinearLayout composerQuickActionsRow = ViewBindings.findChildViewById(rootView, id);
      if (composerQuickActionsRow == null) {
        break missingId;
      }

      id = R.id.composerQuickActionsScroll;
      // If the layout swapped this for another scroll container, this cast would fail rather than
      // the null check.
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

      id = R.id.composerRelatedMessageActionIcon;
      ImageView composerRelatedMessageActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageActionIcon == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageAvatar;
      ImageView composerRelatedMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageAvatar == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageCloseButton;
      ImageButton composerRelatedMessageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageCloseButton == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageContent;
      TextView composerRelatedMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageContent == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageImage;
      ImageView composerRelatedMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageImage == null) {
        break missingId;
      }

      id = R.id.composerRelatedMessageTitle;
      TextView composerRelatedMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (composerRelatedMessageTitle == null) {
        break missingId;
      }

      // The three related-message lookups from here use snake_case resource IDs, so the error
      // message would print names such as package:id/related_message_background.
      id = R.id.related_message_background;
      View relatedMessageBackground = ViewBindings.findChildViewById(rootView, id);
      if (relatedMessageBackground == null) {
        break missingId;
      }

      id = R.id.related_message_background_top_separator;
      View relatedMessageBackgroundTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (relatedMessageBackgroundTopSeparator == null) {
        break missingId;
      }

      id = R.id.related_message_group;
      ConstraintLayout relatedMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (relatedMessageGroup == null) {
        break missingId;
      }

      // This is the last lookup; if only it fails, all 21 earlier views were found and are then
      // discarded with the exception.
      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when every local is non-null, which is what lets every field carry @NonNull.
      return new ComposerLayoutBinding((LinearLayout) rootView, attachmentButton, composerEditText,
          composerEditTextOuterBorder, composerEmojiButton, composerInputRow,
          composerPreviewBarrier, composerQuickActionsRow, composerQuickActionsScroll,
          composerQuickCircleButton, composerQuickFilesButton, composerQuickLocationButton,
          composerQuickPollButton, composerRelatedMessageActionIcon, composerRelatedMessageAvatar,
          composerRelatedMessageCloseButton, composerRelatedMessageContent,
          composerRelatedMessageImage, composerRelatedMessageTitle, relatedMessageBackground,
          relatedMessageBackgroundTopSeparator, relatedMessageGroup, sendButton);
    }
    // Runs only after a break. id still holds the ID whose lookup failed, and getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
