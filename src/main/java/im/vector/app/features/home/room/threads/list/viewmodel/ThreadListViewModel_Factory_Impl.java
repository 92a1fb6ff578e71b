/*
 * Implements the assisted factory interface for ThreadListViewModel. The caller supplies the
 * initial state at runtime, and the generated delegate combines it with the injected dependencies.
 * Both static methods wrap a single instance in an InstanceFactory, so every lookup through that
 * provider returns the same factory object.
 */
package im.vector.app.features.home.room.threads.list.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ThreadListViewModel_Factory_Impl implements ThreadListViewModel.Factory {
  private final ThreadListViewModel_Factory delegateFactory;

  ThreadListViewModel_Factory_Impl(ThreadListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreadListViewModel create(ThreadListViewState initialState) {
    // The initial state comes from the caller, not from the graph, and is passed through
    // unchanged.
    return delegateFactory.get(initialState);
  }

  public static Provider<ThreadListViewModel.Factory> create(
      ThreadListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed to Dagger's internal Provider interface.
   */
  public static dagger.internal.Provider<ThreadListViewModel.Factory> createFactoryProvider(
      ThreadListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadListViewModel_Factory_Impl(delegateFactory));
  }
}
