/*
 * Assembles DefaultProfileService from sixteen providers as a Dagger Factory. Building the factory
 * only keeps the providers, and nothing is resolved until get() is called. Each get() reads every
 * provider once, in the declared parameter order, and passes the values positionally to
 * newInstance. newInstance forwards them unchanged to the service constructor. The public
 * constructor and the static create method are interchangeable ways to obtain the factory.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultProfileService_Factory implements Factory<DefaultProfileService> {
  /**
   * All sixteen fields are final and follow the same order as the parameters of the constructor,
   * create, get and newInstance. A new dependency has to go in the same position in each of these.
   */
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider;

  private final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  private final Provider<SetDisplayNameTask> setDisplayNameTaskProvider;

  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider;

  /**
   * The task arguments from here on are distinct types, so an argument placed in the wrong slot
   * fails to compile rather than being silently swapped.
   */
  private final Provider<AddThreePidTask> addThreePidTaskProvider;

  private final Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider;

  private final Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider;

  private final Provider<DeleteThreePidTask> deleteThreePidTaskProvider;

  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Stores each provider without calling it, so constructing the factory creates no dependency. A
   * null provider only shows up as a NullPointerException when get() dereferences it.
   */
  public DefaultProfileService_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    // Plain field assignments in declaration order, with no validation or copying of the
    // providers.
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.refreshUserThreePidsTaskProvider = refreshUserThreePidsTaskProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.setDisplayNameTaskProvider = setDisplayNameTaskProvider;
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.setAvatarUrlTaskProvider = setAvatarUrlTaskProvider;
    this.addThreePidTaskProvider = addThreePidTaskProvider;
    this.validateSmsCodeTaskProvider = validateSmsCodeTaskProvider;
    this.finalizeAddingThreePidTaskProvider = finalizeAddingThreePidTaskProvider;
    this.deleteThreePidTaskProvider = deleteThreePidTaskProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public DefaultProfileService get() {
    // Each call builds a new DefaultProfileService. Whether the sixteen dependencies are shared
    // between calls depends on what each provider returns. Arguments are evaluated left to right,
    // so a throwing provider stops the remaining ones from being called.
    return newInstance(taskExecutorProvider.get(), monarchyProvider.get(), coroutineDispatchersProvider.get(), refreshUserThreePidsTaskProvider.get(), getProfileInfoTaskProvider.get(), setDisplayNameTaskProvider.get(), profileAPIProvider.get(), globalErrorReceiverProvider.get(), setAvatarUrlTaskProvider.get(), addThreePidTaskProvider.get(), validateSmsCodeTaskProvider.get(), finalizeAddingThreePidTaskProvider.get(), deleteThreePidTaskProvider.get(), pendingThreePidMapperProvider.get(), userStoreProvider.get(), fileUploaderProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters. It returns a fresh factory
   * holding the given providers.
   */
  public static DefaultProfileService_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<SetDisplayNameTask> setDisplayNameTaskProvider,
      Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider,
      Provider<AddThreePidTask> addThreePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider,
      Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider,
      Provider<DeleteThreePidTask> deleteThreePidTaskProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new DefaultProfileService_Factory(taskExecutorProvider, monarchyProvider, coroutineDispatchersProvider, refreshUserThreePidsTaskProvider, getProfileInfoTaskProvider, setDisplayNameTaskProvider, profileAPIProvider, globalErrorReceiverProvider, setAvatarUrlTaskProvider, addThreePidTaskProvider, validateSmsCodeTaskProvider, finalizeAddingThreePidTaskProvider, deleteThreePidTaskProvider, pendingThreePidMapperProvider, userStoreProvider, fileUploaderProvider);
  }

  /**
   * Builds the service straight from already resolved values, for callers that do not use
   * providers. The argument order here must match the service constructor exactly, because the
   * values are passed positionally.
   */
  public static DefaultProfileService newInstance(TaskExecutor taskExecutor, Monarchy monarchy,
      MatrixCoroutineDispatchers coroutineDispatchers,
      RefreshUserThreePidsTask refreshUserThreePidsTask,
      GetProfileInfoTask getProfileInfoTask, SetDisplayNameTask setDisplayNameTask,
      ProfileAPI profileAPI, GlobalErrorReceiver globalErrorReceiver,
      SetAvatarUrlTask setAvatarUrlTask, AddThreePidTask addThreePidTask,
      ValidateSmsCodeTask validateSmsCodeTask,
      FinalizeAddingThreePidTask finalizeAddingThreePidTask, DeleteThreePidTask deleteThreePidTask,
      PendingThreePidMapper pendingThreePidMapper, UserStore userStore,
      FileUploader fileUploader) {
    // Passes every argument through unchanged, so any null received here reaches the service
    // constructor as is.
    return new DefaultProfileService(taskExecutor, monarchy, coroutineDispatchers, refreshUserThreePidsTask, getProfileInfoTask, setDisplayNameTask, profileAPI, globalErrorReceiver, setAvatarUrlTask, addThreePidTask, validateSmsCodeTask, finalizeAddingThreePidTask, deleteThreePidTask, pendingThreePidMapper, userStore, fileUploader);
  }
}
