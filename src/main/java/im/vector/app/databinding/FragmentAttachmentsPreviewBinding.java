/*
 * Binds the attachments preview screen: a ConstraintLayout root with an app bar and toolbar, a
 * large list, a miniature list, a bottom container, a send button and an original-size checkbox.
 * Inflation and binding are split, so a caller that already holds an inflated view can call bind
 * directly. bind resolves the seven children in order and returns only when all exist, so every
 * public field is non-null.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.vector.app.R;

public final class FragmentAttachmentsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A separate RecyclerView from attachmentPreviewerMiniatureList; each is found by its own id.
   */
  @NonNull
  public final RecyclerView attachmentPreviewerBigList;

  /**
   * Typed as ConstraintLayout like the root, but it is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout attachmentPreviewerBottomContainer;

  @NonNull
  public final RecyclerView attachmentPreviewerMiniatureList;

  @NonNull
  public final FloatingActionButton attachmentPreviewerSendButton;

  /**
   * Exposed as the CheckBox view itself; its checked state lives on the view, and the binding
   * stores nothing about it.
   */
  @NonNull
  public final CheckBox attachmentPreviewerSendImageOriginalSize;

  @NonNull
  public final MaterialToolbar attachmentPreviewerToolbar;

  /**
   * Private, so only bind constructs it, after all seven lookups succeeded.
   */
  private FragmentAttachmentsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView attachmentPreviewerBigList,
      @NonNull ConstraintLayout attachmentPreviewerBottomContainer,
      @NonNull RecyclerView attachmentPreviewerMiniatureList,
      @NonNull FloatingActionButton attachmentPreviewerSendButton,
      @NonNull CheckBox attachmentPreviewerSendImageOriginalSize,
      @NonNull MaterialToolbar attachmentPreviewerToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachmentPreviewerBigList = attachmentPreviewerBigList;
    this.attachmentPreviewerBottomContainer = attachmentPreviewerBottomContainer;
    this.attachmentPreviewerMiniatureList = attachmentPreviewerMiniatureList;
    this.attachmentPreviewerSendButton = attachmentPreviewerSendButton;
    this.attachmentPreviewerSendImageOriginalSize = attachmentPreviewerSendImageOriginalSize;
    this.attachmentPreviewerToolbar = attachmentPreviewerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout params for the root and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the view is added by hand
    // below. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attachments_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentsPreviewBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control jumps past the return with id still holding that lookup's id. For
    // example, a missing send button leaves id = R.id.attachmentPreviewerSendButton, and the
    // checkbox and toolbar are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerBigList;
      RecyclerView attachmentPreviewerBigList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerBigList == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerBottomContainer;
      ConstraintLayout attachmentPreviewerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerBottomContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerMiniatureList;
      RecyclerView attachmentPreviewerMiniatureList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerMiniatureList == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerSendButton;
      // The assignment target fixes the expected class. A view of another class under this id
      // throws ClassCastException here instead of returning null.
      FloatingActionButton attachmentPreviewerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerSendButton == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerSendImageOriginalSize;
      CheckBox attachmentPreviewerSendImageOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerSendImageOriginalSize == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewerToolbar;
      MaterialToolbar attachmentPreviewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewerToolbar == null) {
        break missingId;
      }

      return new FragmentAttachmentsPreviewBinding((ConstraintLayout) rootView, appBarLayout,
          attachmentPreviewerBigList, attachmentPreviewerBottomContainer,
          attachmentPreviewerMiniatureList, attachmentPreviewerSendButton,
          attachmentPreviewerSendImageOriginalSize, attachmentPreviewerToolbar);
    }
    // The resource name is built from id only on failure, so getResourceName runs only on the
    // error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
