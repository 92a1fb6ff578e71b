/*
 * Binds the lock screen layout: a RelativeLayout holding a ten-key digit pad, delete, fingerprint,
 * left and right keys, a code entry view, and title and subtitle texts. Optionally it also holds a
 * next button and a selector with two PIN length buttons. Both inflate overloads hand the inflated
 * root to bind, which insists on every required view but records an optional one as null when
 * absent. Callers must null-check buttonNext, pinLength4Button, pinLength6Button and
 * pinLengthSelector before use, while every other field is present once a binding exists.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.pin.lockscreen.views.LockScreenCodeView;

public final class FragmentLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit keys are TextViews rather than Button widgets; button0 through button9 map to the
   * IDs button_0 to button_9 in bind.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final TextView button9;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonFingerPrint;

  @NonNull
  public final TextView buttonLeft;

  /**
   * Nullable: bind stores null here when the inflated layout has no button_next, and the binding
   * is still built.
   */
  @Nullable
  public final Button buttonNext;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final LockScreenCodeView codeView;

  /**
   * The same object as rootView, taken from the root itself rather than found by a child lookup,
   * so it is never null.
   */
  @NonNull
  public final RelativeLayout fragmentPf;

  /**
   * Null whenever the layout lacks pin_length_4_button; the same holds for the 6 button and the
   * selector below, each found by its own lookup.
   */
  @Nullable
  public final TextView pinLength4Button;

  @Nullable
  public final TextView pinLength6Button;

  @Nullable
  public final LinearLayout pinLengthSelector;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the optional views as possibly null, unlike the required ones, which bind has already
   * checked before calling.
   */
  private FragmentLockScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView button0,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView button3,
      @NonNull TextView button4, @NonNull TextView button5, @NonNull TextView button6,
      @NonNull TextView button7, @NonNull TextView button8, @NonNull TextView button9,
      @NonNull ImageView buttonDelete, @NonNull ImageView buttonFingerPrint,
      @NonNull TextView buttonLeft, @Nullable Button buttonNext, @NonNull TextView buttonRight,
      @NonNull LockScreenCodeView codeView, @NonNull RelativeLayout fragmentPf,
      @Nullable TextView pinLength4Button, @Nullable TextView pinLength6Button,
      @Nullable LinearLayout pinLengthSelector, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
    this.buttonFingerPrint = buttonFingerPrint;
    this.buttonLeft = buttonLeft;
    this.buttonNext = buttonNext;
    this.buttonRight = buttonRight;
    this.codeView = codeView;
    this.fragmentPf = fragmentPf;
    this.pinLength4Button = pinLength4Button;
    this.pinLength6Button = pinLength6Button;
    this.pinLengthSelector = pinLengthSelector;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated RelativeLayout, never the parent, because attach is false;
    // addView below attaches it only on request and then needs a parent.
    View root = inflater.inflate(R.layout.fragment_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups run top to bottom; if, say, button_5 is missing, the break leaves id at
    // button_5 and all later checks are skipped, so only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.button_0;
      TextView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      TextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      TextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      TextView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      TextView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      TextView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_finger_print;
      ImageView buttonFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonFingerPrint == null) {
        break missingId;
      }

      id = R.id.button_left;
      TextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      Button buttonNext = ViewBindings.findChildViewById(rootView, R.id.button_next);

      // The button_next lookup above does not touch id, so whenever a break happens id names a
      // required view.
      id = R.id.button_right;
      TextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.code_view;
      LockScreenCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // No lookup for fragmentPf: it is the root cast to RelativeLayout, which throws
      // ClassCastException if the root is of another type.
      RelativeLayout fragmentPf = (RelativeLayout) rootView;

      // Optional views: may be absent in some layout variants
      TextView pinLength4Button = ViewBindings.findChildViewById(rootView, R.id.pin_length_4_button);

      // Looked up separately from pinLength4Button, so either may be present without the other;
      // none of these three affects whether binding succeeds.
      TextView pinLength6Button = ViewBindings.findChildViewById(rootView, R.id.pin_length_6_button);

      LinearLayout pinLengthSelector = ViewBindings.findChildViewById(rootView, R.id.pin_length_selector);

      // Required regardless of whether the optional PIN length views were found.
      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same RelativeLayout goes in twice, once as the root and once as fragmentPf.
      return new FragmentLockScreenBinding((RelativeLayout) rootView, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, button9, buttonDelete,
          buttonFingerPrint, buttonLeft, buttonNext, buttonRight, codeView, fragmentPf,
          pinLength4Button, pinLength6Button, pinLengthSelector, subtitleTextView, titleTextView);
    }
    // Reached only through a break, with id holding the required view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
