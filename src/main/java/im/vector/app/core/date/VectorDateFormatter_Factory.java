/*
 * Builds VectorDateFormatter objects for Dagger. The constructor stores four providers, and get()
 * pulls one value from each and passes them to newInstance, which calls the VectorDateFormatter
 * constructor. create is the static entry point that wraps a set of providers. newInstance lets a
 * caller supply ready-made dependencies and skip the providers entirely.
 */
package im.vector.app.core.date;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.LocaleProvider;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class VectorDateFormatter_Factory implements Factory<VectorDateFormatter> {

    /**
     * Providers are held instead of resolved values, so each dependency is obtained only when
     * get() runs, not when the factory is built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocaleProvider> localeProvider;
    private final Provider<DateFormatterProviders> dateFormatterProvidersProvider;
    private final Provider<Clock> clockProvider;

    public VectorDateFormatter_Factory(Provider<Context> contextProvider,
                                       Provider<LocaleProvider> localeProvider,
                                       Provider<DateFormatterProviders> dateFormatterProvidersProvider,
                                       Provider<Clock> clockProvider) {

        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
        this.dateFormatterProvidersProvider = dateFormatterProvidersProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public VectorDateFormatter get() {
        // Each call asks all four providers again and constructs a new formatter, so this factory
        // caches nothing itself. The argument order must match the VectorDateFormatter
        // constructor.
        return newInstance(contextProvider.get(), localeProvider.get(), dateFormatterProvidersProvider.get(), clockProvider.get());
    }

    public static VectorDateFormatter_Factory create(Provider<Context> contextProvider,
                                              Provider<LocaleProvider> localeProvider,
                                              Provider<DateFormatterProviders> dateFormatterProvidersProvider,
                                              Provider<Clock> clockProvider) {
        return new VectorDateFormatter_Factory(contextProvider, localeProvider, dateFormatterProvidersProvider, clockProvider);
    }

    public static VectorDateFormatter newInstance(Context context, LocaleProvider localeProvider, DateFormatterProviders dateFormatterProviders, Clock clock) {
        return new VectorDateFormatter(context, localeProvider, dateFormatterProviders, clock);
    }
}
