/*
 * Assembles a FileUploader from seven collaborators: an OkHttpClient, the global error receiver,
 * the Android Context, a temporary-file creator, the coroutine dispatchers, a ContentUrlResolver
 * and a Moshi instance. Construction is deferred, because the constructor and create() only store
 * the providers. get() resolves all seven and passes them to newInstance(), which calls the
 * FileUploader constructor. The argument order in get(), newInstance() and that constructor must
 * stay aligned.
 */
package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;

public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TemporaryFileCreator> temporaryFileCreatorProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ContentUrlResolver> contentUrlResolverProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without calling them, so building this factory never creates the HTTP
   * client, looks up the Context or builds any other dependency.
   */
  public FileUploader_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Context> contextProvider,
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.contextProvider = contextProvider;
    this.temporaryFileCreatorProvider = temporaryFileCreatorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FileUploader get() {
    // Each call resolves every provider again and builds a new FileUploader. Whether uploaders
    // share one OkHttpClient or Moshi instance depends entirely on how those providers are bound.
    return newInstance(okHttpClientProvider.get(), globalErrorReceiverProvider.get(), contextProvider.get(), temporaryFileCreatorProvider.get(), coroutineDispatchersProvider.get(), contentUrlResolverProvider.get(), moshiProvider.get());
  }

  public static FileUploader_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Context> contextProvider,
      Provider<TemporaryFileCreator> temporaryFileCreatorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<Moshi> moshiProvider) {
    return new FileUploader_Factory(okHttpClientProvider, globalErrorReceiverProvider, contextProvider, temporaryFileCreatorProvider, coroutineDispatchersProvider, contentUrlResolverProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies, for example in tests, construct an
   * uploader without providers. No argument is checked for null here.
   */
  public static FileUploader newInstance(OkHttpClient okHttpClient,
      GlobalErrorReceiver globalErrorReceiver, Context context,
      TemporaryFileCreator temporaryFileCreator,
      MatrixCoroutineDispatchers coroutineDispatchers, ContentUrlResolver contentUrlResolver,
      Moshi moshi) {
    return new FileUploader(okHttpClient, globalErrorReceiver, context, temporaryFileCreator, coroutineDispatchers, contentUrlResolver, moshi);
  }
}
