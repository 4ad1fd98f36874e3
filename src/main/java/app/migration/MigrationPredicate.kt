package app.migration

/**
 * Decides whether a call takes the migrated path.
 */
fun interface MigrationPredicate {
  fun enabled(details: MigrationDetails): Boolean
}
