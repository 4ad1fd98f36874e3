/*
 * Builds the ParameterProvider-backed FileUploadParameters implementation.
 */
package com.zalrilix.network.fileUploader;

import app.parameters2.ParameterProvider;

public class FileUploadParametersFactory {
    public static FileUploadParameters create(ParameterProvider parameterProvider) {
        return new FileUploadParametersImpl(parameterProvider);
    }
}
