package app.lanes

/** Told when the search results are refreshed. */
interface SettingsListener {
    fun onRefresh()
}
