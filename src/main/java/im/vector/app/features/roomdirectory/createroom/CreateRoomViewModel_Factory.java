/*
 * Creates CreateRoomViewModel instances from the initial CreateRoomViewState a caller passes. No
 * dependencies are held, so factories from create and from the constructor behave alike.
 */
package im.vector.app.features.roomdirectory.createroom;

public final class CreateRoomViewModel_Factory {
  public CreateRoomViewModel_Factory() {
  }

  public CreateRoomViewModel get(CreateRoomViewState initialState) {
    return newInstance(initialState);
  }

  public static CreateRoomViewModel_Factory create() {
    return new CreateRoomViewModel_Factory();
  }

  public static CreateRoomViewModel newInstance(CreateRoomViewState initialState) {
    return new CreateRoomViewModel(initialState);
  }
}
