package com.zalrilix.presidio.freight;

import com.zalrilix.presidio.freight.boot.FreightBootCompletedReceiver;
import com.zalrilix.presidio.freight.location.LocationServicesStatusChangeReceiver;
import com.zalrilix.presidio.freight.locationtracking.receiver.SilentPushReceiver;
import com.zalrilix.presidio.freight.root.RootBuilder;
import com.zalrilix.presidio.albelix.core.RegistrationChecker;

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
        SilentPushReceiver.SilentPushDependencies {
    
    /**
     * Fills the boot receiver's dependencies from this component.
     */
    void injectBootReceiver(FreightBootCompletedReceiver freightBootCompletedReceiver);
    
    /**
     * Fills the delegate's package-private fields; configureApp calls this before reading any of
     * them.
     */
    void injectAppDelegate(FreightAppDelegate freightAppDelegate);
    
    List<Plugin> getPlugins();
    
    LocationWorkScheduler getLocationWorkScheduler();
    
    LifecycleCallbacks getLifecycleCallbacks();
    
    RegistrationChecker getAlbeLix();
    
    ParametersAnalyticsHelper getParametersAnalyticsHelper();
    
    FlagStream getFlagStream();
    
    ParameterSync getParameterSync();
    
    /**
     * setModule must be called before build, because the module supplies the application and
     * AppInfo.
     */
    interface FreightComponentBuilder {
        FreightComponentBuilder setModule(FreightAppModule module);
        FreightComponent build();
    }

}
