package im.vector.app.core.di;

import com.airbnb.mvrx.MavericksViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keys a view model's assisted factory in the component's view-model map by the view model's class.
 */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MavericksViewModelKey {
  Class<? extends MavericksViewModel<?>> value();
}
