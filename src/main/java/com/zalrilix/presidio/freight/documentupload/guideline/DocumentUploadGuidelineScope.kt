/*
 * Motif scope that exposes the guideline router and builds its view from the parent ViewGroup's
 * context, without attaching it.
 */
package com.zalrilix.presidio.freight.documentupload.guideline

import android.view.ViewGroup
import motif.Scope

@Scope
interface DocumentUploadGuidelineScope {
    fun router(): DocumentUploadGuidelineRouter

    abstract class Builder {
        fun createView(parentViewGroup: ViewGroup) =
            DocumentUploadGuidelineView(parentViewGroup.context)
    }
}
