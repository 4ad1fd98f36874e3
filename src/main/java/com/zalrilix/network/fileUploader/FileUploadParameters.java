/*
 * Four boolean flags that tune upload behavior; create delegates to FileUploadParametersFactory.
 */
package com.zalrilix.network.fileUploader;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public interface FileUploadParameters {
    static FileUploadParameters create(ParameterProvider parameterProvider) {
        return FileUploadParametersFactory.create(parameterProvider);
    }

    /**
     * When on, ChunkUploadCoordinator turns 5xx chunk responses into retryable IOExceptions.
     */
    BoolParameter retryOnServerError();

    BoolParameter enablePushNotification();

    BoolParameter enableFiletypeFix();

    BoolParameter enableServerErrorStatus();
}
