/*
 * Performs field injection on ThreadListFragment. injectMembers resolves one value from each of
 * five providers and writes it into the matching fragment field through the static inject methods.
 * Those methods assign the fields directly, so the fields must stay visible to this package. The
 * fragment ends up holding both a ThreadListPagedController and a ThreadListController, plus a
 * view-model factory rather than a view model.
 */
package im.vector.app.features.home.room.threads.list.views;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListController;
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListPagedController;
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListViewModel;
import im.vector.app.features.rageshake.BugReporter;

import javax.inject.Provider;

public final class ThreadListFragment_MembersInjector implements MembersInjector<ThreadListFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<ThreadListPagedController> threadListControllerProvider;

  private final Provider<ThreadListController> legacyThreadListControllerProvider;

  private final Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider;

  /**
   * Providers are kept, not their values, so each call to injectMembers resolves fresh values.
   */
  public ThreadListFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<BugReporter> bugReporterProvider,
      Provider<ThreadListPagedController> threadListControllerProvider,
      Provider<ThreadListController> legacyThreadListControllerProvider,
      Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.threadListControllerProvider = threadListControllerProvider;
    this.legacyThreadListControllerProvider = legacyThreadListControllerProvider;
    this.threadListViewModelFactoryProvider = threadListViewModelFactoryProvider;
  }

  public static MembersInjector<ThreadListFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<BugReporter> bugReporterProvider,
      Provider<ThreadListPagedController> threadListControllerProvider,
      Provider<ThreadListController> legacyThreadListControllerProvider,
      Provider<ThreadListViewModel.Factory> threadListViewModelFactoryProvider) {
    return new ThreadListFragment_MembersInjector(avatarRendererProvider, bugReporterProvider, threadListControllerProvider, legacyThreadListControllerProvider, threadListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThreadListFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    // The names cross over here: the paged controller is written to the field
    // threadListController, and the plain ThreadListController goes to legacyThreadListController.
    // Renaming either type or field has to keep these pairings straight.
    injectThreadListController(instance, threadListControllerProvider.get());
    injectLegacyThreadListController(instance, legacyThreadListControllerProvider.get());
    injectThreadListViewModelFactory(instance, threadListViewModelFactoryProvider.get());
  }

  /**
   * Public static setters let other generated code inject a single field without building this
   * injector.
   */
  public static void injectAvatarRenderer(ThreadListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectBugReporter(ThreadListFragment instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectThreadListController(ThreadListFragment instance,
      ThreadListPagedController threadListController) {
    instance.threadListController = threadListController;
  }

  public static void injectLegacyThreadListController(ThreadListFragment instance,
      ThreadListController legacyThreadListController) {
    instance.legacyThreadListController = legacyThreadListController;
  }

  /**
   * Stores the factory itself. A view model is only produced when the factory's create is called
   * with an initial state.
   */
  public static void injectThreadListViewModelFactory(ThreadListFragment instance,
      ThreadListViewModel.Factory threadListViewModelFactory) {
    instance.threadListViewModelFactory = threadListViewModelFactory;
  }
}
