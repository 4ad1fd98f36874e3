/*
 * Supplies StrictMode policies as a Single that pairs a thread policy with the lax VM policy. On
 * newer devices, violations go to a listener that logs only the ones the filter accepts.
 */
package strictmode2

import android.os.Build
import android.os.StrictMode
import android.os.strictmode.Violation
import com.google.common.base.t_2
import io.reactivex.Single
import logging.Logger
import strictmode.StrictModeLogCategory
import strictmode.StrictModeResult
import strictmode.StrictModeViolationFilter
import threading.ThreadPoolFactory

class StrictModeProvider {

    fun observePolicy(): Single<StrictModeResult> =
        Single.just(StrictModeResult(buildThreadPolicy(), StrictMode.VmPolicy.LAX))

    // Disk reads and writes are only watched on API 28+, where violation listeners exist.
    private fun buildThreadPolicy(): StrictMode.ThreadPolicy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .penaltyListener(
                    ThreadPoolFactory.createThreadPool("StrictMode", 1),
                    onThreadViolationListener()
                )
                .build()
        }
        return StrictMode.ThreadPolicy.LAX
    }

    private fun onViolation(violation: Violation) {
        // Violations the filter rejects are dropped without any log.
        if (StrictModeViolationFilter.isReportableViolation(violation)) {
            Logger.of(StrictModeLogCategory.STRICT_MODE_LOGGING).report(t_2.c(violation), violation.message)
        }
    }

    private fun onThreadViolationListener(): StrictMode.OnThreadViolationListener {
        return StrictMode.OnThreadViolationListener { violation -> onViolation(violation) }
    }
}
