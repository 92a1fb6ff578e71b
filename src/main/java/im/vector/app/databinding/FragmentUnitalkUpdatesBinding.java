/*
 * Holds fifteen typed references into one inflated layout whose root is a NestedScrollView. Both
 * inflate overloads end in bind. bind searches for every required child id and passes the results
 * to the private constructor only if none is missing; otherwise it throws with the missing view's
 * resource name. Because the fields are final and non-null once built, code using the binding can
 * read them without null checks for as long as it keeps the binding.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import im.vector.app.R;

public final class FragmentUnitalkUpdatesBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView when it builds the binding, so the root passed in
   * must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton betaChannelButton;

  @NonNull
  public final TextView betaChannelStatusText;

  @NonNull
  public final MaterialButton checkUpdatesButton;

  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final MaterialButton installUpdateButton;

  @NonNull
  public final TextView releaseChangesText;

  @NonNull
  public final TextView releaseChangesTitle;

  @NonNull
  public final TextView releaseDescriptionText;

  @NonNull
  public final LinearLayout releaseNotesCard;

  @NonNull
  public final LinearLayout updateInfoCard;

  @NonNull
  public final TextView updateNotesText;

  @NonNull
  public final TextView updateStatusText;

  @NonNull
  public final TextView updateTitleText;

  /**
   * Only bind calls this, after confirming that each view exists; no checks are repeated here.
   */
  private FragmentUnitalkUpdatesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton betaChannelButton, @NonNull TextView betaChannelStatusText,
      @NonNull MaterialButton checkUpdatesButton, @NonNull TextView currentVersionText,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadProgressText,
      @NonNull MaterialButton installUpdateButton, @NonNull TextView releaseChangesText,
      @NonNull TextView releaseChangesTitle, @NonNull TextView releaseDescriptionText,
      @NonNull LinearLayout releaseNotesCard, @NonNull LinearLayout updateInfoCard,
      @NonNull TextView updateNotesText, @NonNull TextView updateStatusText,
      @NonNull TextView updateTitleText) {
    this.rootView = rootView;
    this.betaChannelButton = betaChannelButton;
    this.betaChannelStatusText = betaChannelStatusText;
    this.checkUpdatesButton = checkUpdatesButton;
    this.currentVersionText = currentVersionText;
    this.downloadProgress = downloadProgress;
    this.downloadProgressText = downloadProgressText;
    this.installUpdateButton = installUpdateButton;
    this.releaseChangesText = releaseChangesText;
    this.releaseChangesTitle = releaseChangesTitle;
    this.releaseDescriptionText = releaseDescriptionText;
    this.releaseNotesCard = releaseNotesCard;
    this.updateInfoCard = updateInfoCard;
    this.updateNotesText = updateNotesText;
    this.updateStatusText = updateStatusText;
    this.updateTitleText = updateTitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root given to bind, which is also the view that inflate produced when inflate
    // was used.
    return rootView;
  }

  @NonNull
  public static FragmentUnitalkUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitalkUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that this call returns the layout root itself. If the
    // inflater attached the view, it would return the parent, and bind would receive the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_unitalk_updates, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitalkUpdatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves it pointing at the missing view. For
    // example, if checkUpdatesButton is absent, the search stops at the third lookup with id equal
    // to R.id.checkUpdatesButton, and the remaining twelve lookups never run.
    missingId: {
      id = R.id.betaChannelButton;
      // The lookup is typed as MaterialButton, so a view with this id but of another class fails
      // with ClassCastException at the assignment instead of taking the break.
      MaterialButton betaChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (betaChannelButton == null) {
        break missingId;
      }

      id = R.id.betaChannelStatusText;
      TextView betaChannelStatusText = ViewBindings.findChildViewById(rootView, id);
      if (betaChannelStatusText == null) {
        break missingId;
      }

      id = R.id.checkUpdatesButton;
      MaterialButton checkUpdatesButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdatesButton == null) {
        break missingId;
      }

      id = R.id.currentVersionText;
      TextView currentVersionText = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionText == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      // The same typed lookup applies to ProgressBar: the id must belong to a ProgressBar or one
      // of its subclasses.
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadProgressText;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.installUpdateButton;
      MaterialButton installUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (installUpdateButton == null) {
        break missingId;
      }

      id = R.id.releaseChangesText;
      TextView releaseChangesText = ViewBindings.findChildViewById(rootView, id);
      if (releaseChangesText == null) {
        break missingId;
      }

      id = R.id.releaseChangesTitle;
      TextView releaseChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseChangesTitle == null) {
        break missingId;
      }

      id = R.id.releaseDescriptionText;
      TextView releaseDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (releaseDescriptionText == null) {
        break missingId;
      }

      id = R.id.releaseNotesCard;
      LinearLayout releaseNotesCard = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesCard == null) {
        break missingId;
      }

      id = R.id.updateInfoCard;
      LinearLayout updateInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoCard == null) {
        break missingId;
      }

      id = R.id.updateNotesText;
      TextView updateNotesText = ViewBindings.findChildViewById(rootView, id);
      if (updateNotesText == null) {
        break missingId;
      }

      id = R.id.updateStatusText;
      TextView updateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusText == null) {
        break missingId;
      }

      id = R.id.updateTitleText;
      TextView updateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleText == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root cast is the last check.
      return new FragmentUnitalkUpdatesBinding((NestedScrollView) rootView, betaChannelButton,
          betaChannelStatusText, checkUpdatesButton, currentVersionText, downloadProgress,
          downloadProgressText, installUpdateButton, releaseChangesText, releaseChangesTitle,
          releaseDescriptionText, releaseNotesCard, updateInfoCard, updateNotesText, updateStatusText,
          updateTitleText);
    }
    // Resolves the id to its full resource name for the message, so in the example above the
    // exception names checkUpdatesButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
