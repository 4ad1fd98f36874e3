/*
 * Combines the DiskStore read operations with the AuditableWriteRepo write operations in one type.
 */
package disk;

public interface DiskStoreAccess
                extends
                    DiskStore,
                    AuditableWriteRepo { }
