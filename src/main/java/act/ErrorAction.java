package act;

/**
 * Actions that can be taken on an error.
 */
public enum ErrorAction {
    /**
     * RETRY is the only action this enum defines.
     */
    RETRY
}
