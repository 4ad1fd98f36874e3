/*
 * Callback handed to the guideline interactor, signalling that the guideline is done.
 */
package com.zalrilix.presidio.freight.documentupload.guideline;

public interface GuidelineListener {

    void onGuidelineDone();
}
