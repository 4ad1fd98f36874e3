/*
 * Single-method sink that accepts a MessagePersistenceModel to be written; how it is stored is
 * decided by implementations.
 */
package persistence;

import com.uber.reporter.model.internal.MessagePersistenceModel;

public interface PersistenceWriter {

    void write(MessagePersistenceModel persistenceModel);
}
