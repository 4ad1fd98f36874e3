/*
 * Plugin factory that builds a FailoverRamenPlugin from the ModelProvider's AppMessagesPushModel
 * and a fixed push model constant. It accepts every companion type and takes its on/off switch
 * from PluginSwitchProvider.
 */
package app.messages;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import app.plugin.ramen.FailoverRamenPlugin;

import com.uber.model.core.generated.edge.services.fireball.PushFreightCxAppMessagesActionPushModel;

public class AppMessagesPlugin implements PluginFactory {

    private final AppMessagesPlugin.ModelProvider modelProvider;

    public interface ModelProvider {

        AppMessagesPushModel getModel();
    }

    public AppMessagesPlugin(AppMessagesPlugin.ModelProvider modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object createNewPlugin(Object companionType) {
        // The Object argument is cast, so anything other than a PluginCreator.CompanionType throws
        // ClassCastException; the same cast happens in isApplicable.
        return buildPlugin((PluginCreator.CompanionType) companionType);
    }

    @Override
    public boolean isApplicable(Object companionType) {
        return canHandle((PluginCreator.CompanionType) companionType);
    }

    /**
     * companionType is ignored here. The method reference does not call getModel at this point;
     * the model is read only when the plugin invokes the supplier.
     */
    public FailoverRamenPlugin buildPlugin(PluginCreator.CompanionType companionType) {

        return FailoverRamenPlugin.create(modelProvider::getModel,
                PushFreightCxAppMessagesActionPushModel.INSTANCE);
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Creates a new provider on each call, which resolves to a RamenPluginSwitch through
        // PluginSwitchFactory.
        return PluginSwitchProvider.create().pluginSwitch();
    }

    public boolean canHandle(PluginCreator.CompanionType companionType) {
        return true;
    }
}
