/*
 * Registers the camera video action: it applies when the config enables video, and it is gated by
 * the registry's video switch. createVideoPlugin builds a VideoActionInteractor from the video
 * call inside the input's provider, the input's local video controller, and a new
 * VideoCallVideoActionView on the parent's context. The factory parent also serves as the
 * interactor's parent and adds only getContext.
 */
package com.zalrilix.video_call.base.call_actions.video;

import android.content.Context;

import com.zalrilix.video_call.base.VideoCallPluginRegistry;
import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.ActionPluginState;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

public class VideoActionPluginFactory implements PluginFactory<ActionPlugin, ActionPluginState> {

    private final VideoActionFactoryParent parent;

    public VideoActionPluginFactory(VideoActionFactoryParent parent) {
        this.parent = parent;
    }

    @Override
    public boolean isApplicable(ActionPluginState input) {
        return isVideoAvailable(input);
    }

    @Override
    public ActionPlugin createNewPlugin(ActionPluginState input) {
        return createVideoPlugin(input);
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return VideoCallPluginRegistry.instance().videoSwitch();
    }

    public boolean isVideoAvailable(ActionPluginState actionPluginState) {
        return actionPluginState.getConfig().isVideoEnabled();
    }

    public ActionPlugin createVideoPlugin(ActionPluginState input) {
        return new VideoActionInteractor(parent, input.getVideoCallProvider().getVideoCall(),
                input.getLocalVideoController(),
                new VideoCallVideoActionView(parent.getContext()));
    }

    public interface VideoActionFactoryParent extends VideoActionInteractor.VideoActionParent {
        Context getContext();
    }
}
