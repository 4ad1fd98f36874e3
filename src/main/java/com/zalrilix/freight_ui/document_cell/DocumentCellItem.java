/*
 * Turns one document entry into a grid row showing its type, a status icon and colored status
 * text, plus an upload button for missing or rejected documents. Construction builds analytics
 * metadata from the job id and the entry, then records a view event at once. bind picks the
 * visuals by document status and remembers the upload document type. A tap on the button reaches
 * onUploadClicked, which forwards that type to the listener and records a second event with the
 * same metadata.
 */
package com.zalrilix.freight_ui.document_cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemAction;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DocumentItem;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.zalrilix.analytics.core.AnalyticsTracker;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class DocumentCellItem implements GridAdapter.GridItem {

    private final DocumentItem item;
    private final DocumentCellListener listener;
    private final AnalyticsTracker analytics;
    /**
     * Built once in the constructor and shared by both analytics events.
     */
    private DocumentItemMetadata metadata;

    /**
     * Set by bind only when the status is MISSING or REJECTED and the entry has an upload action.
     * Otherwise it is null, and upload taps do nothing.
     */
    private DocumentType uploadDocumentType;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((DocumentCellView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    static public interface DocumentCellListener {
        void onUploadButtonClicked(DocumentType documentType);
    }

    public DocumentCellItem(DocumentItem item,
                            DocumentCellListener listener,
                            DocumentItemEntryPoint entryPoint,
                            AnalyticsTracker analytics,
                            UUID jobUUID) {
        this.item = item;
        this.listener = listener;
        this.analytics = analytics;
        // The action is UPLOAD only when the entry carries an upload action, and null otherwise.
        // jobUUID must be non-null because get() is called on it.
        metadata = DocumentItemMetadata.builder()
                .jobUUID(jobUUID.get())
                .documentType(item.documentTypeText())
                .documentStatus(item.documentStatusText())
                .action(item.documentAction() != null && item.documentAction().isUploadAction() ?
                        DocumentItemAction.UPLOAD : null)
                .entrypoint(entryPoint)
                .build();
        // Records the cell-shown event as soon as the item is built, before any view is bound.
        analytics.trackCustom("4bf3d926-eb4e", metadata);
    }

    public DocumentCellView inflateView(
            ViewGroup viewGroup
    ) {
        return (DocumentCellView) LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.document_cell,
                viewGroup,
                false
        );
    }

    public void bind(DocumentCellView view, ViewHolderScope scope) {
        view.setDocumentType(item.documentTypeText());

        // Each case sets the icon and the status text color. PROCESSING and APPROVED hide the
        // button, while MISSING and REJECTED show it only when an upload action exists.
        switch (item.documentStatus()) {
            case MISSING:
                view.setStatusIcon(R.drawable.ic_doc_missing);
                view.setStatus(item.documentStatusText(), R.attr.textTertiary);

                if (item.documentAction() != null && item.documentAction().uploadAction() != null) {
                    view.setActionButton(item.documentAction().uploadAction().uploadButtonText(), R.drawable.rounded_button);
                    uploadDocumentType = item.documentAction().uploadAction().documentType();
                }
                break;
            case PROCESSING:
                view.setStatusIcon(R.drawable.ic_doc_processing);
                view.setStatus(item.documentStatusText(), R.attr.textTertiary);
                view.showUnchecked();
                break;
            case APPROVED:
                view.setStatusIcon(R.drawable.ic_doc_approved);
                view.setStatus(item.documentStatusText(), R.attr.textPositive);
                view.showUnchecked();
                break;
            case REJECTED:
                view.setStatusIcon(R.drawable.ic_doc_rejected);
                view.setStatus(item.documentStatusText(), R.attr.textNegative);

                if (item.documentAction() != null && item.documentAction().uploadAction() != null) {
                    view.setActionButton(item.documentAction().uploadAction().uploadButtonText(), R.drawable.rounded_red_button);
                    // A rejected document gets a red button, so its text switches to the inverse
                    // color.
                    view.setActionTextColor(R.attr.textInverse);
                    uploadDocumentType = item.documentAction().uploadAction().documentType();
                }
                break;
        }

        // Subscribes to button taps for as long as the holder scope lives; AutoDispose ends the
        // subscription when the scope ends.
        view.showChecked().as(AutoDispose.autoDisposable(scope)).subscribe(this::onUploadClicked);
    }

    private void onUploadClicked(Unit unit) throws Exception {
        // A null listener or a missing upload type makes the tap a no-op. The upload-click event
        // is recorded only after the listener has been called.
        if (listener != null && uploadDocumentType != null) {
            listener.onUploadButtonClicked(uploadDocumentType);
            analytics.trackCustom("f542c854-b7eb", metadata);
        }
    }
}
