package act;

/**
 * Handles URLs.
 */
public interface UrlHandler {

    /**
     * Evaluates whether the given URL can be handled.
     *
     * @param itemUrl url to handle
     * @return true if the URL can be handled
     */
    boolean canHandle(String itemUrl);

    /**
     * Handles the given URL.
     *
     * @param itemUrl url to handle
     */
    void handle(String itemUrl);
}
