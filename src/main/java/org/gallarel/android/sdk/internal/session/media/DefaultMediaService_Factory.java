/*
 * Assembles DefaultMediaService from five collaborators: the task that clears the preview-url
 * cache, the tasks that fetch processed and raw preview urls, a URL extractor and a file uploader.
 * The fields hold providers of these types, and the concrete object each one yields depends on how
 * the graph binds it. get() resolves all five on every call and constructs a new service. create()
 * bundles the providers, and newInstance accepts values that are already resolved.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.FileUploader;

public final class DefaultMediaService_Factory implements Factory<DefaultMediaService> {
  /**
   * Every provider is required: get() calls each one, so a failure in any binding makes the whole
   * service construction fail.
   */
  private final Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider;

  private final Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider;

  private final Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider;

  private final Provider<UrlsExtractor> urlsExtractorProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public DefaultMediaService_Factory(Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider, Provider<UrlsExtractor> urlsExtractorProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.clearPreviewUrlCacheTaskProvider = clearPreviewUrlCacheTaskProvider;
    this.getPreviewUrlTaskProvider = getPreviewUrlTaskProvider;
    this.getRawPreviewUrlTaskProvider = getRawPreviewUrlTaskProvider;
    this.urlsExtractorProvider = urlsExtractorProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public DefaultMediaService get() {
    // Arguments follow newInstance's parameter order: cache clearer, preview task, raw preview
    // task, URL extractor, file uploader.
    return newInstance(clearPreviewUrlCacheTaskProvider.get(), getPreviewUrlTaskProvider.get(), getRawPreviewUrlTaskProvider.get(), urlsExtractorProvider.get(), fileUploaderProvider.get());
  }

  public static DefaultMediaService_Factory create(
      Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider, Provider<UrlsExtractor> urlsExtractorProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new DefaultMediaService_Factory(clearPreviewUrlCacheTaskProvider, getPreviewUrlTaskProvider, getRawPreviewUrlTaskProvider, urlsExtractorProvider, fileUploaderProvider);
  }

  /**
   * Static and provider-free, so the service can be constructed without a factory instance, using
   * the same argument order as get().
   */
  public static DefaultMediaService newInstance(ClearPreviewUrlCacheTask clearPreviewUrlCacheTask,
      GetPreviewUrlTask getPreviewUrlTask, GetRawPreviewUrlTask getRawPreviewUrlTask,
      UrlsExtractor urlsExtractor, FileUploader fileUploader) {
    return new DefaultMediaService(clearPreviewUrlCacheTask, getPreviewUrlTask, getRawPreviewUrlTask, urlsExtractor, fileUploader);
  }
}
