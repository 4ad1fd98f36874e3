/*
 * Reads one boolean flag from the ParameterProvider it keeps; each getParameter call creates a new
 * BoolParameter for the same fixed namespace and key.
 */
package com.zalrilix.video_call.api;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public class VideoCallParameterImpl implements VideoCallParameter {

    private final ParameterProvider provider;

    public VideoCallParameterImpl(ParameterProvider provider) {
        this.provider = provider;
    }

    @Override
    public BoolParameter getParameter() {
        return BoolParameter.create(provider, "customer_obsession_mobile", "video_call_notification_intent_pass_params");
    }
}
