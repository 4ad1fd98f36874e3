/*
 * Creates a VideoCallParameter backed by VideoCallParameterImpl over the given ParameterProvider.
 */
package com.zalrilix.video_call.api;

import app.parameters2.ParameterProvider;

public class VideoCallParameterFactory {

    public static VideoCallParameter create(ParameterProvider provider) {
        return new VideoCallParameterImpl(provider);
    }
}
