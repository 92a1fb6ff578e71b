/*
 * Implements ServerBackupStatusViewModel.Factory by forwarding create to
 * ServerBackupStatusViewModel_Factory.get. The delegate then pulls the session and preferences
 * from its providers. The static methods wrap a new adapter in InstanceFactory, so the resulting
 * provider returns that single adapter on every request.
 */
package im.vector.app.features.workers.signout;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ServerBackupStatusViewModel_Factory_Impl implements ServerBackupStatusViewModel.Factory {
  /**
   * Set once in the package-private constructor and never reassigned; every create call goes
   * through it.
   */
  private final ServerBackupStatusViewModel_Factory delegateFactory;

  ServerBackupStatusViewModel_Factory_Impl(ServerBackupStatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerBackupStatusViewModel create(ServerBackupStatusViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ServerBackupStatusViewModel.Factory> create(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ServerBackupStatusViewModel.Factory> createFactoryProvider(
      ServerBackupStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerBackupStatusViewModel_Factory_Impl(delegateFactory));
  }
}
