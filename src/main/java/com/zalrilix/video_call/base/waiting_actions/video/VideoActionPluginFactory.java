/*
 * Builds the video toggle action for the waiting screen of a call. It is offered only when the
 * call's capabilities report video enabled. The framework checks isApplicable and then calls
 * createNewPlugin with an ActionPluginState. The resulting VideoActionInteractor gets the provider
 * as its parent, the session's media controller, the camera and a waiting-styled view.
 * pluginSwitch ties the factory to the videoWaitingAction switch.
 */
package com.zalrilix.video_call.base.waiting_actions.video;

import android.content.Context;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.ActionPluginState;
import com.zalrilix.video_call.base.call_actions.video.VideoActionInteractor;
import com.zalrilix.video_call.base.VideoCallPluginRegistry;

public class VideoActionPluginFactory implements PluginFactory {

    private final VideoActionContextProvider contextProvider;

    /**
     * Joins the interactor's parent callbacks with a Context, so one object covers both the
     * interactor and its view.
     */
    public interface VideoActionContextProvider extends VideoActionInteractor.VideoActionParent {

        Context getContext();
    }

    @Override
    public Object createNewPlugin(Object pluginState) {
        return createVideoActionPlugin((ActionPluginState) pluginState);
    }

    @Override
    public boolean isApplicable(Object input) {
        // Input that is not an ActionPluginState makes the cast throw instead of returning false.
        return isVideoActionApplicable((ActionPluginState) input);
    }

    public VideoActionPluginFactory(VideoActionContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public boolean isVideoActionApplicable(ActionPluginState input) {
        return input.capabilities().isVideoEnabled();
    }

    public ActionPlugin createVideoActionPlugin(ActionPluginState pluginState) {
        // Unlike the mute and flip factories, this passes both the media controller and the
        // camera. Each call creates a new view with the provider's Context.
        return new VideoActionInteractor(contextProvider, pluginState.callSession().mediaController(), pluginState.camera(), new VideoCallWaitingVideoActionView(contextProvider.getContext()));
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return VideoCallPluginRegistry.switches().videoWaitingAction();
    }
}
