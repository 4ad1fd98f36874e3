package com.zalrilix.external_web_view.core;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * The web view's chrome client. The owning view hands it the activity starter and context it
 * opens pages with; subclasses override the WebChromeClient callbacks they handle.
 */
public class ChromeClient extends WebChromeClient {

    protected AutoAuthWebView.ActivityStarter activityStarter;
    protected Context context;

    public void setActivityStarter(AutoAuthWebView.ActivityStarter activityStarter) {
        this.activityStarter = activityStarter;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
