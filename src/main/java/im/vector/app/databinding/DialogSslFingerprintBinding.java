/*
 * Binds the SSL fingerprint dialog layout: a NestedScrollView root holding four text views for an
 * explanation, the fingerprint, its title and a user id. inflate builds the view tree and hands it
 * to bind. bind finds each text view by id in a fixed order and constructs the binding only when
 * all four exist.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class DialogSslFingerprintBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView sslExplanation;

  @NonNull
  public final TextView sslFingerprint;

  @NonNull
  public final TextView sslFingerprintTitle;

  @NonNull
  public final TextView sslUserId;

  private DialogSslFingerprintBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView sslExplanation, @NonNull TextView sslFingerprint,
      @NonNull TextView sslFingerprintTitle, @NonNull TextView sslUserId) {
    this.rootView = rootView;
    this.sslExplanation = sslExplanation;
    this.sslFingerprint = sslFingerprint;
    this.sslFingerprintTitle = sslFingerprintTitle;
    this.sslUserId = sslUserId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSslFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSslFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ssl_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSslFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so on a break it names the missing view. For example, if ssl_fingerprint
    // is absent, the search stops there with id = R.id.ssl_fingerprint, and ssl_fingerprint_title
    // and ssl_user_id are never searched.
    missingId: {
      id = R.id.ssl_explanation;
      TextView sslExplanation = ViewBindings.findChildViewById(rootView, id);
      if (sslExplanation == null) {
        break missingId;
      }

      id = R.id.ssl_fingerprint;
      TextView sslFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (sslFingerprint == null) {
        break missingId;
      }

      id = R.id.ssl_fingerprint_title;
      TextView sslFingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (sslFingerprintTitle == null) {
        break missingId;
      }

      id = R.id.ssl_user_id;
      TextView sslUserId = ViewBindings.findChildViewById(rootView, id);
      if (sslUserId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new DialogSslFingerprintBinding((NestedScrollView) rootView, sslExplanation,
          sslFingerprint, sslFingerprintTitle, sslUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
