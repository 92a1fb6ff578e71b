package im.vector.app.features.autocomplete.member;

/**
 * Builds member presenters for one room; the room id comes from the caller.
 */
public final class AutocompleteMemberPresenter_Factory {
  public AutocompleteMemberPresenter_Factory() {
  }

  public AutocompleteMemberPresenter get(String roomId) {
    return newInstance(roomId);
  }

  public static AutocompleteMemberPresenter_Factory create() {
    return new AutocompleteMemberPresenter_Factory();
  }

  public static AutocompleteMemberPresenter newInstance(String roomId) {
    return new AutocompleteMemberPresenter(roomId);
  }
}
