/*
 * Adapts TimelineViewModel_Factory to the TimelineViewModel.Factory interface, so callers need to
 * supply only a RoomDetailViewState. create forwards to the delegate's get, and both static
 * methods wrap one new adapter in a Dagger InstanceFactory.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory_Impl implements TimelineViewModel.Factory {
    private final TimelineViewModel_Factory delegateFactory;

    TimelineViewModel_Factory_Impl(TimelineViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TimelineViewModel create(RoomDetailViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static Provider<TimelineViewModel.Factory> create(
            TimelineViewModel_Factory delegateFactory) {
        // The returned provider hands out this same adapter object on every get.
        return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<TimelineViewModel.Factory> createFactoryProvider(
            TimelineViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
    }
}
