/*
 * Gives the upload interactor a frame layout to host its steps and a builder for two-button
 * confirmation modals; it keeps no state of its own.
 */
package com.zalrilix.presidio.freight.documentupload;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.ui.core.UFrameLayout;

/**
 * Holds the upload flow's steps, one at a time, and builds its confirmation dialogs.
 */
public class DocumentUploadView extends UFrameLayout implements DocumentUploadInteractor.DocumentUploadView {

    public DocumentUploadView(Context context) {
        // The two shorter constructors chain down to the three-argument one, so a view inflated
        // from XML and one built in code are set up the same way.
        this(context, null);
    }

    public DocumentUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ConfirmationModal2 createConfirmationModal(String message, String positive, String negative) {
        // The message becomes the body text, positive the primary button and negative the
        // secondary; the caller receives the built modal.
        return ConfirmationModal2.builder(getContext())
                .setContentText(message)
                .setPrimaryButtonText(positive)
                .setSecondaryButtonText(negative)
                .build();
    }
}
