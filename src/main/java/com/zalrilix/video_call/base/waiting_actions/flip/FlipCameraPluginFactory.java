/*
 * Builds the flip-camera action for the waiting screen of a video call. It is offered only when
 * the call's capabilities report video enabled. The plugin framework checks isApplicable and then
 * calls createNewPlugin with an ActionPluginState, and pluginSwitch ties the factory to the
 * flipCameraWaitingAction switch in the registry. One context provider acts as the plugin's host
 * and also supplies the Context for the plugin's view.
 */
package com.zalrilix.video_call.base.waiting_actions.flip;

import android.content.Context;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.ActionPluginState;
import com.zalrilix.video_call.base.call_actions.flip.FlipCameraActionPlugin;
import com.zalrilix.video_call.base.VideoCallPluginRegistry;

public class FlipCameraPluginFactory implements PluginFactory {

    private final FlipCameraContextProvider contextProvider;

    /**
     * Joins the flip plugin's host callbacks with a Context, so a single object can fill both
     * constructor needs of the plugin and its view.
     */
    public interface FlipCameraContextProvider extends FlipCameraActionPlugin.FlipCameraActionHost {

        Context getContext();
    }

    @Override
    public Object createNewPlugin(Object pluginState) {
        // The cast throws ClassCastException if the framework passes anything other than an
        // ActionPluginState.
        return createFlipCameraPlugin((ActionPluginState) pluginState);
    }

    @Override
    public boolean isApplicable(Object input) {
        // The same cast applies here, so wrong input fails with an exception rather than returning
        // false.
        return isFlipCameraApplicable((ActionPluginState) input);
    }

    public FlipCameraPluginFactory(FlipCameraContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public boolean isFlipCameraApplicable(ActionPluginState input) {
        return input.capabilities().isVideoEnabled();
    }

    public ActionPlugin createFlipCameraPlugin(ActionPluginState pluginState) {
        // Each call builds a fresh waiting-styled view with the provider's Context and passes it
        // the camera from the given state.
        return new FlipCameraActionPlugin(contextProvider, pluginState.camera(), new VideoCallWaitingFlipCameraActionView(contextProvider.getContext()));
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return VideoCallPluginRegistry.switches().flipCameraWaitingAction();
    }
}
