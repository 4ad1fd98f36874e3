/*
 * Router for the coronavirus comms screen. It keeps the scope and an ActivityStarter, and openUrl
 * parses the given string as a Uri and starts an ACTION_VIEW intent for it, so whichever installed
 * app handles that Uri opens it.
 */
package com.uber.coronavirus_comms;

import android.content.Intent;
import android.net.Uri;

import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.ViewRouter;

public class CoronavirusCommsRouter extends ViewRouter<CoronavirusCommsView, CoronavirusCommsInteractor> {

    private final CoronavirusCommsScope scope;
    private final ActivityStarter activity;

    CoronavirusCommsRouter(CoronavirusCommsScope scope, CoronavirusCommsView view, CoronavirusCommsInteractor interactor, ActivityStarter activity) {
        super(view, interactor);
        this.scope = scope;
        this.activity = activity;
    }

    void openUrl(String url){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browserIntent);
    }
}
