/*
 * Router pairing the review view with its presenter; it also keeps the scope that built it in a
 * package-visible field.
 */
package com.zalrilix.presidio.freight.documentupload.review;

import com.uber.rib.core.ViewRouter;

public class DocumentReviewRouter extends ViewRouter<DocumentReviewView, DocumentReviewPresenter> {

    DocumentReviewScope scope;

    public DocumentReviewRouter(DocumentReviewView view, DocumentReviewPresenter interactor, DocumentReviewScope scope) {
        super(view, interactor);
        this.scope = scope;
    }
}
