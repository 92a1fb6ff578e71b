/*
 * Creates DefaultPushersService as a Dagger Factory from ten providers, among them a session id
 * string, pusher tasks, a task executor and WorkManager configuration. The constructor and create
 * only store the providers. get() resolves each provider in parameter order and passes the results
 * positionally through newInstance to the service constructor, producing a new service on every
 * call.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask;
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultPushersService_Factory implements Factory<DefaultPushersService> {
  /**
   * Although named like a provider, this field is a Provider of WorkManagerProvider. get() calls
   * its get() once and passes the resulting WorkManagerProvider object, not the Provider, as the
   * first argument.
   */
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<Monarchy> monarchyProvider;

  /**
   * The only String dependency here. Type checking cannot tell String arguments apart, so only its
   * position in the argument lists ties it to the sessionId parameter.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<GetPushersTask> getPusherTaskProvider;

  private final Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider;

  private final Provider<AddPusherTask> addPusherTaskProvider;

  private final Provider<TogglePusherTask> togglePusherTaskProvider;

  private final Provider<RemovePusherTask> removePusherTaskProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  public DefaultPushersService_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<AddPusherTask> addPusherTaskProvider,
      Provider<TogglePusherTask> togglePusherTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    // Assignments only, with no provider invoked, so building the factory has no effect on the
    // dependencies.
    this.workManagerProvider = workManagerProvider;
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.getPusherTaskProvider = getPusherTaskProvider;
    this.pushGatewayNotifyTaskProvider = pushGatewayNotifyTaskProvider;
    this.addPusherTaskProvider = addPusherTaskProvider;
    this.togglePusherTaskProvider = togglePusherTaskProvider;
    this.removePusherTaskProvider = removePusherTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  @Override
  public DefaultPushersService get() {
    // Each call resolves all ten providers left to right and builds a fresh service. An exception
    // from one provider skips the rest.
    return newInstance(workManagerProvider.get(), monarchyProvider.get(), sessionIdProvider.get(), getPusherTaskProvider.get(), pushGatewayNotifyTaskProvider.get(), addPusherTaskProvider.get(), togglePusherTaskProvider.get(), removePusherTaskProvider.get(), taskExecutorProvider.get(), workManagerConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameters, returning a new factory around
   * the given providers.
   */
  public static DefaultPushersService_Factory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<AddPusherTask> addPusherTaskProvider,
      Provider<TogglePusherTask> togglePusherTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    return new DefaultPushersService_Factory(workManagerProvider, monarchyProvider, sessionIdProvider, getPusherTaskProvider, pushGatewayNotifyTaskProvider, addPusherTaskProvider, togglePusherTaskProvider, removePusherTaskProvider, taskExecutorProvider, workManagerConfigProvider);
  }

  /**
   * Builds the service from resolved values for callers that bypass the providers. The arguments
   * keep the same order as the service constructor.
   */
  public static DefaultPushersService newInstance(WorkManagerProvider workManagerProvider,
      Monarchy monarchy, String sessionId, GetPushersTask getPusherTask,
      PushGatewayNotifyTask pushGatewayNotifyTask, AddPusherTask addPusherTask,
      TogglePusherTask togglePusherTask, RemovePusherTask removePusherTask,
      TaskExecutor taskExecutor, WorkManagerConfig workManagerConfig) {
    return new DefaultPushersService(workManagerProvider, monarchy, sessionId, getPusherTask, pushGatewayNotifyTask, addPusherTask, togglePusherTask, removePusherTask, taskExecutor, workManagerConfig);
  }
}
