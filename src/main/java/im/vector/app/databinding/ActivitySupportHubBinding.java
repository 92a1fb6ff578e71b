/*
 * Looks up the views of the support hub layout once and holds them in typed fields. inflate builds
 * the view tree, optionally adds it to a parent, then passes it to bind; bind finds each child by
 * ID in turn and either returns a binding holding all of them or throws naming the first ID it
 * could not find. The root is itself exposed as mainRoot, so the layout's root must be a
 * LinearLayout.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import im.vector.app.R;

/**
 * Typed view references for activity_support_hub: a toolbar over two cards, one opening the support
 * chat and one sending a report.
 */
public final class ActivitySupportHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than an ID lookup.
   */
  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final MaterialCardView supportOpenChatCard;

  @NonNull
  public final TextView supportOpenChatSubtitle;

  @NonNull
  public final TextView supportOpenChatTitle;

  @NonNull
  public final MaterialCardView supportSendReportCard;

  @NonNull
  public final TextView supportSendReportSubtitle;

  @NonNull
  public final TextView supportSendReportTitle;

  @NonNull
  public final MaterialToolbar supportToolbar;

  private ActivitySupportHubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainRoot,
      @NonNull MaterialCardView supportOpenChatCard, @NonNull TextView supportOpenChatSubtitle,
      @NonNull TextView supportOpenChatTitle, @NonNull MaterialCardView supportSendReportCard,
      @NonNull TextView supportSendReportSubtitle, @NonNull TextView supportSendReportTitle,
      @NonNull MaterialToolbar supportToolbar) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
    this.supportOpenChatCard = supportOpenChatCard;
    this.supportOpenChatSubtitle = supportOpenChatSubtitle;
    this.supportOpenChatTitle = supportOpenChatTitle;
    this.supportSendReportCard = supportSendReportCard;
    this.supportSendReportSubtitle = supportSendReportSubtitle;
    this.supportSendReportTitle = supportSendReportTitle;
    this.supportToolbar = supportToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is built detached; the caller adds getRoot to a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself afterwards, so the returned binding's
    // root is the layout root rather than the parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_support_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportHubBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this labelled block, skipping the
    // return and reaching the throw below.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout mainRoot = (LinearLayout) rootView;

      id = R.id.supportOpenChatCard;
      MaterialCardView supportOpenChatCard = ViewBindings.findChildViewById(rootView, id);
      if (supportOpenChatCard == null) {
        break missingId;
      }

      id = R.id.supportOpenChatSubtitle;
      TextView supportOpenChatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (supportOpenChatSubtitle == null) {
        break missingId;
      }

      id = R.id.supportOpenChatTitle;
      TextView supportOpenChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportOpenChatTitle == null) {
        break missingId;
      }

      id = R.id.supportSendReportCard;
      MaterialCardView supportSendReportCard = ViewBindings.findChildViewById(rootView, id);
      if (supportSendReportCard == null) {
        break missingId;
      }

      id = R.id.supportSendReportSubtitle;
      TextView supportSendReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (supportSendReportSubtitle == null) {
        break missingId;
      }

      id = R.id.supportSendReportTitle;
      TextView supportSendReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportSendReportTitle == null) {
        break missingId;
      }

      id = R.id.supportToolbar;
      MaterialToolbar supportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportToolbar == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found a view.
      return new ActivitySupportHubBinding((LinearLayout) rootView, mainRoot, supportOpenChatCard,
          supportOpenChatSubtitle, supportOpenChatTitle, supportSendReportCard,
          supportSendReportSubtitle, supportSendReportTitle, supportToolbar);
    }
    // getResourceName turns the first missing ID into a name such as package:id/entry, so the
    // message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
