package any

/**
 * Simple data class representing information about a particular Modal:
 * the name and title of a given modal
 */

data class ModalInfo (
    private val modalName: String,
    private val modalTitle: String
)
