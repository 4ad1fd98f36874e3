package app.lanes

/** Keys of the settings the lanes tab keeps in its store. */
enum class SettingsDestination {
    DEDICATED_LANE_TAB
}
