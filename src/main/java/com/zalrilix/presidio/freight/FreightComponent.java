/*
 * Defines the app-wide dependency graph as one interface. It inherits the dependency contracts of
 * the root builder, starter, receivers, push services and workers, so the built component can be
 * handed directly to each of them. FreightAppDelegate builds it through FreightComponentBuilder,
 * calling setModule before build, and then injects itself and reads plugins and other services
 * from it. The members declared here add injection targets and accessors the app itself uses.
 */
package com.zalrilix.presidio.freight;

import com.zalrilix.presidio.freight.boot.FreightBootCompletedReceiver;
import com.zalrilix.presidio.freight.location.LocationServicesStatusChangeReceiver;
import com.zalrilix.presidio.freight.locationtracking.receiver.SilentPushReceiver;
import com.zalrilix.presidio.freight.root.RootBuilder;
import com.zalrilix.presidio.albelix.core.PushReceiver;
import com.zalrilix.presidio.albelix.core.PushReceiverDependencies;
import com.zalrilix.presidio.albelix.core.PushRegistrationNewTokenReceiver;
import com.zalrilix.presidio.albelix.core.PushServiceDependencies;
import com.zalrilix.presidio.albelix.core.RegistrationChecker;
import com.zalrilix.notification.optional.PushNotificationActionReceiver;

import app.reporter.component.CoreDependencies;
import app.parameters4.FlagStream;
import app.lifecycle.callbacks.LifecycleCallbacks;
import app.location.work.LocationWorkScheduler;
import analytics.ParametersAnalyticsHelper;
import parameters.sync.ParameterSync;
import plugins.Plugin;
import systemservices.ComponentServices;
import app.wiring.ChildRibPluginPoint;
import wiring.StarterDependencies;

import java.util.List;

public interface FreightComponent extends 
        ComponentServices.Dependencies,
        RootBuilder.RootDependencies,
        StarterDependencies, 
        ChildRibPluginPoint.ParentRequirements, 
        CoreDependencies,
        LocationServicesStatusChangeReceiver.LocationServicesDependencies,
        SilentPushReceiver.SilentPushDependencies,
        PushReceiver.PushReceiverDependencies,
        PushReceiverDependencies,
        PushServiceDependencies,
        PushRegistrationNewTokenReceiver.Dependencies,
        PushNotificationActionReceiver.ActionReceiverComponent,
        com.uber.parameters.common.core.push_receiver.worker.WorkerDependencies,
        com.uber.locationworkmanager.LocationForegroundRxWorker.Component {
    
    /**
     * Fills the boot receiver's fields from this graph.
     */
    void injectBootReceiver(FreightBootCompletedReceiver freightBootCompletedReceiver);
    
    /**
     * Called by configureApp right after the component is built; it sets the delegate fields that
     * FreightAppDelegateInjector covers.
     */
    void injectAppDelegate(FreightAppDelegate freightAppDelegate);
    
    /**
     * The delegate registers each plugin with PluginRegistry in this list's order.
     */
    List<Plugin> getPlugins();

    /**
     * The root's analytics tracker, which the new-token receiver would otherwise take as null.
     */
    @Override
    com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsTracker();
    
    LocationWorkScheduler getLocationWorkScheduler();
    
    LifecycleCallbacks getLifecycleCallbacks();
    
    RegistrationChecker getAlbeLix();
    
    ParametersAnalyticsHelper getParametersAnalyticsHelper();
    
    FlagStream getFlagStream();
    
    ParameterSync getParameterSync();
    
    /**
     * buildComponent calls setModule before build; the module supplies the Application and build
     * info.
     */
    interface FreightComponentBuilder {
        FreightComponentBuilder setModule(FreightAppModule module);
        FreightComponent build();
    }

}
