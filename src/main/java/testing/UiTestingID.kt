package testing

/**
 * A wrapper for a unique testing identifier in the ui layer.
 */
data class UiTestingID(
    private val uiTestingID: String
)
