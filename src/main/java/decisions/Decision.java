package decisions;

/**
 * Available decisions a user can make.
 */
public enum Decision {
    BOOK,
    /**
     * Java allows the trailing comma after the last constant.
     */
    DECLINE,
}
