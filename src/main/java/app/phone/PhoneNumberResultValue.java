/*
 * This is the concrete result built by the PhoneNumberRetrieverResult factories, so one of
 * phoneNumber and errors is set and the other is null.
 */
package app.phone;

final class PhoneNumberResultValue extends PhoneNumberRetrieverResult {

    private final PhoneNumber2 phoneNumber;
    private final RetrieverError errors;

    PhoneNumberResultValue(PhoneNumber2 phoneNumber, RetrieverError errors) {
        this.phoneNumber = phoneNumber;
        this.errors = errors;
    }

    @Override
    public PhoneNumber2 getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public RetrieverError getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "PhoneNumberRetrieverResult{" +
                "phoneNumber=" + phoneNumber +
                ", errors=" + errors +
                "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getters, so it can equal any PhoneNumberRetrieverResult; a null
        // field matches only null.
        if (obj instanceof PhoneNumberRetrieverResult) {
            PhoneNumberRetrieverResult that = (PhoneNumberRetrieverResult) obj;
            return (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
                    && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-and-XOR scheme as KeyBase, with a null field contributing
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : this.errors.hashCode();
        return h;
    }
}
