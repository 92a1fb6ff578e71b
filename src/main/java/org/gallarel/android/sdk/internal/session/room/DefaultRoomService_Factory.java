/*
 * Builds DefaultRoomService instances for Dagger from seventeen dependency providers, one for each
 * constructor argument of the service. The constructor and the static create only store the
 * providers. Nothing is resolved until get() is called. get() then pulls one object from each
 * provider and passes them all to newInstance, which calls the DefaultRoomService constructor. The
 * order of the providers, the parameters and the constructor arguments must stay the same in every
 * method, because each value is matched to its constructor parameter by position.
 */
package org.gallarel.android.sdk.internal.session.room;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.KnockRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask;

public final class DefaultRoomService_Factory implements Factory<DefaultRoomService> {
  /**
   * Each field holds a provider, not a resolved object, so every call to get() asks the provider
   * again. Whether that returns a shared or a fresh object depends on how the provider itself is
   * scoped.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<CreateRoomTask> createRoomTaskProvider;

  private final Provider<CreateLocalRoomTask> createLocalRoomTaskProvider;

  private final Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider;

  private final Provider<JoinRoomTask> joinRoomTaskProvider;

  private final Provider<KnockRoomTask> knockRoomTaskProvider;

  private final Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider;

  private final Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider;

  /**
   * The field name drops the Get prefix of its type, GetRoomIdByAliasTask. Only its position in
   * the argument list of get() ties it to the roomIdByAliasTask constructor parameter.
   */
  private final Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider;

  private final Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider;

  private final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  private final Provider<PeekRoomTask> peekRoomTaskProvider;

  private final Provider<RoomGetter> roomGetterProvider;

  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  private final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  /**
   * The constructor assigns the providers without calling get() on any of them, so building the
   * factory resolves no dependencies. There are no null checks here, so a null provider only fails
   * later, with a NullPointerException when get() runs.
   */
  public DefaultRoomService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<CreateLocalRoomTask> createLocalRoomTaskProvider,
      Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider, Provider<KnockRoomTask> knockRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.createLocalRoomTaskProvider = createLocalRoomTaskProvider;
    this.deleteLocalRoomTaskProvider = deleteLocalRoomTaskProvider;
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.knockRoomTaskProvider = knockRoomTaskProvider;
    this.markAllRoomsReadTaskProvider = markAllRoomsReadTaskProvider;
    this.updateBreadcrumbsTaskProvider = updateBreadcrumbsTaskProvider;
    this.roomIdByAliasTaskProvider = roomIdByAliasTaskProvider;
    this.deleteRoomAliasTaskProvider = deleteRoomAliasTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
    this.peekRoomTaskProvider = peekRoomTaskProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
  }

  @Override
  public DefaultRoomService get() {
    // Java evaluates the arguments left to right, so monarchyProvider is asked first and
    // roomSummaryUpdaterProvider last, each exactly once per call. If any provider throws, the
    // providers after it are never called and no service is built.
    return newInstance(monarchyProvider.get(), createRoomTaskProvider.get(), createLocalRoomTaskProvider.get(), deleteLocalRoomTaskProvider.get(), joinRoomTaskProvider.get(), knockRoomTaskProvider.get(), markAllRoomsReadTaskProvider.get(), updateBreadcrumbsTaskProvider.get(), roomIdByAliasTaskProvider.get(), deleteRoomAliasTaskProvider.get(), resolveRoomStateTaskProvider.get(), peekRoomTaskProvider.get(), roomGetterProvider.get(), roomSummaryDataSourceProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), leaveRoomTaskProvider.get(), roomSummaryUpdaterProvider.get());
  }

  /**
   * This static method does the same as the constructor, under a name that callers can use without
   * new. Its parameter order must match the constructor's, or providers would be stored in the
   * wrong fields.
   */
  public static DefaultRoomService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<CreateLocalRoomTask> createLocalRoomTaskProvider,
      Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider, Provider<KnockRoomTask> knockRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
    return new DefaultRoomService_Factory(monarchyProvider, createRoomTaskProvider, createLocalRoomTaskProvider, deleteLocalRoomTaskProvider, joinRoomTaskProvider, knockRoomTaskProvider, markAllRoomsReadTaskProvider, updateBreadcrumbsTaskProvider, roomIdByAliasTaskProvider, deleteRoomAliasTaskProvider, resolveRoomStateTaskProvider, peekRoomTaskProvider, roomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, leaveRoomTaskProvider, roomSummaryUpdaterProvider);
  }

  /**
   * newInstance builds the service from objects that are already resolved, with no providers
   * involved. get() uses it as the last step. All seventeen parameter types are distinct, so
   * swapping two arguments in the constructor call below fails to compile instead of quietly
   * mixing up dependencies.
   */
  public static DefaultRoomService newInstance(Monarchy monarchy, CreateRoomTask createRoomTask,
      CreateLocalRoomTask createLocalRoomTask, DeleteLocalRoomTask deleteLocalRoomTask,
      JoinRoomTask joinRoomTask, KnockRoomTask knockRoomTask,
      MarkAllRoomsReadTask markAllRoomsReadTask, UpdateBreadcrumbsTask updateBreadcrumbsTask,
      GetRoomIdByAliasTask roomIdByAliasTask, DeleteRoomAliasTask deleteRoomAliasTask,
      ResolveRoomStateTask resolveRoomStateTask, PeekRoomTask peekRoomTask, RoomGetter roomGetter,
      RoomSummaryDataSource roomSummaryDataSource,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      LeaveRoomTask leaveRoomTask, RoomSummaryUpdater roomSummaryUpdater) {
    return new DefaultRoomService(monarchy, createRoomTask, createLocalRoomTask, deleteLocalRoomTask, joinRoomTask, knockRoomTask, markAllRoomsReadTask, updateBreadcrumbsTask, roomIdByAliasTask, deleteRoomAliasTask, resolveRoomStateTask, peekRoomTask, roomGetter, roomSummaryDataSource, roomChangeMembershipStateDataSource, leaveRoomTask, roomSummaryUpdater);
  }
}
