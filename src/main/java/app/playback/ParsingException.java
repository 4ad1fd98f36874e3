/*
 * Checked exception carrying either a wrapped cause or a text message, never both; toString shows
 * whichever is set inside a fixed prefix.
 */
package app.playback;

public class ParsingException extends Exception {

    /**
     * Kept in its own field rather than passed to Exception, so getCause and getMessage return
     * null and only toString shows the detail.
     */
    private final Exception cause;

    public final String message;

    ParsingException(Exception cause) {
        this.cause = cause;
        this.message = null;
    }

    ParsingException(String message) {
        this.cause = null;
        this.message = message;
    }

    @Override public String toString() {
        String message = "";
        if (cause != null) {
            message = cause.toString();
        } else if (this.message != null) {
            message = this.message;
        }

        return "SensorLogPlayerParsingException(" + message + ")";
    }

}
