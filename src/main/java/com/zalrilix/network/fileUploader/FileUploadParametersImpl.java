/*
 * Maps each upload flag to a namespace and key on the ParameterProvider. Every call builds a new
 * BoolParameter, and nothing is cached in this class.
 */
package com.zalrilix.network.fileUploader;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public class FileUploadParametersImpl implements FileUploadParameters {
    private final ParameterProvider config;

    public FileUploadParametersImpl(ParameterProvider parameterProvider) {
        this.config = parameterProvider;
    }

    @Override
    public BoolParameter retryOnServerError() {
        return BoolParameter.create(this.config, "networking_platform_mobile", "file_upload_retry_on_server_error");
    }

    @Override
    public BoolParameter enablePushNotification() {
        return BoolParameter.create(this.config, "edge_streaming_mobile", "enable_file_upload_push_notification");
    }

    @Override
    public BoolParameter enableFiletypeFix() {
        return BoolParameter.create(this.config, "healthline_mobile", "enable_filetype_fix_android_pie");
    }

    @Override
    public BoolParameter enableServerErrorStatus() {
        // Read when a negotiation fails, to choose SERVER_ERROR over NETWORK_ERROR.
        return BoolParameter.create(this.config, "networking_platform_mobile", "enable_server_error_status");
    }
}
