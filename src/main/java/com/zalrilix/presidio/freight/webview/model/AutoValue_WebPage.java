/*
 * Immutable pair of page title and page URL. The constructor throws NullPointerException on either
 * null, and equality and hashing use both strings.
 */
package com.zalrilix.presidio.freight.webview.model;

final class AutoValue_WebPage extends WebPage {

  private final String pageTitle;
  private final String pageUrl;

  AutoValue_WebPage(
      String pageTitle,
      String pageUrl) {
    if (pageTitle == null) {
      throw new NullPointerException("Null pageTitle");
    }
    this.pageTitle = pageTitle;
    if (pageUrl == null) {
      throw new NullPointerException("Null pageUrl");
    }
    this.pageUrl = pageUrl;
  }

  @Override
  public String pageTitle() {
    return pageTitle;
  }

  @Override
  public String pageUrl() {
    return pageUrl;
  }

  @Override
  public String toString() {
    return "WebPage{"
        + "pageTitle=" + pageTitle + ", "
        + "pageUrl=" + pageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebPage) {
      WebPage that = (WebPage) o;
      // No null checks are needed since the constructor forbids null fields; comparison goes
      // through the other object's accessors.
      return (this.pageTitle.equals(that.pageTitle()))
           && (this.pageUrl.equals(that.pageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each string, multiplies by 1000003 before XORing in its hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pageTitle.hashCode();
    h$ *= 1000003;
    h$ ^= pageUrl.hashCode();
    return h$;
  }

}
