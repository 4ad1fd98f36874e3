package permissions;

/**
 * Permission interactor that the root and logged-out scopes hand to their children.
 */
public interface GenericAppPermissionInteractor {
}
