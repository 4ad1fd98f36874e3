/*
 * Hosts the Freight root RIB. createRouter builds the RootRouter from the application's component,
 * and every launching or new intent goes to RootInteractor.handleDeepLink. An intent launched from
 * a push notification is first reported through a click broadcast and then replaced by its
 * forwarded intent. An ActivityTracker created in onCreate is begun in onStart and ended in
 * onStop, and it gets the first answer on getSystemService lookups.
 */
package com.zalrilix.presidio.freight.root;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import componentholder.ComponentHolder;
import app.parameters2.ParameterProvider;
import com.zalrilix.presidio.freight.R;
import activity.tracker.ActivityTracker;

import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.notification.core.PushIntentUtils;
import com.zalrilix.presidio.freight.FreightComponent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RootActivity extends RibActivity {

    private ActivityTracker lifecycleDelegate;

    @Override
    protected ViewRouter<?, ?> createRouter(ViewGroup viewGroup) {
        // The application must implement ComponentHolder, and its component must implement
        // RootBuilder.RootDependencies, or these casts throw ClassCastException.
        return new RootBuilder((RootBuilder.RootDependencies) ((ComponentHolder) getApplication()).getComponent()).buildRouter(this, viewGroup);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracker is created before super.onCreate, so service lookups made during the base
        // onCreate can already reach it; the null checks below cover calls that come earlier.
        lifecycleDelegate = ActivityTracker.of(this);

        // The theme must be set before super.onCreate for it to apply to the views created there.
        setTheme(R.style.Theme_Freight_Redesign);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The interactor cast in handleIntent exists only after super.onCreate has built the
        // router, so intent handling comes last.
        handleIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (PushIntentUtils.isLaunchedFromPush(intent)) {
            // The forwarded intent replaces the original for deep-link handling; if it is null,
            // the push click is still broadcast but no deep link runs.
            Intent forwardedIntent = PushIntentUtils.getForwardedIntent(intent);
            PushIntentUtils.sendPushClickBroadcast(this, intent, getNotificationDependencies());
            intent = forwardedIntent;
        }
        
        if (intent != null) {
            ((RootInteractor) getInteractor()).handleDeepLink(intent);
        }
    }

    ParameterProvider getNotificationDependencies() {
        return ((FreightComponent) ((ComponentHolder) getApplication()).getComponent()).getParameterProvider();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context makes layout inflation in this activity go through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.begin();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.end();
        }
    }

    @Override
    public Object getSystemService(String serviceName) {
        // A non-null answer from the tracker wins; a null answer, or no tracker yet, falls back to
        // the platform lookup.
        Object applicationLifecycle = null;
        if (lifecycleDelegate != null) {
            applicationLifecycle = lifecycleDelegate.lookup(serviceName);
        }
        if (applicationLifecycle != null) {
            return applicationLifecycle;
        }
        return super.getSystemService(serviceName);
    }
}
