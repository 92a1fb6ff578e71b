/*
 * Provides typed access to a call-controls bottom sheet: a LinearLayout root holding six
 * BottomSheetActionButton children. The inflate overloads build the view tree from the layout
 * resource and route its root through bind. bind is also the entry point for a tree inflated
 * elsewhere. It resolves the six buttons one after another and constructs the holder only if all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id. Fields are final and set once by the private constructor.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetCallControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton callControlsOpenDialPad;

  @NonNull
  public final BottomSheetActionButton callControlsShareScreen;

  @NonNull
  public final BottomSheetActionButton callControlsSwitchCamera;

  @NonNull
  public final BottomSheetActionButton callControlsToggleHoldResume;

  @NonNull
  public final BottomSheetActionButton callControlsToggleSDHD;

  @NonNull
  public final BottomSheetActionButton callControlsTransfer;

  /**
   * The constructor is private, so every instance comes from bind and therefore has all six
   * buttons non-null.
   */
  private BottomSheetCallControlsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetActionButton callControlsOpenDialPad,
      @NonNull BottomSheetActionButton callControlsShareScreen,
      @NonNull BottomSheetActionButton callControlsSwitchCamera,
      @NonNull BottomSheetActionButton callControlsToggleHoldResume,
      @NonNull BottomSheetActionButton callControlsToggleSDHD,
      @NonNull BottomSheetActionButton callControlsTransfer) {
    this.rootView = rootView;
    this.callControlsOpenDialPad = callControlsOpenDialPad;
    this.callControlsShareScreen = callControlsShareScreen;
    this.callControlsSwitchCamera = callControlsSwitchCamera;
    this.callControlsToggleHoldResume = callControlsToggleHoldResume;
    this.callControlsToggleSDHD = callControlsToggleSDHD;
    this.callControlsTransfer = callControlsTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, leaving the caller to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView below attaches the root
    // when asked, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_call_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallControlsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the same order as the constructor parameters. Only the first missing id is
    // reported, even if several are absent.
    missingId: {
      id = R.id.callControlsOpenDialPad;
      BottomSheetActionButton callControlsOpenDialPad = ViewBindings.findChildViewById(rootView, id);
      if (callControlsOpenDialPad == null) {
        break missingId;
      }

      id = R.id.callControlsShareScreen;
      BottomSheetActionButton callControlsShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (callControlsShareScreen == null) {
        break missingId;
      }

      id = R.id.callControlsSwitchCamera;
      BottomSheetActionButton callControlsSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (callControlsSwitchCamera == null) {
        break missingId;
      }

      id = R.id.callControlsToggleHoldResume;
      BottomSheetActionButton callControlsToggleHoldResume = ViewBindings.findChildViewById(rootView, id);
      if (callControlsToggleHoldResume == null) {
        break missingId;
      }

      id = R.id.callControlsToggleSDHD;
      BottomSheetActionButton callControlsToggleSDHD = ViewBindings.findChildViewById(rootView, id);
      if (callControlsToggleSDHD == null) {
        break missingId;
      }

      id = R.id.callControlsTransfer;
      BottomSheetActionButton callControlsTransfer = ViewBindings.findChildViewById(rootView, id);
      if (callControlsTransfer == null) {
        break missingId;
      }

      // The arguments are all the same type, so their order must match the constructor's parameter
      // list. A swap would still compile but bind the wrong button to a field.
      return new BottomSheetCallControlsBinding((LinearLayout) rootView, callControlsOpenDialPad,
          callControlsShareScreen, callControlsSwitchCamera, callControlsToggleHoldResume,
          callControlsToggleSDHD, callControlsTransfer);
    }
    // If callControlsShareScreen is missing, the sequence stops right after
    // callControlsOpenDialPad succeeds. id then holds R.id.callControlsShareScreen, and the four
    // later buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
