/*
 * Builds a SetLinkViewModel from a SetLinkViewState with no other dependencies, creating a new
 * view model on every get or newInstance call.
 */
package im.vector.app.features.home.room.detail.composer.link;

public final class SetLinkViewModel_Factory {
  public SetLinkViewModel_Factory() {
  }

  public SetLinkViewModel get(SetLinkViewState arg) {
    return newInstance(arg);
  }

  public static SetLinkViewModel_Factory create() {
    return new SetLinkViewModel_Factory();
  }

  public static SetLinkViewModel newInstance(SetLinkViewState initialState) {
    return new SetLinkViewModel(initialState);
  }
}
