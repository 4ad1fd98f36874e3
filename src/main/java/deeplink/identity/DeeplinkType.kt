/*
 * Serializable sealed set of deeplink kinds, each fixed to a path string, with a one-shot consumed
 * flag.
 */
package deeplink.identity

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

sealed class DeeplinkType private constructor(private val path: String) : Serializable {
    private val consumed = AtomicBoolean(false)

    fun getPath(): String = path

    /**
     * Only the first call on an instance returns true; Unknown is one shared object, so it is
     * consumed once overall.
     */
    fun consume(): Boolean = consumed.compareAndSet(false, true)

    class UslSessionVerification(val sessionId: String?) : DeeplinkType("usl_session_verification")
    object Unknown : DeeplinkType("unknown")

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
