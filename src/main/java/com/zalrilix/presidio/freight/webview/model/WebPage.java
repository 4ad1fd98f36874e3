/*
 * create is the factory for page descriptions and throws NullPointerException if the title or URL
 * is null.
 */
package com.zalrilix.presidio.freight.webview.model;

public abstract class WebPage {
    public static WebPage create (String pageTitle, String pageUrl) {
        return new AutoValue_WebPage(pageTitle, pageUrl);
    }

    public abstract String pageTitle();
    public abstract String pageUrl();
}
