package app.reporter

/**
 * The app an experiment lookup is made for, by its app type name (e.g. "rider_app"). Equality
 * compares that name.
 */
data class ParameterSnapshot(
        val appType: String
)
