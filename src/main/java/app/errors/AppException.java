/*
 * Checked exception that carries a message and, optionally, the cause that led to it.
 */
package app.errors;

public class AppException extends Exception {

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
