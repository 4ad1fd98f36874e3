/*
 * Stands in for a split install manager that does no real work. getSessionState emits
 * UserConfirmation.OK at once for any session id, and startIntentSender ignores every argument and
 * launches nothing.
 */
package app.lifecycle.install

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import io.reactivex.Single
import splitinstall.model.SplitInstallManager
import splitinstall.model.SplitInstallManager.UserConfirmation

public class NoOpSplitInstallManager : SplitInstallManager {
        override fun getSessionState(sessionId: Int): Single<UserConfirmation> = Single.just(UserConfirmation.OK)

        override fun startIntentSender(
          intent: IntentSender,
          requestCode: Int,
          fillInIntent: Intent?,
          flagsMask: Int,
          flagsValues: Int,
          extraFlags: Int,
          options: Bundle?
        ) { /* no-op */
        }
      }
