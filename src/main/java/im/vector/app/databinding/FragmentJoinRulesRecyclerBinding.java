/*
 * Connects the join rules layout to a button bar with cancel and positive buttons, a RecyclerView
 * and an overlay waiting view. inflate creates the tree and bind resolves each child by ID beneath
 * the ConstraintLayout root. The waiting view is found as a plain View and then wrapped by
 * MergeOverlayWaitingViewBinding.bind, so this binding holds a nested binding instead of a widget.
 * A missing ID causes a NullPointerException naming it.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentJoinRulesRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView genericRecyclerView;

  @NonNull
  public final Button positiveButton;

  /**
   * Holds a nested binding object built from the waiting view, not the View itself.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  private FragmentJoinRulesRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull Button cancelButton,
      @NonNull RecyclerView genericRecyclerView, @NonNull Button positiveButton,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.cancelButton = cancelButton;
    this.genericRecyclerView = genericRecyclerView;
    this.positiveButton = positiveButton;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinRulesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinRulesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for LayoutParams, with attaching handled below, lets both inflate paths
    // finish through the same bind call.
    View root = inflater.inflate(R.layout.fragment_join_rules_recycler, parent, false);
    if (attachToParent) {
      // parent must not be null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinRulesRecyclerBinding bind(@NonNull View rootView) {
    // Keeps the ID last looked up; a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.genericRecyclerView;
      RecyclerView genericRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genericRecyclerView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      // Fetched as a generic View because it is only passed on to the nested binding below.
      View waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      MergeOverlayWaitingViewBinding binding_waitingView = MergeOverlayWaitingViewBinding.bind(waitingView);

      // The root is cast here, so a non-ConstraintLayout root throws ClassCastException only after
      // every child lookup has passed.
      return new FragmentJoinRulesRecyclerBinding((ConstraintLayout) rootView, buttonBar,
          cancelButton, genericRecyclerView, positiveButton, binding_waitingView);
    }
    // Only a break leads here. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
