/*
 * Maps integer codes to session statuses through a map built from each constant's code, so
 * fromCode returns null for an unlisted code such as 10.
 */
package splitinstall.model

enum class SessionStatus(val code: Int) {
    UNKNOWN(0),
    PENDING(1),
    REQUIRES_USER_CONFIRMATION(8),
    DOWNLOADING(2),
    DOWNLOADED(3),
    INSTALLING(4),
    INSTALLED(5),
    CANCELING(9),
    CANCELED(7),
    FAILED(6);

    companion object {
        private val statusByCode = values().associateBy { it.code }

        fun fromCode(code: Int): SessionStatus? = statusByCode[code]
    }
}
