package identity.verification2

import java.util.UUID

/**
 * One run of the identity verification flow. Its id, random per run, ties together the analytics
 * events the flow's screens send.
 */
class VerificationSession @JvmOverloads constructor(private val id: String = UUID.randomUUID().toString()) {

    fun sessionId(): String = id
}
