package smsretriever;

/**
 * The SMS retriever could not start or deliver a message; statusCode is the retriever's status.
 */
public class SmsRetrieverError extends Exception {

    private final int statusCode;

    public SmsRetrieverError(int statusCode) {
        super("SMS retriever failed with status " + statusCode);
        this.statusCode = statusCode;
    }

    public int statusCode() {
        return statusCode;
    }
}
