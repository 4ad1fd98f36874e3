package com.zalrilix.presidio.freight.documentupload;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

/**
 * The title the capture and review steps show over the current document; the upload flow
 * replaces it (for instance with the additional-document label once a document is sent).
 */
public class AdditionalDocumentView {

    private final BehaviorRelay<String> titles = BehaviorRelay.create();

    public void setLabel(String label) {
        titles.accept(label);
    }

    /** The latest title first, then every new one. */
    public Observable<String> observeTitle() {
        return titles.hide();
    }
}
