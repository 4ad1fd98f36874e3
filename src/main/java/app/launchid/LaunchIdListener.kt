package app.launchid

import android.content.Context
import app.launchid.ext.LaunchIdHolder
import app.launchid2.LaunchIdCache
import app.launchid2.LaunchIdStore
import app.lifecycle2.LifecycleSlot
import app.lifecycle2.LifecycleTemperature
import app.reporter.ReporterIdentifiers
import app.text2.TextSource
import com.uber.launchid.model.LaunchIdModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import lifecycle.AppLifecycleProvider
import lifecycle.AppLifecycleState2

/**
 * The launch ids of this process: the cold one, made once when the listener is built (one per
 * process), answers [getSingleText]; a hot one, made each time the app comes to the foreground,
 * answers [getTextStream]. Each new id takes the current slot of [store] and moves the one before
 * it to the previous slot.
 */
class LaunchIdListener(
    private val uuidSourceProvider: ReporterIdentifiers,
    appLifecycleProvider: AppLifecycleProvider,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val store: LaunchIdStore = LaunchIdCache(),
) : TextSource, LaunchIdHolder {

    private val coldLaunchId: String = rotate(LifecycleTemperature.COLD)
    private val hotLaunchIds = BehaviorSubject.create<String>()

    init {
        // Lives as long as the app: the listener is built once for the app component.
        appLifecycleProvider.lifecycleEvents()
            .filter { it == AppLifecycleState2.FOREGROUND }
            .subscribe { hotLaunchIds.onNext(rotate(LifecycleTemperature.HOT)) }
    }

    override fun getStore(): LaunchIdStore = store

    override fun getSingleText(): Single<String> = Single.just(coldLaunchId)

    /** The current hot launch id, then each new one; nothing before the first foreground. */
    override fun getTextStream(): Observable<String> = hotLaunchIds.hide()

    private fun rotate(temperature: LifecycleTemperature): String {
        val launchId = uuidSourceProvider.uuidSupplier.get().toString()
        store.getLaunchId(temperature, LifecycleSlot.CURRENT)?.let {
            store.setLaunchId(LaunchIdModel(it.uuid, temperature, LifecycleSlot.PREVIOUS))
        }
        store.setLaunchId(LaunchIdModel(launchId, temperature, LifecycleSlot.CURRENT))
        return launchId
    }
}
