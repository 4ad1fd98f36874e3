/*
 * Builds the mute action for the waiting screen of a call. It is offered only when the call's
 * capabilities report audio enabled. The framework checks isApplicable and then calls
 * createNewPlugin with an ActionPluginState. The plugin gets the provider as its host, the call
 * session's media controller and a waiting-styled view made with the provider's Context.
 * pluginSwitch links the factory to the muteWaitingAction switch of the registry.
 */
package com.zalrilix.video_call.base.waiting_actions.mute;

import android.content.Context;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.ActionPluginState;
import com.zalrilix.video_call.base.call_actions.mute.MuteActionPlugin;
import com.zalrilix.video_call.base.VideoCallPluginRegistry;

public class MuteActionPluginFactory implements PluginFactory {

    private final MuteActionContextProvider contextProvider;

    /**
     * One object serves both as the MuteActionPlugin host and as the source of the Context for the
     * view.
     */
    public interface MuteActionContextProvider extends MuteActionPlugin.MuteActionHost {

        Context getContext();
    }

    @Override
    public Object createNewPlugin(Object pluginState) {
        return createMuteActionPlugin((ActionPluginState) pluginState);
    }

    @Override
    public boolean isApplicable(Object input) {
        // Casting means input that is not an ActionPluginState throws ClassCastException instead
        // of giving false.
        return isMuteActionApplicable((ActionPluginState) input);
    }

    public MuteActionPluginFactory(MuteActionContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public boolean isMuteActionApplicable(ActionPluginState input) {
        return input.capabilities().isAudioEnabled();
    }

    public ActionPlugin createMuteActionPlugin(ActionPluginState pluginState) {
        // Reads the media controller from the state's call session each time a plugin is created,
        // and builds a new view for each plugin.
        return new MuteActionPlugin(contextProvider, pluginState.callSession().mediaController(), new VideoCallWaitingMuteActionView(contextProvider.getContext()));
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return VideoCallPluginRegistry.switches().muteWaitingAction();
    }
}
