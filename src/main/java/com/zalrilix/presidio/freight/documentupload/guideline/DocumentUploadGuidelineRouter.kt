/*
 * Router that ties DocumentUploadGuidelineView to DocumentUploadGuidelineInteractor and keeps a
 * private reference to the scope that created it.
 */
package com.zalrilix.presidio.freight.documentupload.guideline

import com.uber.rib.core.ViewRouter

open class DocumentUploadGuidelineRouter(
    private val scope: DocumentUploadGuidelineScope,
    view: DocumentUploadGuidelineView,
    interactor: DocumentUploadGuidelineInteractor
) : ViewRouter<DocumentUploadGuidelineView, DocumentUploadGuidelineInteractor>(
    view, interactor
)
