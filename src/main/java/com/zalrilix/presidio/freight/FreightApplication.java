/*
 * Application class that creates and initializes FreightAppDelegate in onCreate and then answers
 * component, delegate-component, permission and system-service requests from it. Before onCreate,
 * getDelegateComponent throws and getSystemService falls back to the platform. Afterwards,
 * services the component knows take priority. The permission requester is created with the
 * application, and the same one is always returned.
 */
package com.zalrilix.presidio.freight;

import android.content.Context;

import basecontext.BaseContextInstaller;
import componentholder.ComponentHolder;
import delegatecomponent.DelegateComponent;
import delegatecomponent.DelegateComponentProvider;
import permission.AppPermissionRequester;
import permission.PermissionManagerProvider;
import permission.PermissionRequester;

import com.zalrilix.core.app.CoreApplication;

public class FreightApplication extends CoreApplication implements DelegateComponentProvider, ComponentHolder,
        PermissionManagerProvider, experiments.ExperimentClient.AnalyticsFeatureProvider.Holder {
    
    private FreightAppDelegate appDelegate;

    private final PermissionRequester permissionRequester = new AppPermissionRequester();
    
    @Override
    public Object getComponent() {
        return getFreightComponent();
    }

    @Override
    public void onCreate() {
        // Platform setup in super.onCreate runs before the delegate builds the component.
        super.onCreate();
        appDelegate = FreightAppDelegateFactory.createDelegate(new FreightBuildInfo());
        appDelegate.initialize(this);
    }

    public FreightComponent getFreightComponent() {
        // Null in processes where the delegate skipped initialization.
        return (FreightComponent) appDelegate.getComponent();
    }

    /** The views' parameters and analytics client, from the app component. */
    @Override
    public experiments.ExperimentClient.AnalyticsFeatureProvider analyticsFeatureProvider() {
        // Assumes the component was built by LanneRaListener's builder, the one
        // createComponentBuilder picks when common core is not in use.
        return ((LanneRaListener) getFreightComponent()).getAnalyticsFeatureProvider();
    }

    /** The app-wide permission requester that the component and the screens ask permissions through. */
    @Override
    public PermissionRequester getPermissionRequester() {
        return permissionRequester;
    }

    @Override
    public DelegateComponent getDelegateComponent() {
        if (appDelegate != null) {
            return appDelegate.getDelegateComponent();
        } else {
            // Raised for calls that come before onCreate has created the delegate.
            throw new IllegalStateException(
                "Trying to access FreightAppDelegateComponent before FreightApplication.onCreate");
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after the base context is attached, so the installer sees an attached application.
        BaseContextInstaller.install(this);
    }
    
    @Override
    public Object getSystemService(String name) {
        if (appDelegate == null) {
            return super.getSystemService(name);
        }

        Object service = appDelegate.lookupService(name);
        // The component's service wins; only a null result falls through to the platform lookup.
        return service != null ? service : super.getSystemService(name);
    } 
}
