/*
 * Plugs the screen-share action into the plugin system: it applies when the action config enables
 * screen sharing, and it is gated by the registry's screen-share switch. Each new plugin is a
 * ScreenShareActionInteractor built from the input's PiP flag, config and video call provider,
 * with a fresh VideoCallScreenShareActionView on the parent's context. The same parent object
 * serves as the interactor's parent, which is why its interface only adds getContext.
 */
package com.zalrilix.video_call.base.call_actions.screen_share;

import android.content.Context;

import com.zalrilix.video_call.base.VideoCallPluginRegistry;
import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.ActionPluginState;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

public class ScreenSharePluginFactory implements PluginFactory<ActionPlugin, ActionPluginState> {

    private final ScreenShareFactoryParent parent;

    public ScreenSharePluginFactory(ScreenShareFactoryParent parent) {
        this.parent = parent;
    }

    @Override
    public boolean isApplicable(ActionPluginState input) {
        return isScreenShareAvailable(input);
    }


    @Override
    public ActionPlugin createNewPlugin(ActionPluginState input) {
        return createScreenSharePlugin(input);
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return VideoCallPluginRegistry.instance().screenShareSwitch();
    }

    public boolean isScreenShareAvailable(ActionPluginState actionPluginState) {
        return actionPluginState.getConfig().isScreenShareEnabled();
    }

    public ActionPlugin createScreenSharePlugin(ActionPluginState input) {
        return new ScreenShareActionInteractor(input.isPipAllowed(), parent, input.getConfig(),
                input.getVideoCallProvider(), new VideoCallScreenShareActionView(parent.getContext()));
    }

    /**
     * Parent dependencies for this scope
     */
    public interface ScreenShareFactoryParent extends ScreenShareActionInteractor.ScreenShareActionParent {
        Context getContext();
    }
}
