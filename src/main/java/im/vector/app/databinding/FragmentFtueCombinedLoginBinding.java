/*
 * Holds typed references to the twenty-four required views of the fragment_ftue_combined_login
 * layout, plus its scroll-view root. inflate creates the view tree and always hands it to bind,
 * the only path to the private constructor. bind looks up each view by id in a fixed order and
 * stops at the first one missing, throwing with that view's resource name. When every lookup
 * succeeds, it casts the root to NestedScrollView and returns an instance whose public fields are
 * all non-null. Callers read those fields directly and use getRoot as the view to show.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.R;
import im.vector.app.features.login.SocialLoginButtonsView;

public final class FragmentFtueCombinedLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space actionSpacing;

  @NonNull
  public final TextView chooseYourServerHeader;

  @NonNull
  public final Button editServerButton;

  @NonNull
  public final Space entrySpacing;

  @NonNull
  public final Space headerSpacing;

  @NonNull
  public final TextInputEditText loginEditText;

  @NonNull
  public final Group loginEntryGroup;

  @NonNull
  public final Button loginForgotPassword;

  @NonNull
  public final Guideline loginGutterEnd;

  @NonNull
  public final Guideline loginGutterStart;

  @NonNull
  public final TextView loginHeaderTitle;

  @NonNull
  public final TextInputLayout loginInput;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordInput;

  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView selectedServerDescription;

  @NonNull
  public final TextView selectedServerName;

  @NonNull
  public final View serverSelectionDivider;

  @NonNull
  public final Space serverSelectionSpacing;

  @NonNull
  public final SocialLoginButtonsView ssoButtons;

  @NonNull
  public final TextView ssoButtonsHeader;

  @NonNull
  public final Group ssoGroup;

  @NonNull
  public final Space titleContentSpacing;

  /**
   * Only assigns fields; bind has already checked every argument for null before calling this.
   */
  private FragmentFtueCombinedLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull Space actionSpacing, @NonNull TextView chooseYourServerHeader,
      @NonNull Button editServerButton, @NonNull Space entrySpacing, @NonNull Space headerSpacing,
      @NonNull TextInputEditText loginEditText, @NonNull Group loginEntryGroup,
      @NonNull Button loginForgotPassword, @NonNull Guideline loginGutterEnd,
      @NonNull Guideline loginGutterStart, @NonNull TextView loginHeaderTitle,
      @NonNull TextInputLayout loginInput, @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordInput, @NonNull ConstraintLayout loginRoot,
      @NonNull Button loginSubmit, @NonNull TextView selectedServerDescription,
      @NonNull TextView selectedServerName, @NonNull View serverSelectionDivider,
      @NonNull Space serverSelectionSpacing, @NonNull SocialLoginButtonsView ssoButtons,
      @NonNull TextView ssoButtonsHeader, @NonNull Group ssoGroup,
      @NonNull Space titleContentSpacing) {
    this.rootView = rootView;
    this.actionSpacing = actionSpacing;
    this.chooseYourServerHeader = chooseYourServerHeader;
    this.editServerButton = editServerButton;
    this.entrySpacing = entrySpacing;
    this.headerSpacing = headerSpacing;
    this.loginEditText = loginEditText;
    this.loginEntryGroup = loginEntryGroup;
    this.loginForgotPassword = loginForgotPassword;
    this.loginGutterEnd = loginGutterEnd;
    this.loginGutterStart = loginGutterStart;
    this.loginHeaderTitle = loginHeaderTitle;
    this.loginInput = loginInput;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordInput = loginPasswordInput;
    this.loginRoot = loginRoot;
    this.loginSubmit = loginSubmit;
    this.selectedServerDescription = selectedServerDescription;
    this.selectedServerName = selectedServerName;
    this.serverSelectionDivider = serverSelectionDivider;
    this.serverSelectionSpacing = serverSelectionSpacing;
    this.ssoButtons = ssoButtons;
    this.ssoButtonsHeader = ssoButtonsHeader;
    this.ssoGroup = ssoGroup;
    this.titleContentSpacing = titleContentSpacing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtueCombinedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params apply, and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtueCombinedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can derive layout params
    // from it, while attaching is done by hand below. A true attachToParent with a null parent
    // makes addView run on null.
    View root = inflater.inflate(R.layout.fragment_ftue_combined_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives inflated and pre-existing trees the same checks and the same
    // error on a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentFtueCombinedLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for reporting only: if both actionSpacing and titleContentSpacing are
      // absent, the break happens here with id still set to actionSpacing, so that name appears in
      // the message.
      id = R.id.actionSpacing;
      Space actionSpacing = ViewBindings.findChildViewById(rootView, id);
      if (actionSpacing == null) {
        break missingId;
      }

      id = R.id.chooseYourServerHeader;
      TextView chooseYourServerHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourServerHeader == null) {
        break missingId;
      }

      id = R.id.editServerButton;
      Button editServerButton = ViewBindings.findChildViewById(rootView, id);
      if (editServerButton == null) {
        break missingId;
      }

      id = R.id.entrySpacing;
      Space entrySpacing = ViewBindings.findChildViewById(rootView, id);
      if (entrySpacing == null) {
        break missingId;
      }

      id = R.id.headerSpacing;
      Space headerSpacing = ViewBindings.findChildViewById(rootView, id);
      if (headerSpacing == null) {
        break missingId;
      }

      id = R.id.loginEditText;
      TextInputEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.loginEntryGroup;
      Group loginEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginEntryGroup == null) {
        break missingId;
      }

      id = R.id.loginForgotPassword;
      Button loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.loginGutterEnd;
      Guideline loginGutterEnd = ViewBindings.findChildViewById(rootView, id);
      if (loginGutterEnd == null) {
        break missingId;
      }

      id = R.id.loginGutterStart;
      Guideline loginGutterStart = ViewBindings.findChildViewById(rootView, id);
      if (loginGutterStart == null) {
        break missingId;
      }

      id = R.id.loginHeaderTitle;
      TextView loginHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderTitle == null) {
        break missingId;
      }

      id = R.id.loginInput;
      TextInputLayout loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      TextInputEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginPasswordInput;
      TextInputLayout loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInput == null) {
        break missingId;
      }

      id = R.id.loginRoot;
      // This nested layout must itself carry the loginRoot id below the scroll view, since the
      // lookup searches the root's descendants for the id.
      ConstraintLayout loginRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginRoot == null) {
        break missingId;
      }

      id = R.id.loginSubmit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.selectedServerDescription;
      TextView selectedServerDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedServerDescription == null) {
        break missingId;
      }

      id = R.id.selectedServerName;
      TextView selectedServerName = ViewBindings.findChildViewById(rootView, id);
      if (selectedServerName == null) {
        break missingId;
      }

      id = R.id.serverSelectionDivider;
      View serverSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionDivider == null) {
        break missingId;
      }

      id = R.id.serverSelectionSpacing;
      Space serverSelectionSpacing = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionSpacing == null) {
        break missingId;
      }

      id = R.id.ssoButtons;
      SocialLoginButtonsView ssoButtons = ViewBindings.findChildViewById(rootView, id);
      if (ssoButtons == null) {
        break missingId;
      }

      id = R.id.ssoButtonsHeader;
      TextView ssoButtonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssoButtonsHeader == null) {
        break missingId;
      }

      id = R.id.ssoGroup;
      Group ssoGroup = ViewBindings.findChildViewById(rootView, id);
      if (ssoGroup == null) {
        break missingId;
      }

      id = R.id.titleContentSpacing;
      Space titleContentSpacing = ViewBindings.findChildViewById(rootView, id);
      if (titleContentSpacing == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the root cast here is
      // the last point where bind can fail.
      return new FragmentFtueCombinedLoginBinding((NestedScrollView) rootView, actionSpacing,
          chooseYourServerHeader, editServerButton, entrySpacing, headerSpacing, loginEditText,
          loginEntryGroup, loginForgotPassword, loginGutterEnd, loginGutterStart, loginHeaderTitle,
          loginInput, loginPasswordEditText, loginPasswordInput, loginRoot, loginSubmit,
          selectedServerDescription, selectedServerName, serverSelectionDivider,
          serverSelectionSpacing, ssoButtons, ssoButtonsHeader, ssoGroup, titleContentSpacing);
    }
    // Converts the id left by the break into its package:type/entry resource name, so the
    // exception text names the exact missing layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
