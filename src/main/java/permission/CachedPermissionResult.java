package permission;

/**
 * A permission result answered from the requester's cache instead of a new system prompt.
 */
public interface CachedPermissionResult {
}
