package com.uber.reporter.model.internal;

/**
 * The steps of a message's life that the message track log names.
 */
public enum MessageLifecycleEvent {
    UPLOADING,
    RE_UPLOADING,
    UPLOADED,
    RE_UPLOADED,
    UPLOADED_FAILURE,
    RE_UPLOADED_FAILURE,
    ERASED
}
