/*
 * A component implements this to fill an existing ThreadListFragment's injected fields.
 */
package im.vector.app.features.home.room.threads.list.views;

public interface ThreadListFragment_GeneratedInjector {
    void injectThreadListFragment(ThreadListFragment threadListFragment);
}
