package util;

/**
 * Text checks shared by the views.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for text of length zero; whitespace counts as text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
