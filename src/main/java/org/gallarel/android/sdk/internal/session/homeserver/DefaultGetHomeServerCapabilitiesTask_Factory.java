/*
 * Assembles a DefaultGetHomeServerCapabilitiesTask from ten collaborators: the capabilities API,
 * the unauthenticated and authenticated media APIs, a Monarchy database handle, the global error
 * receiver, the well-known lookup task, the integration-manager config extractor, the homeserver
 * connection config, the user ID string and the auth metadata API. The constructor and create()
 * only store the providers. get() resolves all ten and forwards them to newInstance(), the one
 * place the task's constructor runs. Because the parameter list is long, any change to that
 * constructor must be applied at the same position in newInstance(), get(), create() and the
 * constructor here.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.AuthenticatedMediaAPI;
import org.gallarel.android.sdk.internal.session.media.UnauthenticatedMediaAPI;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;

public final class DefaultGetHomeServerCapabilitiesTask_Factory implements Factory<DefaultGetHomeServerCapabilitiesTask> {
  private final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  private final Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  private final Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<GetWellknownTask> getWellknownTaskProvider;

  private final Provider<IntegrationManagerConfigExtractor> configExtractorProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  /**
   * The user ID arrives through a plain String provider. Nothing in this class tells it apart from
   * any other String, so the binding supplied for this provider alone decides which value the task
   * receives as its user ID.
   */
  private final Provider<String> userIdProvider;

  private final Provider<AuthMetadataAPI> authMetadataAPIProvider;

  /**
   * Keeps the providers without invoking them, so no network API, database handle or user ID is
   * produced until get() is called.
   */
  public DefaultGetHomeServerCapabilitiesTask_Factory(
      Provider<CapabilitiesAPI> capabilitiesAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider, Provider<AuthMetadataAPI> authMetadataAPIProvider) {
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
    this.unauthenticatedMediaAPIProvider = unauthenticatedMediaAPIProvider;
    this.authenticatedMediaAPIProvider = authenticatedMediaAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.getWellknownTaskProvider = getWellknownTaskProvider;
    this.configExtractorProvider = configExtractorProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.userIdProvider = userIdProvider;
    this.authMetadataAPIProvider = authMetadataAPIProvider;
  }

  @Override
  public DefaultGetHomeServerCapabilitiesTask get() {
    // Dependencies are resolved left to right in constructor order on every call, producing a new
    // task each time. If one provider throws, the providers after it are never queried and no task
    // is built.
    return newInstance(capabilitiesAPIProvider.get(), unauthenticatedMediaAPIProvider.get(), authenticatedMediaAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get(), getWellknownTaskProvider.get(), configExtractorProvider.get(), homeServerConnectionConfigProvider.get(), userIdProvider.get(), authMetadataAPIProvider.get());
  }

  public static DefaultGetHomeServerCapabilitiesTask_Factory create(
      Provider<CapabilitiesAPI> capabilitiesAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider, Provider<AuthMetadataAPI> authMetadataAPIProvider) {
    return new DefaultGetHomeServerCapabilitiesTask_Factory(capabilitiesAPIProvider, unauthenticatedMediaAPIProvider, authenticatedMediaAPIProvider, monarchyProvider, globalErrorReceiverProvider, getWellknownTaskProvider, configExtractorProvider, homeServerConnectionConfigProvider, userIdProvider, authMetadataAPIProvider);
  }

  /**
   * Direct entry point for callers holding concrete dependencies. The two media APIs are distinct
   * types, so passing them in swapped order fails to compile. The lone String parameter relies on
   * the caller to pass the user ID, and nothing here checks any argument for null.
   */
  public static DefaultGetHomeServerCapabilitiesTask newInstance(
      CapabilitiesAPI capabilitiesAPI, UnauthenticatedMediaAPI unauthenticatedMediaAPI,
      AuthenticatedMediaAPI authenticatedMediaAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver, GetWellknownTask getWellknownTask,
      IntegrationManagerConfigExtractor configExtractor,
      HomeServerConnectionConfig homeServerConnectionConfig, String userId,
      AuthMetadataAPI authMetadataAPI) {
    return new DefaultGetHomeServerCapabilitiesTask(capabilitiesAPI, unauthenticatedMediaAPI, authenticatedMediaAPI, monarchy, globalErrorReceiver, getWellknownTask, configExtractor, homeServerConnectionConfig, userId, authMetadataAPI);
  }
}
