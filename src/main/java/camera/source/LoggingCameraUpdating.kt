/*
 * Wraps a CameraStateSource and forwards every call to it through Kotlin delegation, including the
 * camera state flow.
 */
package camera.source

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.format.DateTimeFormatter
import camera.CameraEvent
import com.uber.mapdisplay_framework.logging.model.CameraEnvironment
import com.uber.mapdisplay_framework.logging.model.CameraUpdateLog
import com.zalrilix.android.map.camera.CameraStateSource
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Queue

class LoggingCameraUpdating(
    private val cameraUpdating: CameraStateSource,
    private val environmentStream: Observable<CameraEnvironment>,
    private val mapScope: Completable,
    private val cameraSourceStack: HistorySubject<BaseCameraSource>,
    private val cameraUpdateLoggingQueue: Queue<CameraUpdateLog>
) : CameraStateSource by cameraUpdating {

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS")

    /**
     * Returns the wrapped source's flow as it is, adding no logging to camera states.
     */
    override fun getCameraStates(): Flow<CameraEvent> = cameraUpdating.cameraStates
}
