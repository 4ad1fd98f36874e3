package app.migration

import app.parameters2.ParameterProvider

/**
 * Chooses the implementation behind [MigrationParameters]: a new [DefaultMigrationParameters]
 * for the given provider on each call.
 */
internal object MigrationParametersFactory {
    fun create(cachedParameters: ParameterProvider): MigrationParameters =
        DefaultMigrationParameters(cachedParameters)
}
