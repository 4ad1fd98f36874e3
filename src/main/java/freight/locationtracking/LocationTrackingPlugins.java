/*
 * Selects the work that runs at logout from five candidate plugin factories. Four are built from
 * providers, so their tasks are resolved only when a plugin is created. The fifth is a Bridge
 * instance supplied ready-made.
 */
package freight.locationtracking;

import app.bridge.Bridge;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSelector;
import auth.LogOutWorkContext;
import auth.LogoutWorkBase;
import javax.inject.Provider;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationPluginFactory;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import com.zalrilix.presidio.albelix.core.CompletableHandler;
import ftue.tooltip.ClearTooltipPluginFactory;
import ftue.tooltip.ClearTooltipsProvider;
import com.google.common.collect.ImmutableList;
import albelix.impl.PushRegistrationPlugin;

import java.util.List;

public class LocationTrackingPlugins extends PluginSelector<LogOutWorkContext, LogoutWorkBase> {
    /**
     * Each provider field is passed unchanged into one candidate factory, in the order the fields
     * are declared.
     */
    private final Provider<UploadLocationTask> uploadPluginProvider;
    private final Provider<CompletableHandler> pushPluginProvider;
    private final Provider<FlushCompletableProvider> flushPluginProvider;
    private final Provider<ClearTooltipsProvider> trackingStateProvider;
    /**
     * Added to the candidates as-is, without a wrapping factory.
     */
    private final Bridge extraPlugin;

    LocationTrackingPlugins(Provider<UploadLocationTask> uploadPluginProvider,
                            Provider<CompletableHandler> pushPluginProvider,
                            Provider<FlushCompletableProvider> flushPluginProvider,
                            Provider<ClearTooltipsProvider> trackingStateProvider,
                            Bridge extraPlugin) {
        this.uploadPluginProvider = uploadPluginProvider;
        this.pushPluginProvider = pushPluginProvider;
        this.flushPluginProvider = flushPluginProvider;
        this.trackingStateProvider = trackingStateProvider;
        this.extraPlugin = extraPlugin;
    }

    @Override
    protected List<PluginFactory<LogOutWorkContext, LogoutWorkBase>> getCandidates() {
        // The builder is raw, so the element types, including the Bridge, are not checked at
        // compile time. A fresh list is built on each call, with candidates in the order added.
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(new UploadLocationPluginFactory(uploadPluginProvider));
        builder.add(new PushRegistrationPlugin(pushPluginProvider));
        // Despite its name, this factory produces the flush work from FlushCompletableProvider,
        // which is gated by the logOutWorkDataCleanup feature switch.
        builder.add(new LocationUploadPluginFactory(flushPluginProvider));
        builder.add(new ClearTooltipPluginFactory(trackingStateProvider));
        builder.add(extraPlugin);
        return builder.build();
    }
}
