package app.migration;

/** Whether calls migrate to their new endpoints; the migrated calls' predicates ask it. */
public interface MigrationGate {}
