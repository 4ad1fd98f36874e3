package metacontract;

/**
 * Tracker of the app's meta contracts that the root and logged-out scopes hand to their children.
 */
public interface MetaContractTracker {
}
