/*
 * Callback contract for upload events: each uploaded document, loaded documents, completion,
 * close, an error with its message, retry and cancel.
 */
package valvono.analytics;

import com.uber.usnap_uploader.model.USnapUploadedDocument;
import com.zalrilix.usnap.model.USnapDocument;

import lm.x_2;

public interface ValvoNoUploadListener {
    void onDocumentUploaded(USnapUploadedDocument uploadedDocument);

    void onComplete();

    void onClose();

    void onDocumentsLoaded(x_2<USnapDocument> documents);

    void onError(String errorMessage);

    void onRetry();

    void onCancel();
}
