package act;

/**
 * Types of browsers.
 */
public enum BrowserType {
    /**
     * Declaration order sets ordinal values; reordering changes ordinal() and compareTo.
     */
    EMBEDDED_WEBVIEW,
    EMBEDDED_BROWSER,
    EXTERNAL_BROWSER
}
