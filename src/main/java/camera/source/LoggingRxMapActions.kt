/*
 * Wraps RxMapActions, delegating everything but animateCamera and moveCamera, which record a
 * CameraUpdateLog before forwarding. Each entry pairs the update with the camera source at the top
 * of cameraSourceStack, the next CameraEnvironment emitted and two clock readings. The entry is
 * added asynchronously when the environment emits, so it may land after the update is applied, and
 * the subscription is tied to mapScope.
 */
package camera.source

import android.os.SystemClock
import com.uber.autodispose.AutoDispose
import com.uber.mapdisplay_framework.logging.model.CameraEnvironment
import com.uber.mapdisplay_framework.logging.model.CameraUpdateLog
import com.uber.mapdisplay_framework.logging.model.LegacyCameraUpdate
import com.zalrilix.android.map.CameraUpdate
import com.zalrilix.rx_map.core.RxMapActions
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Queue
import mapdisplay.toCameraSourceLog
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class LoggingRxMapActions(
    private val rxMapActions: RxMapActions,
    private val environmentStream: Observable<CameraEnvironment>,
    private val mapScope: Completable,
    private val cameraSourceStack: HistorySubject<BaseCameraSource>,
    private val cameraUpdateLoggingQueue: Queue<CameraUpdateLog>
) : RxMapActions by rxMapActions {

    /**
     * Wall-clock time of day to the millisecond, for example 14:03:07.250.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS")

    override fun animateCamera(cameraUpdate: CameraUpdate) {
        // Animations are recorded with isAddition true.
        logCameraUpdate(cameraUpdate, isAddition = true)
        rxMapActions.animateCamera(cameraUpdate)
    }

    override fun moveCamera(cameraUpdate: CameraUpdate) {
        // Immediate moves are recorded with isAddition false.
        logCameraUpdate(cameraUpdate, isAddition = false)
        rxMapActions.moveCamera(cameraUpdate)
    }

    /**
     * Neither caller passes index, so LegacyCameraUpdate gets null for it.
     */
    private fun logCameraUpdate(cameraUpdate: CameraUpdate, isAddition: Boolean, index: Int? = null) {
        // With no latest source nothing is logged and no subscription is made; take(1) ends after
        // one environment, and AutoDispose drops the subscription if mapScope completes first, so
        // no entry is added then. replayTimeMs uses elapsed time since boot, unlike the wall-clock
        // timeStamp.
        cameraSourceStack.getLatest()?.let { frontSource ->
            environmentStream.take(1).`as`(AutoDispose.autoDisposable(mapScope))
                    .subscribe { environment ->
                        cameraUpdateLoggingQueue.add(CameraUpdateLog(
                                source = frontSource.toCameraSourceLog,
                                timeStamp = LocalTime.now().format(timeFormatter),
                                replayTimeMs = SystemClock.elapsedRealtime(),
                                environment = environment,
                                legacyCameraUpdate = LegacyCameraUpdate(
                                        cameraUpdate,
                                        isAddition,
                                        index
                                )
                        ))
                    }

        }
    }
}
