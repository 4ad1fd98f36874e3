/*
 * Holds either a parsed phone number or a single RetrieverError saying why none was obtained;
 * callers check which getter returns non-null.
 */
package app.phone;

public abstract class PhoneNumberRetrieverResult {

    public enum RetrieverError {
        OUTSIDE_DIALOG_TAPPED,
        NONE_OF_THE_ABOVE_TAPPED,
        NO_HINT_AVAILABLE,
        UNEXPECTED_ACTIVITY_RESULT,
        INVALID_CREDENTIALS,
        NO_SIM_CARD_AVAILABLE,
        GOOGLE_IDENTITY_API_ERROR
    }

    public static class PhoneNumber2 {
        public final String digits;
        public final String countryIsoCode;

        /**
         * The arguments take the country code first and the digits second, the reverse of the
         * field order; parsePhoneNumber passes them in this order.
         */
        public PhoneNumber2(String countryIsoCode, String digits) {
            this.digits = digits;
            this.countryIsoCode = countryIsoCode;
        }
    }

    public static PhoneNumberRetrieverResult ofPhoneNumber(PhoneNumber2 phoneNumber) {
        return new PhoneNumberResultValue(phoneNumber, null);
    }

    public static PhoneNumberRetrieverResult ofErrors(RetrieverError errors) {
        return new PhoneNumberResultValue(null, errors);
    }

    public abstract PhoneNumber2 getPhoneNumber();

    public abstract RetrieverError getErrors();
}
