/*
 * create builds the view model and throws NullPointerException if the description or id is null.
 */
package com.zalrilix.presidio.freight.webview.model;

public abstract class WebPageViewModel {

    public static WebPageViewModel create (String description, Integer id) {
        return new AutoValue_WebPageViewModel(description, id);
    }

    public abstract String description();
    public abstract Integer id();
}
