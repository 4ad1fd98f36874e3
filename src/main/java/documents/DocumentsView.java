/*
 * Declares what a documents screen must support: showing or opening a document by UUID, showing
 * and hiding a count and a message, selecting an item by document type string, dismissing,
 * refreshing and reset2.
 */
package documents;

import com.zalrilix.presidio.freight.support.SupportEntry;

public interface DocumentsView {

    void showDocument(SupportEntry.EntryPoint entryPoint,
                      com.uber.model.core.generated.data.schemas.basic.UUID documentUuid,
                      com.uber.model.core.generated.data.schemas.basic.UUID loadUuid,
                      String url);

    void openDocument(com.uber.model.core.generated.data.schemas.basic.UUID documentUuid);

    void showCount(int count);

    void showMessage(String message);

    void hideCount(int amount);

    void hideMessage(String message);

    void selectItem(String documentType);

    void dismiss();

    void refresh();

    void reset2();
}
