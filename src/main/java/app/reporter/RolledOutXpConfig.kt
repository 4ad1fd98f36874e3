/*
 * Pairs one experiment identifier with the app snapshots it is rolled out to.
 */
package app.reporter

data class RolledOutXpConfig(
    val xp: XpIdentifier,
    val rolledOutApp: com.google.common.collect.ImmutableSet<ParameterSnapshot>
)
