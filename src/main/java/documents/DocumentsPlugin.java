package documents;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.zalrilix.presidio.freight.support.SupportEntry;

/**
 * The job details screen's side of its action flows and documents.
 */
public interface DocumentsPlugin {

    /**
     * What an action flow (the job details action plugins, handed this listener as their
     * DocumentsView) and the documents entry points ask of the job details screen. The
     * DocumentsView calls are the same requests under the names the action screens use.
     */
    interface Listener extends DocumentsView {
        void dismissActionFlow();

        void onActionSucceeded(int messageRes);

        void showSuccess(int messageRes);

        void showSuccessMessage(String message);

        void showError(int messageRes);

        void showErrorMessage(String message);

        void showWarningMessage(String message);

        void refreshJob();

        void openWaypoint(UUID waypointUUID);

        void contactSupport(SupportEntry.EntryPoint source, UUID uuid, UUID relatedUUID, String supportType);

        void onJobUpdated();

        void openDocuments();

        void openDocumentUpload(DocumentType documentType);

        @Override
        default void showDocument(SupportEntry.EntryPoint entryPoint, UUID documentUuid, UUID loadUuid, String url) {
            contactSupport(entryPoint, documentUuid, loadUuid, url);
        }

        @Override
        default void openDocument(UUID documentUuid) {
            openWaypoint(documentUuid);
        }

        @Override
        default void showCount(int count) {
            showSuccess(count);
        }

        @Override
        default void showMessage(String message) {
            showSuccessMessage(message);
        }

        @Override
        default void hideCount(int amount) {
            showError(amount);
        }

        @Override
        default void hideMessage(String message) {
            showErrorMessage(message);
        }

        @Override
        default void selectItem(String documentType) {
            showWarningMessage(documentType);
        }

        @Override
        default void dismiss() {
            dismissActionFlow();
        }

        @Override
        default void refresh() {
            refreshJob();
        }

        @Override
        default void reset2() {
            onJobUpdated();
        }
    }
}
