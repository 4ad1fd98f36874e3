package com.zalrilix.network.fileUploader;

/**
 * The app's file uploader as the screens receive it from the network graph and hand it on to the
 * features that upload documents and images.
 */
public interface FileUploader {
}
