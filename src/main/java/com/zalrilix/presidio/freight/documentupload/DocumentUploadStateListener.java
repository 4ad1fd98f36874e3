/*
 * Relays upload states to subscribers: each value passed to onStateChanged is pushed through a
 * PublishRelay, which keeps no history, so a subscriber sees only states sent after it subscribes.
 */
package com.zalrilix.presidio.freight.documentupload;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

/**
 * Carries the upload's progress from the upload flow to the review step.
 */
public class DocumentUploadStateListener {

    public enum DocumentUploadState {
        READY,
        STARTED,
        PAGE_COMPLETED,
        DOCUMENT_COMPLETED,
        ABORTED
    }

    private final PublishRelay<DocumentUploadState> states = PublishRelay.create();

    public void onStateChanged(DocumentUploadState state) {
        states.accept(state);
    }

    public Observable<DocumentUploadState> states() {
        // hide() hands out a plain Observable, so callers can listen but cannot push states into
        // the relay.
        return states.hide();
    }
}
