package app.document;

import com.uber.model.core.generated.freight.ufo.DocumentType;

/**
 * Handles a document by its {@link DocumentType}.
 */
public interface DocumentTypeHandler {

  /**
   * @param documentType the type of the document to handle.
   */
  void handleDocument(DocumentType documentType);
}
