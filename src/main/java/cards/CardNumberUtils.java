package cards;

/**
 * Card numbers by brand: the brand a number's leading digits name, the lengths each brand issues
 * and the Luhn check. An unrecognised number has the empty brand.
 */
public final class CardNumberUtils {

    public static final String VISA = "visa";
    public static final String MASTERCARD = "mastercard";
    public static final String AMEX = "amex";
    public static final String DISCOVER = "discover";
    public static final String DINERS = "diners";
    public static final String JCB = "jcb";
    public static final String UNIONPAY = "unionpay";
    public static final String MAESTRO = "maestro";

    private CardNumberUtils() {
    }

    /** The brand whose number range the number's leading digits fall in; "" when none does. */
    public static String getCardType(String number) {
        String digits = digitsOf(number);
        if (digits.isEmpty()) {
            return "";
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return AMEX;
        }
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (inRange(digits, 2, 51, 55) || inRange(digits, 4, 2221, 2720)) {
            return MASTERCARD;
        }
        if (inRange(digits, 3, 300, 305) || digits.startsWith("36") || digits.startsWith("38") || digits.startsWith("39")) {
            return DINERS;
        }
        if (inRange(digits, 4, 3528, 3589)) {
            return JCB;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || inRange(digits, 3, 644, 649)) {
            return DISCOVER;
        }
        if (digits.startsWith("62")) {
            return UNIONPAY;
        }
        if (digits.startsWith("50") || inRange(digits, 2, 56, 58) || digits.startsWith("6")) {
            return MAESTRO;
        }
        return "";
    }

    /** The number of digits the brand's cards usually have (16 for an unknown brand). */
    public static int getLength(String type) {
        if (AMEX.equals(type)) {
            return 15;
        }
        if (DINERS.equals(type)) {
            return 14;
        }
        return 16;
    }

    /** The fewest digits a card of the brand has. */
    public static int getMinLength(String type) {
        if (VISA.equals(type)) {
            return 13;
        }
        if (MAESTRO.equals(type)) {
            return 12;
        }
        return getLength(type);
    }

    /** The most digits a card of the brand has. */
    static int getMaxLength(String type) {
        if (MASTERCARD.equals(type) || AMEX.equals(type)) {
            return getLength(type);
        }
        return 19;
    }

    /** The number's digits alone (spaces, dashes and other separators dropped). */
    public static String normalize(String type, String number) {
        return digitsOf(number);
    }

    /** Whether the number, separators ignored, is a valid card number of the brand. */
    public static boolean isValidNumber(String type, String number) {
        return isValidNormalized(type, normalize(type, number));
    }

    /**
     * Whether the digits are a valid card number of the brand: a known brand, a length the brand
     * issues and a passing Luhn check.
     */
    public static boolean isValidNormalized(String type, String digits) {
        if (type == null || type.isEmpty() || digits == null) {
            return false;
        }
        int length = digits.length();
        return length >= getMinLength(type) && length <= getMaxLength(type) && luhn(digits);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Whether the number's first {@code count} digits, read as a number, lie in [low, high]. */
    private static boolean inRange(String digits, int count, int low, int high) {
        if (digits.length() < count) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, count));
        return prefix >= low && prefix <= high;
    }

    private static String digitsOf(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
