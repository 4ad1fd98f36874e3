package app.migration

/**
 * Whether a migrated call took the treated (new) path or the control path.
 */
enum class CallFlow {
    ENABLED,
    DISABLED
}
