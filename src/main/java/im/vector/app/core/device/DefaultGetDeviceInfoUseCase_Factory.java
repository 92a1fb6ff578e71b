/*
 * Supplies DefaultGetDeviceInfoUseCase to Dagger from one ActiveSessionHolder provider. get()
 * resolves the holder and hands it to newInstance, which calls the use case constructor; create
 * wraps a provider, and newInstance serves callers that already hold the dependency.
 */
package im.vector.app.core.device;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class DefaultGetDeviceInfoUseCase_Factory implements Factory<DefaultGetDeviceInfoUseCase> {

    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    public DefaultGetDeviceInfoUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        this.activeSessionHolderProvider = activeSessionHolderProvider;
    }

    @Override
    public DefaultGetDeviceInfoUseCase get() {
        // The holder is fetched on every call, and a new use case is built each time.
        return newInstance(activeSessionHolderProvider.get());
    }

    public static DefaultGetDeviceInfoUseCase_Factory create(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        return new DefaultGetDeviceInfoUseCase_Factory(activeSessionHolderProvider);
    }

    public static DefaultGetDeviceInfoUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
        return new DefaultGetDeviceInfoUseCase(activeSessionHolder);
    }
}
