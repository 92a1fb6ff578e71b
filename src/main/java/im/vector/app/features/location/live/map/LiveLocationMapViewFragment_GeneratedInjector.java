/*
 * Hilt_LiveLocationMapViewFragment casts its context's injector to this and calls it once, on
 * first attach.
 */
package im.vector.app.features.location.live.map;

public interface LiveLocationMapViewFragment_GeneratedInjector {
    void injectLiveLocationMapViewFragment(LiveLocationMapViewFragment liveLocationMapViewFragment);
}
