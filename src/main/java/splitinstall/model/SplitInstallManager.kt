/*
 * Declares a manager that starts intent senders for results and reports a session's
 * UserConfirmation, whose codes are -1 for OK and 0 for cancel.
 */
package splitinstall.model

import com.google.android.play.core.common.IntentSenderForResultStarter
import io.reactivex.Single

interface SplitInstallManager : IntentSenderForResultStarter {
    enum class UserConfirmation(private val code: Int) {
        OK(-1),
        CANCEL(0);

        companion object {
            private val codeMap = values().associateBy { it.code }
        }
    }

    fun getSessionState(sessionId: Int): Single<UserConfirmation>
}
