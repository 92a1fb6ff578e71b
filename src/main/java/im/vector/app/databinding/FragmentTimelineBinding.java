/*
 * Wraps the views of the timeline layout in a typed holder, so callers read named fields instead
 * of repeating ID lookups. Control enters through inflate, which builds the view tree from the
 * layout resource, or through bind, which takes a root that is already inflated. Either way, bind
 * looks up each required child by ID and passes the results to the private constructor. Lookup
 * stops at the first ID with no matching view and throws an exception naming that ID, so a
 * returned binding never holds a null field. Two fields are nested bindings built from included
 * toolbar layouts, and one field is the root itself.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.jetradarmobile.snowfall.SnowfallView;

import im.vector.app.R;
import im.vector.app.core.platform.BadgeFloatingActionButton;
import im.vector.app.core.ui.views.CompatKonfetti;
import im.vector.app.core.ui.views.CurrentCallsView;
import im.vector.app.core.ui.views.NotificationAreaView;
import im.vector.app.features.call.conference.RemoveJitsiWidgetView;
import im.vector.app.features.location.live.LiveLocationStatusView;
import im.vector.app.features.sync.widget.SyncStateView;

/**
 * Holds one final reference per required view; instances come only from bind, so every field is
 * set once and stays fixed for the life of the binding.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind stores this same object in
   * coordinatorLayout as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView channelActionButton;

  @NonNull
  public final FrameLayout channelBar;

  /**
   * Typed as a plain View, so bind applies no narrower type to this child and any view with the ID
   * is accepted.
   */
  @NonNull
  public final View chatEdgeBackSwipeHotspot;

  @NonNull
  public final FrameLayout composerContainer;

  /**
   * Not a separate child: bind fills this with the root itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CurrentCallsView currentCallsView;

  /**
   * Holds the stub object itself, not the layout it may later inflate, so code that needs the
   * inflated content must take it from the stub's inflation rather than from this field.
   */
  @NonNull
  public final ViewStub failedMessagesWarningStub;

  /**
   * A nested binding rather than a view: bind finds the included root by ID and wraps it with the
   * toolbar layout's own binding class.
   */
  @NonNull
  public final ViewRoomDetailToolbarBinding includeRoomToolbar;

  /**
   * Built the same way as includeRoomToolbar, with its own binding class for the thread toolbar
   * layout.
   */
  @NonNull
  public final ViewRoomDetailThreadToolbarBinding includeThreadToolbar;

  /**
   * Like failedMessagesWarningStub, this keeps the stub, not whatever the stub inflates.
   */
  @NonNull
  public final ViewStub inviteViewStub;

  @NonNull
  public final BadgeFloatingActionButton jumpToBottomView;

  @NonNull
  public final Chip jumpToReadMarkerView;

  @NonNull
  public final LiveLocationStatusView liveLocationStatusIndicator;

  @NonNull
  public final NotificationAreaView notificationAreaView;

  @NonNull
  public final LinearLayout pinnedMessageBanner;

  @NonNull
  public final TextView pinnedMessageSubtitle;

  @NonNull
  public final TextView pinnedMessageTitle;

  @NonNull
  public final RemoveJitsiWidgetView removeJitsiWidgetView;

  @NonNull
  public final ConstraintLayout roomNotFound;

  @NonNull
  public final ImageView roomNotFoundIcon;

  @NonNull
  public final TextView roomNotFoundText;

  @NonNull
  public final MaterialToolbar roomToolbar;

  @NonNull
  public final FrameLayout roomToolbarComposeHost;

  @NonNull
  public final FrameLayout roomToolbarStandaloneComposeHost;

  /**
   * Found by ID under the root, unlike coordinatorLayout, which is the root and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final LinearLayout supportRoomBanner;

  @NonNull
  public final TextView supportRoomBannerSubtitle;

  @NonNull
  public final TextView supportRoomBannerTitle;

  @NonNull
  public final SyncStateView syncStateView;

  @NonNull
  public final TextView timelineFloatingDateView;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final CompatKonfetti viewKonfetti;

  @NonNull
  public final SnowfallView viewSnowFall;

  @NonNull
  public final FrameLayout voiceMessageRecorderContainer;

  /**
   * Private so that the only way to build a binding is through bind, which calls this only after
   * every lookup has returned a view.
   */
  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView channelActionButton,
      @NonNull FrameLayout channelBar, @NonNull View chatEdgeBackSwipeHotspot,
      @NonNull FrameLayout composerContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CurrentCallsView currentCallsView, @NonNull ViewStub failedMessagesWarningStub,
      @NonNull ViewRoomDetailToolbarBinding includeRoomToolbar,
      @NonNull ViewRoomDetailThreadToolbarBinding includeThreadToolbar,
      @NonNull ViewStub inviteViewStub, @NonNull BadgeFloatingActionButton jumpToBottomView,
      @NonNull Chip jumpToReadMarkerView, @NonNull LiveLocationStatusView liveLocationStatusIndicator,
      @NonNull NotificationAreaView notificationAreaView, @NonNull LinearLayout pinnedMessageBanner,
      @NonNull TextView pinnedMessageSubtitle, @NonNull TextView pinnedMessageTitle,
      @NonNull RemoveJitsiWidgetView removeJitsiWidgetView, @NonNull ConstraintLayout roomNotFound,
      @NonNull ImageView roomNotFoundIcon, @NonNull TextView roomNotFoundText,
      @NonNull MaterialToolbar roomToolbar, @NonNull FrameLayout roomToolbarComposeHost,
      @NonNull FrameLayout roomToolbarStandaloneComposeHost,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull LinearLayout supportRoomBanner,
      @NonNull TextView supportRoomBannerSubtitle, @NonNull TextView supportRoomBannerTitle,
      @NonNull SyncStateView syncStateView, @NonNull TextView timelineFloatingDateView,
      @NonNull RecyclerView timelineRecyclerView, @NonNull CompatKonfetti viewKonfetti,
      @NonNull SnowfallView viewSnowFall,
      @NonNull FrameLayout voiceMessageRecorderContainer) {
    // Plain field copies; the argument order must match the order in which bind passes its locals,
    // because many neighbouring parameters share a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelActionButton = channelActionButton;
    this.channelBar = channelBar;
    this.chatEdgeBackSwipeHotspot = chatEdgeBackSwipeHotspot;
    this.composerContainer = composerContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.currentCallsView = currentCallsView;
    this.failedMessagesWarningStub = failedMessagesWarningStub;
    this.includeRoomToolbar = includeRoomToolbar;
    this.includeThreadToolbar = includeThreadToolbar;
    this.inviteViewStub = inviteViewStub;
    this.jumpToBottomView = jumpToBottomView;
    this.jumpToReadMarkerView = jumpToReadMarkerView;
    this.liveLocationStatusIndicator = liveLocationStatusIndicator;
    this.notificationAreaView = notificationAreaView;
    this.pinnedMessageBanner = pinnedMessageBanner;
    this.pinnedMessageSubtitle = pinnedMessageSubtitle;
    this.pinnedMessageTitle = pinnedMessageTitle;
    this.removeJitsiWidgetView = removeJitsiWidgetView;
    this.roomNotFound = roomNotFound;
    this.roomNotFoundIcon = roomNotFoundIcon;
    this.roomNotFoundText = roomNotFoundText;
    this.roomToolbar = roomToolbar;
    this.roomToolbarComposeHost = roomToolbarComposeHost;
    this.roomToolbarStandaloneComposeHost = roomToolbarStandaloneComposeHost;
    this.rootConstraintLayout = rootConstraintLayout;
    this.supportRoomBanner = supportRoomBanner;
    this.supportRoomBannerSubtitle = supportRoomBannerSubtitle;
    this.supportRoomBannerTitle = supportRoomBannerTitle;
    this.syncStateView = syncStateView;
    this.timelineFloatingDateView = timelineFloatingDateView;
    this.timelineRecyclerView = timelineRecyclerView;
    this.viewKonfetti = viewKonfetti;
    this.viewSnowFall = viewSnowFall;
    this.voiceMessageRecorderContainer = voiceMessageRecorderContainer;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance bind received, already cast to CoordinatorLayout.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, because LayoutInflater returns the parent rather
   * than the inflated root when asked to attach; the root is then added by hand when requested.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing ID throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout; otherwise the cast partway through throws a
   * ClassCastException instead of the missing-ID error, once the lookups before it have succeeded.
   */
  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Shared by all lookups: each step writes its ID here before searching, so after a break it
    // still holds the ID whose lookup failed.
    int id;
    // Labeled block used as a single exit path: a failed lookup breaks out to the error code
    // below, and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Example: if this first lookup returns null, id still equals R.id.appBarLayout when the
      // block exits, and the exception names that resource.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches beneath the given root and returns null when no
      // view has the ID; the result is assigned straight to the declared type without a check, so
      // a view of another class under this ID would fail with a cast error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.channelActionButton;
      TextView channelActionButton = ViewBindings.findChildViewById(rootView, id);
      if (channelActionButton == null) {
        break missingId;
      }

      id = R.id.channelBar;
      FrameLayout channelBar = ViewBindings.findChildViewById(rootView, id);
      if (channelBar == null) {
        break missingId;
      }

      id = R.id.chatEdgeBackSwipeHotspot;
      View chatEdgeBackSwipeHotspot = ViewBindings.findChildViewById(rootView, id);
      if (chatEdgeBackSwipeHotspot == null) {
        break missingId;
      }

      id = R.id.composerContainer;
      FrameLayout composerContainer = ViewBindings.findChildViewById(rootView, id);
      if (composerContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this field, which is why the cast sits in the
      // middle of the chain rather than being guarded by a null check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.currentCallsView;
      CurrentCallsView currentCallsView = ViewBindings.findChildViewById(rootView, id);
      if (currentCallsView == null) {
        break missingId;
      }

      id = R.id.failedMessagesWarningStub;
      ViewStub failedMessagesWarningStub = ViewBindings.findChildViewById(rootView, id);
      if (failedMessagesWarningStub == null) {
        break missingId;
      }

      // Included layout: found first as a plain View, then handed to the nested binding's bind to
      // produce the typed toolbar holder.
      id = R.id.includeRoomToolbar;
      View includeRoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeRoomToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later ID is missing, this nested binding
      // is dropped along with everything else and no partial result escapes.
      ViewRoomDetailToolbarBinding binding_includeRoomToolbar = ViewRoomDetailToolbarBinding.bind(includeRoomToolbar);

      id = R.id.includeThreadToolbar;
      View includeThreadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeThreadToolbar == null) {
        break missingId;
      }
      ViewRoomDetailThreadToolbarBinding binding_includeThreadToolbar = ViewRoomDetailThreadToolbarBinding.bind(includeThreadToolbar);

      id = R.id.inviteViewStub;
      ViewStub inviteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (inviteViewStub == null) {
        break missingId;
      }

      id = R.id.jumpToBottomView;
      BadgeFloatingActionButton jumpToBottomView = ViewBindings.findChildViewById(rootView, id);
      if (jumpToBottomView == null) {
        break missingId;
      }

      id = R.id.jumpToReadMarkerView;
      Chip jumpToReadMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (jumpToReadMarkerView == null) {
        break missingId;
      }

      id = R.id.liveLocationStatusIndicator;
      LiveLocationStatusView liveLocationStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStatusIndicator == null) {
        break missingId;
      }

      id = R.id.notificationAreaView;
      NotificationAreaView notificationAreaView = ViewBindings.findChildViewById(rootView, id);
      if (notificationAreaView == null) {
        break missingId;
      }

      id = R.id.pinnedMessageBanner;
      LinearLayout pinnedMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageBanner == null) {
        break missingId;
      }

      id = R.id.pinnedMessageSubtitle;
      TextView pinnedMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.pinnedMessageTitle;
      TextView pinnedMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageTitle == null) {
        break missingId;
      }

      id = R.id.removeJitsiWidgetView;
      RemoveJitsiWidgetView removeJitsiWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (removeJitsiWidgetView == null) {
        break missingId;
      }

      id = R.id.roomNotFound;
      ConstraintLayout roomNotFound = ViewBindings.findChildViewById(rootView, id);
      if (roomNotFound == null) {
        break missingId;
      }

      id = R.id.roomNotFoundIcon;
      ImageView roomNotFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomNotFoundIcon == null) {
        break missingId;
      }

      id = R.id.roomNotFoundText;
      TextView roomNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (roomNotFoundText == null) {
        break missingId;
      }

      id = R.id.roomToolbar;
      MaterialToolbar roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }

      id = R.id.roomToolbarComposeHost;
      FrameLayout roomToolbarComposeHost = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarComposeHost == null) {
        break missingId;
      }

      id = R.id.roomToolbarStandaloneComposeHost;
      FrameLayout roomToolbarStandaloneComposeHost = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarStandaloneComposeHost == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.supportRoomBanner;
      LinearLayout supportRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (supportRoomBanner == null) {
        break missingId;
      }

      id = R.id.supportRoomBannerSubtitle;
      TextView supportRoomBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (supportRoomBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.supportRoomBannerTitle;
      TextView supportRoomBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportRoomBannerTitle == null) {
        break missingId;
      }

      id = R.id.syncStateView;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }

      id = R.id.timelineFloatingDateView;
      TextView timelineFloatingDateView = ViewBindings.findChildViewById(rootView, id);
      if (timelineFloatingDateView == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      CompatKonfetti viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      id = R.id.viewSnowFall;
      SnowfallView viewSnowFall = ViewBindings.findChildViewById(rootView, id);
      if (viewSnowFall == null) {
        break missingId;
      }

      id = R.id.voiceMessageRecorderContainer;
      FrameLayout voiceMessageRecorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageRecorderContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the arguments follow the constructor's
      // parameter order exactly, and the root is passed twice, once as the root and once as
      // coordinatorLayout.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, appBarLayout,
          channelActionButton, channelBar, chatEdgeBackSwipeHotspot, composerContainer,
          coordinatorLayout, currentCallsView, failedMessagesWarningStub, binding_includeRoomToolbar,
          binding_includeThreadToolbar, inviteViewStub, jumpToBottomView, jumpToReadMarkerView,
          liveLocationStatusIndicator, notificationAreaView, pinnedMessageBanner,
          pinnedMessageSubtitle, pinnedMessageTitle, removeJitsiWidgetView, roomNotFound,
          roomNotFoundIcon, roomNotFoundText, roomToolbar, roomToolbarComposeHost,
          roomToolbarStandaloneComposeHost, rootConstraintLayout, supportRoomBanner,
          supportRoomBannerSubtitle, supportRoomBannerTitle, syncStateView,
          timelineFloatingDateView, timelineRecyclerView, viewKonfetti, viewSnowFall,
          voiceMessageRecorderContainer);
    }
    // Only reached through a break, so id is the first ID in lookup order with no matching view.
    // getResourceName turns that integer into its resource name, so the message is readable rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. For example, a layout
    // lacking roomToolbar but having every earlier view yields a message that ends in the resource
    // name of R.id.roomToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
