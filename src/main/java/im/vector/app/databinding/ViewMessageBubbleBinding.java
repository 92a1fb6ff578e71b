/*
 * Binds the twenty views of the view_message_bubble layout to typed fields, one of which is itself
 * a nested binding. inflate adds the layout's views directly into a caller-supplied parent and
 * binds that parent, so the parent acts as the root of the binding. bind looks up each id in the
 * order the fields are declared. The viewStubContainer view is then handed to
 * ItemTimelineEventViewStubsContainerBinding.bind, so its own children must be present too. The
 * first id that cannot be found, at either level, ends the process with a NullPointerException
 * that names it, and no partial binding is returned.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.vector.app.R;
import im.vector.app.core.platform.CheckableView;
import im.vector.app.core.ui.views.SendStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;
import im.vector.app.features.home.room.detail.timeline.view.MessageBubbleContentLayout;

public final class ViewMessageBubbleBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent the layout was attached to, not a
   * view created by the inflater.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View because only View behaviour is needed through this field.
   */
  @NonNull
  public final View additionalTopSpace;

  /**
   * A custom layout class from this app; bind casts the found view to it, so the layout must
   * declare this id on a MessageBubbleContentLayout.
   */
  @NonNull
  public final MessageBubbleContentLayout bubbleView;

  @NonNull
  public final FrameLayout bubbleWrapper;

  @NonNull
  public final TextView channelCommentsView;

  @NonNull
  public final Space decorationSpace;

  @NonNull
  public final ProgressBar eventSendingIndicator;

  @NonNull
  public final LinearLayout informationBottom;

  @NonNull
  public final ImageView messageAvatarImageView;

  /**
   * Field types like ShieldImageView, CheckableView and SendStateImageView come from the app's own
   * view classes, so the layout has to use those exact classes for these ids.
   */
  @NonNull
  public final ShieldImageView messageE2EDecoration;

  /**
   * Both guideline fields are exposed only as View, so callers get no subtype-specific methods
   * through them.
   */
  @NonNull
  public final View messageEndGuideline;

  @NonNull
  public final TextView messageMemberNameView;

  @NonNull
  public final View messageOverlayView;

  @NonNull
  public final CheckableView messageSelectedBackground;

  @NonNull
  public final SendStateImageView messageSendStateImageView;

  @NonNull
  public final View messageStartGuideline;

  @NonNull
  public final ConstraintLayout messageThreadSummaryConstraintLayout;

  @NonNull
  public final FrameLayout messageThreadSummaryContainer;

  @NonNull
  public final TextView messageTimeView;

  /**
   * A FlexboxLayout from the Google flexbox library, found by id like the platform views.
   */
  @NonNull
  public final FlexboxLayout reactionsContainer;

  /**
   * Holds a nested binding rather than the view with this id, so callers reach the stub
   * container's children through this object.
   */
  @NonNull
  public final ItemTimelineEventViewStubsContainerBinding viewStubContainer;

  /**
   * Private; bind is the only caller, and it passes views that have all passed a null check plus
   * the already built nested binding.
   */
  private ViewMessageBubbleBinding(@NonNull View rootView, @NonNull View additionalTopSpace,
      @NonNull MessageBubbleContentLayout bubbleView, @NonNull FrameLayout bubbleWrapper,
      @NonNull TextView channelCommentsView, @NonNull Space decorationSpace,
      @NonNull ProgressBar eventSendingIndicator, @NonNull LinearLayout informationBottom,
      @NonNull ImageView messageAvatarImageView, @NonNull ShieldImageView messageE2EDecoration,
      @NonNull View messageEndGuideline, @NonNull TextView messageMemberNameView,
      @NonNull View messageOverlayView, @NonNull CheckableView messageSelectedBackground,
      @NonNull SendStateImageView messageSendStateImageView, @NonNull View messageStartGuideline,
      @NonNull ConstraintLayout messageThreadSummaryConstraintLayout,
      @NonNull FrameLayout messageThreadSummaryContainer, @NonNull TextView messageTimeView,
      @NonNull FlexboxLayout reactionsContainer,
      @NonNull ItemTimelineEventViewStubsContainerBinding viewStubContainer) {
    this.rootView = rootView;
    this.additionalTopSpace = additionalTopSpace;
    this.bubbleView = bubbleView;
    this.bubbleWrapper = bubbleWrapper;
    this.channelCommentsView = channelCommentsView;
    this.decorationSpace = decorationSpace;
    this.eventSendingIndicator = eventSendingIndicator;
    this.informationBottom = informationBottom;
    this.messageAvatarImageView = messageAvatarImageView;
    this.messageE2EDecoration = messageE2EDecoration;
    this.messageEndGuideline = messageEndGuideline;
    this.messageMemberNameView = messageMemberNameView;
    this.messageOverlayView = messageOverlayView;
    this.messageSelectedBackground = messageSelectedBackground;
    this.messageSendStateImageView = messageSendStateImageView;
    this.messageStartGuideline = messageStartGuideline;
    this.messageThreadSummaryConstraintLayout = messageThreadSummaryConstraintLayout;
    this.messageThreadSummaryContainer = messageThreadSummaryContainer;
    this.messageTimeView = messageTimeView;
    this.reactionsContainer = reactionsContainer;
    this.viewStubContainer = viewStubContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is caught here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so there is no returned root
    // to bind and parent is bound instead.
    inflater.inflate(R.layout.view_message_bubble, parent);
    return ViewMessageBubbleBinding.bind(parent);
  }

  @NonNull
  public static ViewMessageBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so any break out of this block leaves id set to the view
    // that was missing; all later lookups are skipped.
    missingId: {
      id = R.id.additionalTopSpace;
      // findChildViewById searches below rootView, so a root view that itself carries one of these
      // ids does not satisfy the lookup.
      View additionalTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (additionalTopSpace == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      // The result is typed by the assignment, so a view with this id but of another class raises
      // a ClassCastException, not the missing-view error.
      MessageBubbleContentLayout bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.bubbleWrapper;
      FrameLayout bubbleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bubbleWrapper == null) {
        break missingId;
      }

      id = R.id.channelCommentsView;
      TextView channelCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (channelCommentsView == null) {
        break missingId;
      }

      id = R.id.decorationSpace;
      Space decorationSpace = ViewBindings.findChildViewById(rootView, id);
      if (decorationSpace == null) {
        break missingId;
      }

      id = R.id.eventSendingIndicator;
      ProgressBar eventSendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventSendingIndicator == null) {
        break missingId;
      }

      id = R.id.informationBottom;
      LinearLayout informationBottom = ViewBindings.findChildViewById(rootView, id);
      if (informationBottom == null) {
        break missingId;
      }

      id = R.id.messageAvatarImageView;
      ImageView messageAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatarImageView == null) {
        break missingId;
      }

      id = R.id.messageE2EDecoration;
      ShieldImageView messageE2EDecoration = ViewBindings.findChildViewById(rootView, id);
      if (messageE2EDecoration == null) {
        break missingId;
      }

      id = R.id.messageEndGuideline;
      View messageEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (messageEndGuideline == null) {
        break missingId;
      }

      id = R.id.messageMemberNameView;
      TextView messageMemberNameView = ViewBindings.findChildViewById(rootView, id);
      if (messageMemberNameView == null) {
        break missingId;
      }

      id = R.id.messageOverlayView;
      View messageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (messageOverlayView == null) {
        break missingId;
      }

      id = R.id.messageSelectedBackground;
      CheckableView messageSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageSelectedBackground == null) {
        break missingId;
      }

      id = R.id.messageSendStateImageView;
      SendStateImageView messageSendStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageSendStateImageView == null) {
        break missingId;
      }

      id = R.id.messageStartGuideline;
      View messageStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (messageStartGuideline == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryConstraintLayout;
      ConstraintLayout messageThreadSummaryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryContainer;
      FrameLayout messageThreadSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryContainer == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      TextView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.reactionsContainer;
      FlexboxLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.viewStubContainer;
      // Only the containing view is checked here; its children are checked by the nested bind on
      // the next line.
      View viewStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own missing-view exception, which
      // passes straight out of this method, since it is outside this block's break path.
      ItemTimelineEventViewStubsContainerBinding binding_viewStubContainer = ItemTimelineEventViewStubsContainerBinding.bind(viewStubContainer);

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ViewMessageBubbleBinding(rootView, additionalTopSpace, bubbleView, bubbleWrapper, channelCommentsView, decorationSpace, eventSendingIndicator, informationBottom, messageAvatarImageView, messageE2EDecoration, messageEndGuideline, messageMemberNameView, messageOverlayView, messageSelectedBackground, messageSendStateImageView, messageStartGuideline, messageThreadSummaryConstraintLayout, messageThreadSummaryContainer, messageTimeView, reactionsContainer, binding_viewStubContainer);
    }
    // Example: if messageTimeView is missing, the sixteen earlier lookups succeed, id stays
    // R.id.messageTimeView, and reactionsContainer and viewStubContainer are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the root's resources, so the message shows the id's full
    // resource name and not its raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
