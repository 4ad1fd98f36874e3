package app.failover;

/**
 * Validates hostnames
 */
public class HostnameValidator {

  /**
   * This determines whether a Url is a valid URL
   *
   * @param url the url to check
   * @return returns true if the url can be parsed
   */
  public static boolean isValidUrl(String url) {
    // Same check as HostnameTierResolver.isValidUrl.
    return (okhttp3.HttpUrl.parse(url) != null);
  }
}
