/*
 * Creates ReleaseNotesViewModel instances from a caller-supplied VectorDummyViewState. The factory
 * holds no dependencies, so get simply forwards the state to the constructor through newInstance.
 */
package im.vector.app.features.home.room.list.home.release;

import im.vector.app.core.platform.VectorDummyViewState;

public final class ReleaseNotesViewModel_Factory {
  public ReleaseNotesViewModel_Factory() {
  }

  public ReleaseNotesViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState);
  }

  public static ReleaseNotesViewModel_Factory create() {
    return new ReleaseNotesViewModel_Factory();
  }

  public static ReleaseNotesViewModel newInstance(VectorDummyViewState initialState) {
    return new ReleaseNotesViewModel(initialState);
  }
}
