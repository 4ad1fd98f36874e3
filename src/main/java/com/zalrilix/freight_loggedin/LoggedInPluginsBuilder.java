/*
 * Supplies the plugin factories that produce workers for the logged-in scope; the cached
 * experiments and feature gate are handed to the PluginCreator base class. Every factory receives
 * the same PluginListener, whose interface joins the dependency types of all five factories.
 */
package com.zalrilix.freight_loggedin;

import app.experiment2.CachedExperiments;
import app.forcelogout.ForceLogoutPluginFactory;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.talsalix.TalsaLixPluginFactory;
import features.plugin.MLFeaturePluginFactory;
import app.worker.WorkerPluginFactory;

import com.uber.rib.core.Worker;
import com.zalrilix.freight_mobilestudio.MobileStudioPluginFactory;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class LoggedInPluginsBuilder extends PluginCreator<PluginCreator.CompanionType, Worker> {
   private final PluginListener listener;


   public LoggedInPluginsBuilder(CachedExperiments cachedExperiments, FeatureGate featureGate, PluginListener pluginListener) {
      super(cachedExperiments, featureGate);
      this.listener = pluginListener;
   }

   /**
    * The list is immutable and built fresh on each call. Only the ML feature factory is wrapped
    * with wrapForSwitching before it is added.
    */
   @Override
   protected List<PluginFactory<PluginCreator.CompanionType, Worker>> getPluginFactories() {
      return new ImmutableList.Builder<PluginFactory<PluginCreator.CompanionType, Worker>>()
              .add(new MobileStudioPluginFactory(this.listener))
              .add(new TalsaLixPluginFactory(this.listener))
              .add(new WorkerPluginFactory(this.listener))
              .add(new ForceLogoutPluginFactory(this.listener))
              .add(new MLFeaturePluginFactory<PluginCreator.CompanionType>(this.listener).wrapForSwitching())
              .build();
   }

   /**
    * Extends each factory's dependency interface, so a single implementation can be passed to all
    * five factories.
    */
   public interface PluginListener extends TalsaLixPluginFactory.Dependencies, WorkerPluginFactory.Dependencies, ForceLogoutPluginFactory.Dependencies,
           MobileStudioPluginFactory.MobileStudioPluginDependencies, MLFeaturePluginFactory.PluginParentComponent {
   }

}
