/*
 * Binds the views of the activity_bug_report layout: a LinearLayout root holding a toolbar, a
 * scroll view, a body layout, text views, a text input, five switches, a screenshot preview, a
 * send button, a progress bar and a mask view. inflate builds the tree from that resource and
 * passes its root to bind. bind looks up each child by id in turn and stops at the first one not
 * found. On success every result goes through the private constructor into a final field. Callers
 * show the tree through getRoot and use the fields directly, with no state beyond these
 * references.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.R;

public final class ActivityBugReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bugReportBodyView;

  @NonNull
  public final SwitchMaterial bugReportButtonContactMe;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeCrashLogs;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeKeyShareHistory;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeLogs;

  @NonNull
  public final SwitchMaterial bugReportButtonIncludeScreenshot;

  @NonNull
  public final TextInputEditText bugReportEditText;

  @NonNull
  public final TextView bugReportFirstText;

  @NonNull
  public final TextView bugReportLogsDescription;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View bugReportMaskView;

  @NonNull
  public final TextView bugReportProgressTextView;

  @NonNull
  public final ProgressBar bugReportProgressView;

  @NonNull
  public final ImageView bugReportScreenshotPreview;

  @NonNull
  public final ScrollView bugReportScrollview;

  @NonNull
  public final Button bugReportSendToSupportButton;

  @NonNull
  public final TextInputLayout bugReportTextInputLayout;

  @NonNull
  public final MaterialToolbar bugReportToolbar;

  @NonNull
  public final LinearLayout mainRoot;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Arguments
   * are positional and several share a type (five SwitchMaterial and three TextView), so swapping
   * two of them still compiles but wires the wrong view to a field.
   */
  private ActivityBugReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bugReportBodyView, @NonNull SwitchMaterial bugReportButtonContactMe,
      @NonNull SwitchMaterial bugReportButtonIncludeCrashLogs,
      @NonNull SwitchMaterial bugReportButtonIncludeKeyShareHistory,
      @NonNull SwitchMaterial bugReportButtonIncludeLogs,
      @NonNull SwitchMaterial bugReportButtonIncludeScreenshot,
      @NonNull TextInputEditText bugReportEditText, @NonNull TextView bugReportFirstText,
      @NonNull TextView bugReportLogsDescription, @NonNull View bugReportMaskView,
      @NonNull TextView bugReportProgressTextView, @NonNull ProgressBar bugReportProgressView,
      @NonNull ImageView bugReportScreenshotPreview, @NonNull ScrollView bugReportScrollview,
      @NonNull Button bugReportSendToSupportButton,
      @NonNull TextInputLayout bugReportTextInputLayout,
      @NonNull MaterialToolbar bugReportToolbar, @NonNull LinearLayout mainRoot) {
    this.rootView = rootView;
    this.bugReportBodyView = bugReportBodyView;
    this.bugReportButtonContactMe = bugReportButtonContactMe;
    this.bugReportButtonIncludeCrashLogs = bugReportButtonIncludeCrashLogs;
    this.bugReportButtonIncludeKeyShareHistory = bugReportButtonIncludeKeyShareHistory;
    this.bugReportButtonIncludeLogs = bugReportButtonIncludeLogs;
    this.bugReportButtonIncludeScreenshot = bugReportButtonIncludeScreenshot;
    this.bugReportEditText = bugReportEditText;
    this.bugReportFirstText = bugReportFirstText;
    this.bugReportLogsDescription = bugReportLogsDescription;
    this.bugReportMaskView = bugReportMaskView;
    this.bugReportProgressTextView = bugReportProgressTextView;
    this.bugReportProgressView = bugReportProgressView;
    this.bugReportScreenshotPreview = bugReportScreenshotPreview;
    this.bugReportScrollview = bugReportScrollview;
    this.bugReportSendToSupportButton = bugReportSendToSupportButton;
    this.bugReportTextInputLayout = bugReportTextInputLayout;
    this.bugReportToolbar = bugReportToolbar;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBugReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. The addView below does
    // the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bug_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBugReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence, starting with the body view.
      id = R.id.bug_report_body_view;
      // findChildViewById hands its result back as the declared local type. A view that has this
      // id but another class therefore fails with ClassCastException here instead of taking the
      // missing-view path.
      LinearLayout bugReportBodyView = ViewBindings.findChildViewById(rootView, id);
      if (bugReportBodyView == null) {
        break missingId;
      }

      id = R.id.bug_report_button_contact_me;
      SwitchMaterial bugReportButtonContactMe = ViewBindings.findChildViewById(rootView, id);
      if (bugReportButtonContactMe == null) {
        break missingId;
      }

      id = R.id.bug_report_button_include_crash_logs;
      SwitchMaterial bugReportButtonIncludeCrashLogs = ViewBindings.findChildViewById(rootView, id);
      if (bugReportButtonIncludeCrashLogs == null) {
        break missingId;
      }

      id = R.id.bug_report_button_include_key_share_history;
      SwitchMaterial bugReportButtonIncludeKeyShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (bugReportButtonIncludeKeyShareHistory == null) {
        break missingId;
      }

      id = R.id.bug_report_button_include_logs;
      SwitchMaterial bugReportButtonIncludeLogs = ViewBindings.findChildViewById(rootView, id);
      if (bugReportButtonIncludeLogs == null) {
        break missingId;
      }

      id = R.id.bug_report_button_include_screenshot;
      SwitchMaterial bugReportButtonIncludeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (bugReportButtonIncludeScreenshot == null) {
        break missingId;
      }

      id = R.id.bug_report_edit_text;
      // The edit text is found from rootView like every other view, not through
      // bugReportTextInputLayout, so each of the two needs its own id in the layout.
      TextInputEditText bugReportEditText = ViewBindings.findChildViewById(rootView, id);
      if (bugReportEditText == null) {
        break missingId;
      }

      id = R.id.bug_report_first_text;
      TextView bugReportFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bugReportFirstText == null) {
        break missingId;
      }

      id = R.id.bug_report_logs_description;
      TextView bugReportLogsDescription = ViewBindings.findChildViewById(rootView, id);
      if (bugReportLogsDescription == null) {
        break missingId;
      }

      id = R.id.bug_report_mask_view;
      View bugReportMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bugReportMaskView == null) {
        break missingId;
      }

      id = R.id.bug_report_progress_text_view;
      TextView bugReportProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (bugReportProgressTextView == null) {
        break missingId;
      }

      id = R.id.bug_report_progress_view;
      ProgressBar bugReportProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bugReportProgressView == null) {
        break missingId;
      }

      id = R.id.bug_report_screenshot_preview;
      ImageView bugReportScreenshotPreview = ViewBindings.findChildViewById(rootView, id);
      if (bugReportScreenshotPreview == null) {
        break missingId;
      }

      id = R.id.bug_report_scrollview;
      ScrollView bugReportScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bugReportScrollview == null) {
        break missingId;
      }

      id = R.id.bug_report_send_to_support_button;
      Button bugReportSendToSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (bugReportSendToSupportButton == null) {
        break missingId;
      }

      id = R.id.bug_report_text_input_layout;
      TextInputLayout bugReportTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bugReportTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bugReportToolbar;
      MaterialToolbar bugReportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bugReportToolbar == null) {
        break missingId;
      }

      // mainRoot is the root itself, cast to LinearLayout. A root of another type throws
      // ClassCastException here, only after all seventeen child lookups have already succeeded.
      LinearLayout mainRoot = (LinearLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as mainRoot, and the
      // remaining arguments must follow the constructor's parameter order exactly.
      return new ActivityBugReportBinding((LinearLayout) rootView, bugReportBodyView,
          bugReportButtonContactMe, bugReportButtonIncludeCrashLogs,
          bugReportButtonIncludeKeyShareHistory, bugReportButtonIncludeLogs,
          bugReportButtonIncludeScreenshot, bugReportEditText, bugReportFirstText,
          bugReportLogsDescription, bugReportMaskView, bugReportProgressTextView,
          bugReportProgressView, bugReportScreenshotPreview, bugReportScrollview,
          bugReportSendToSupportButton, bugReportTextInputLayout, bugReportToolbar, mainRoot);
    }
    // Reached only through a break, so id is the id of the first view not found. For example, if
    // every view up to the mask view is present but that one is absent, the message names
    // bug_report_mask_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
