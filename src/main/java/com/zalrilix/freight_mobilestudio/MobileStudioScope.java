/*
 * Declares the Mobile Studio dependency scope and the providers that build its parts. The scope is
 * the parent for the bug-reproduce, network-behavior, parameters-override and analytics-reporter
 * plugins, and it exposes the installer worker. The providers assemble the plugin list and the
 * tool config. They also build an event listener that forwards open, close and plugin events to
 * analytics, and message queues backed by a key-value store.
 */
package com.zalrilix.freight_mobilestudio;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.mobilestudio.MessageQueues;
import com.uber.mobilestudio.MobileStudioConfig;
import com.uber.mobilestudio.MobileStudioEventListener;
import com.uber.mobilestudio.bug_reproduce.BugReproduceFeature;
import com.uber.mobilestudio.bug_reproduce.BugReproducePlugin;
import com.uber.mobilestudio.networkbehavior.NetworkBehaviorBuilderImpl;
import com.uber.mobilestudio.networkbehavior.NetworkBehaviorPlugin;
import com.uber.mobilestudio.parameters_override.ParametersOverridePlugin;
import com.uber.mobilestudio.unifiedreporter.analyticsreporter.AnalyticsReporterPlugin;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MobileStudioPluginEventMetadata;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.flavor.AppInfo;
import messagequeues.KeyValueMessageQueues;
import app.parameters2.ParameterProvider;
import app.plugin2.PluginDescriptor;

import java.util.List;

import com.google.common.collect.ImmutableList;

public interface MobileStudioScope extends BugReproducePlugin.Parent, NetworkBehaviorBuilderImpl.Parent,
    ParametersOverridePlugin.Parent, AnalyticsReporterPlugin.Parent {

  /**
   * Returns the installer worker that MobileStudioPluginFactory hands to the plugin system.
   */
  MobileStudioInstaller plugin();

  abstract class MobileStudioScopeProviders {
    /**
     * Builds an immutable list in a fixed order: analytics reporter, parameters override, network
     * behavior, then bug reproduce, which is added only when its parameter's cached value is true
     * at build time. The flag is read once, so a list that is already built does not change.
     */
    static List<PluginDescriptor> createPlugins(
        MobileStudioScope scope, BugReproduceFeature bugReproduce) {
      ImmutableList.Builder<PluginDescriptor> builder = ImmutableList.builder();
      builder.add(new AnalyticsReporterPlugin(scope));
      builder.add(new ParametersOverridePlugin(scope));
      builder.add(new NetworkBehaviorPlugin(scope));
      if (bugReproduce.getParameter().getCachedValue()) {
        builder.add(new BugReproducePlugin(scope));
      }
      return builder.build();
    }

    /**
     * Unlike the other providers this is an instance method, so it must be called through a
     * providers object.
     */
    BugReproduceFeature createBugReproduce(ParameterProvider parameters) {
      return BugReproduceFeature.create(parameters);
    }

    static ScreenStack provideScreenStack(MobileStudioScreenStackHost host) {
      return host.screenStack();
    }

    /**
     * The debug flag follows the same rule as MobileStudioPluginFactory.isEnabled: true when
     * isDebug or the parameter's cached value is true.
     */
    static MobileStudioConfig createMobileStudio(AppInfo appInfo,
                                                 ParameterProvider parameters,
                                                 MobileStudioEventListener eventListener,
                                                 MessageQueues messageQueues) {
      boolean debug = appInfo.isDebug() ||
          MobileStudioParameterProvider.create(parameters).getParameter().getCachedValue();
      return MobileStudioConfig.builder()
          .appId(appInfo.getAppId())
          .debug(debug)
          .eventListener(eventListener)
          .messageQueues(messageQueues)
          .parameters(parameters)
          .build();
    }

    /**
     * Each callback sends a custom analytics event under a fixed identifier, and plugin events
     * also attach the plugin name, event and value as metadata.
     */
    static MobileStudioEventListener createEventLogger(AnalyticsTracker analytics) {
      return new MobileStudioEventListener() {
        @Override
        public void onOpened() {
          analytics.trackCustom("e6db2fe4-2bc3");
        }

        @Override
        public void onClosed() {
          analytics.trackCustom("a2be1ca9-970c");
        }

        @Override
        public void onPluginEvent(String pluginName, String event, String value) {
          MobileStudioPluginEventMetadata metadata = MobileStudioPluginEventMetadata.builder()
              .pluginName(pluginName)
              .event(event)
              .value(value)
              .build();
          analytics.trackCustom("356ad355-3999", metadata);
        }
      };
    }

    /**
     * Adapts the legacy key-value store into the MessageQueues that the config needs.
     */
    static MessageQueues createParameterStore(LegacyKeyValueStore keyValueStore) {
      return new KeyValueMessageQueues(keyValueStore);
    }
  }
}
