package app.migration

/**
 * What a migration predicate is asked about for one call.
 */
class MigrationDetails
