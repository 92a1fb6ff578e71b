package im.vector.app.features.room;

/**
 * Has no dependencies. Only the state passed to get shapes the view model.
 */
public final class RequireActiveMembershipViewModel_Factory {
  public RequireActiveMembershipViewModel_Factory() {
  }

  public RequireActiveMembershipViewModel get(RequireActiveMembershipViewState state) {
    return newInstance(state);
  }

  public static RequireActiveMembershipViewModel_Factory create() {
    return new RequireActiveMembershipViewModel_Factory();
  }

  public static RequireActiveMembershipViewModel newInstance(RequireActiveMembershipViewState state) {
    return new RequireActiveMembershipViewModel(state);
  }
}
