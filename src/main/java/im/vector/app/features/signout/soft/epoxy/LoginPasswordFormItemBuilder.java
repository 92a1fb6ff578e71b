/*
 * Declares the chained setters for configuring a LoginPasswordFormItem model. It has listener
 * hooks typed to LoginPasswordFormItem_ and its Holder, and one setter for each of the model's
 * fields. Every method returns the builder, so a controller configures the whole form in one
 * chain. The click and edit callbacks appear as Kotlin Function1 types, which is how Java sees the
 * model's function-typed fields.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.resources.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link LoginPasswordFormItem}.
 * <p>
 * This interface is implemented by {@link LoginPasswordFormItem_}.
 */
@EpoxyBuildScope
public interface LoginPasswordFormItemBuilder {
  /**
   * The bound listener receives the LoginPasswordFormItem_ model and its Holder after each bind.
   */
  LoginPasswordFormItemBuilder onBind(OnModelBoundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);
  LoginPasswordFormItemBuilder onUnbind(OnModelUnboundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);
  LoginPasswordFormItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);
  LoginPasswordFormItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);
  /**
   * An example chain is passwordValue(p).submitEnabled(false).errorText(null), which fills the
   * field, disables submit and hides the error label.
   */
  LoginPasswordFormItemBuilder passwordValue(String passwordValue);
  LoginPasswordFormItemBuilder submitEnabled(boolean submitEnabled);
  LoginPasswordFormItemBuilder errorText(String errorText);
  LoginPasswordFormItemBuilder stringProvider(StringProvider stringProvider);
  /**
   * From Java, a lambda taking a View and returning Unit.INSTANCE fits this parameter.
   */
  LoginPasswordFormItemBuilder forgetPasswordClickListener(Function1<? super View, Unit> forgetPasswordClickListener);
  LoginPasswordFormItemBuilder submitClickListener(Function1<? super View, Unit> submitClickListener);
  /**
   * The callback receives the field's full text after each change, not just the part that changed.
   */
  LoginPasswordFormItemBuilder onPasswordEdited(Function1<? super String, Unit> onPasswordEdited);
}
