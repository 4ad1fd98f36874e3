package smsretriever;

/**
 * Keeps the last SMS message read and the value taken from it.
 */
public class PhoneNumberCache {

    private String message;
    private String value;

    public void cacheMessage(String message) {
        this.message = message;
    }

    public void cacheValue(String value) {
        this.value = value;
    }

    public String message() {
        return message;
    }

    public String value() {
        return value;
    }
}
