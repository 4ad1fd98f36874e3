package util;

import android.util.Patterns;

/**
 * Email address checks shared by the profile entry views.
 */
public final class EmailUtils {

    private EmailUtils() {
    }

    /**
     * True when the whole text is one email address in the platform's address pattern; null and
     * empty text are not addresses.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !StringUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
