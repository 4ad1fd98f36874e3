package act

/**
 * Config used to determine how the twa should be opened.
 * @param launchAsTWA Determines whether the TWA is launched as a TWA.
 * Defaults to false.
 * @param launchAsNewProcess Whether the TWA is launched as a new process.
 * Defaults to false.
 */
data class TwaConfig(
    val launchAsTWA: Boolean = false,
    val launchAsNewProcess: Boolean = false
)
