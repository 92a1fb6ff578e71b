package im.vector.app.features.home.room.detail;

/**
 * Sets the injected fields on a fragment that already exists.
 */
public interface TimelineFragment_GeneratedInjector {
    void injectTimelineFragment(TimelineFragment timelineFragment);
}
