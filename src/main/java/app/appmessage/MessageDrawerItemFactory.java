/*
 * Supplies the plugin factories that PluginCreator uses to turn an app message into a message
 * drawer page. The base class receives the experiments and the feature gate. This subclass only
 * builds the list of factories: one each for dispatch request V3 and V2, info messages, load
 * events, load offers, permission changes, surveys and the MitaNix message type. Every factory
 * gets its listener, and often the analytics tracker, context or other collaborators, from one
 * MessageDrawerDependencies object. That object is given to the constructor and read on each call,
 * so anything that implements the interface decides which listeners and context the pages use.
 */
package app.appmessage;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.freight.booking.ReloadBookingTracker;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import mitanix.MitaNixMessage;

import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.message.plugins.MitaNixPluginFactory;
import freight.message.plugins.DispatchRequestV2PluginFactory;
import freight.message.plugins.DispatchRequestV3PluginFactory;
import freight.message.plugins.InfoMessagePluginFactory;
import freight.message.plugins.LoadEventPlugin;
import freight.message.plugins.LoadOfferPlugin;
import freight.message.plugins.PermissionChangePlugin;
import freight.message.plugins.SurveyPlugin;

import java.util.List;

import com.google.common.collect.ImmutableList;

import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;

public class MessageDrawerItemFactory extends PluginCreator<AppMessageV2, MessageDrawerPage> {

    /**
     * Source of every listener, context and tracker passed to the plugin factories.
     */
    private final MessageDrawerDependencies dependencies;

    public MessageDrawerItemFactory(CachedExperiments experimentManager, FeatureGate mapboxEnabler,
                                    final MessageDrawerDependencies dependencies) {
        super(experimentManager, mapboxEnabler);
        this.dependencies = dependencies;
    }

    @Override
    protected List<PluginFactory<AppMessageV2, MessageDrawerPage>> getPluginFactories() {
        return ImmutableList.of(
                new DispatchRequestV3PluginFactory(dependencies.getDispatchRequestV3Listener(), dependencies.getAnalytics(), dependencies.getContext()),
                new DispatchRequestV2PluginFactory(dependencies.getDispatchRequestV2Listener(), dependencies.getAnalytics()),
                new InfoMessagePluginFactory(dependencies.getRibBuilder(), dependencies.getAnalytics(), dependencies.getInfoMessageListener()),
                new LoadEventPlugin(dependencies.getLoadEventListener(), dependencies.getContext(), dependencies.getAnalytics()),
                new LoadOfferPlugin(dependencies.getOfferListener(), dependencies.getAnalytics(), dependencies.getContext()),
                new PermissionChangePlugin(dependencies.getPermissionListener(), dependencies.getAnalytics()),
                new SurveyPlugin(dependencies.getSurveyListener(), dependencies.getAnalytics()),
                new MitaNixPluginFactory(dependencies.getMitaNixListener(), dependencies.getReloadBookingTracker(), dependencies.getAnalytics(), dependencies.getContext(), dependencies.getCachedExperiments())
        );
    }

    /**
     * Everything the plugin factories need: Android context, activity starter, analytics, the
     * reload booking tracker, cached experiments, and one listener per message type for user
     * actions on its page.
     */
    public interface MessageDrawerDependencies {
        Context getContext();

        ActivityStarter getRibBuilder();

        AnalyticsTracker getAnalytics();

        PermissionChangePlugin.PermissionListener getPermissionListener();

        LoadEventPlugin.LoadEventListener getLoadEventListener();

        LoadOfferPlugin.OfferListener getOfferListener();

        DispatchRequestV3PluginFactory.DispatchRequestV3Listener getDispatchRequestV3Listener();

        DispatchRequestV2PluginFactory.DispatchRequestV2Listener getDispatchRequestV2Listener();

        SurveyPlugin.SurveyListener getSurveyListener();

        MitaNixMessage.MitaNixListener getMitaNixListener();

        InfoMessagePluginFactory.InfoMessageListener getInfoMessageListener();

        ReloadBookingTracker getReloadBookingTracker();

        CachedExperiments getCachedExperiments();
    }
}
