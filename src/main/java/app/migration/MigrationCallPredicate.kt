/*
 * Decides whether a migration call may go ahead by combining the migration gate, a wrapped
 * predicate and the gate's excluded identifiers.
 */
package app.migration

class MigrationCallPredicate(
        private val migrationCore: MigrationGate,
        private val callPredicate: MessageQueues) : MessageQueues {
    /**
     * True only when the gate is enabled, DiffJsonBuilder.isDisabled is false and the identifier
     * is not excluded; the checks stop at the first one that fails.
     */
    override fun enabled(details: LanneRaListener): Boolean {
        return if (isMigrationDisabled()) {
            false
        } else if (matchesPredicate(details)) {
            false
        } else !isIdentifierExcluded(details)
    }

    private fun isMigrationDisabled(): Boolean {
        return !migrationCore.isEnabled()
    }

    private fun matchesPredicate(details: LanneRaListener): Boolean {
        return DiffJsonBuilder.isDisabled(callPredicate, details)
    }

    private fun isIdentifierExcluded(details: LanneRaListener): Boolean {
        return migrationCore.excludedIdentifiers.contains(details.endpointIdentifier.getIdentifier())
    }
}
