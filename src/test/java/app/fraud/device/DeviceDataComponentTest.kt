/*
 * Checks DeviceDataComponent with fixed app info, parameters that answer false, zero or empty, a
 * clock stuck at 1000 ms and a subject as the location source. Before its interactor runs,
 * resolveDeviceData gives data with no device model. Once the interactor is bound to a root and
 * attached, the component's stream emits data built from app info, the clock and the device, and
 * resolveDeviceData returns what was last emitted. A location pushed afterwards appears in a later
 * emission. next converts the RxJava 1 stream to RxJava 2 and blocks for the first matching item,
 * failing after 10 seconds.
 */
package app.fraud.device

import app.devicedata.DeviceMetaProvider
import app.flavor.AppInfo
import app.parameters2.ParameterProvider
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.presidio.core.parameters.Parameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterOverrides
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.rib.core.WorkerBinder
import com.zalrilix.android.location.UberLocation
import com.zalrilix.android.location.UberLatLng
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** The root's device-data worker collects the device's data, with the latest location, while the root is active. */
@RunWith(RobolectricTestRunner::class)
class DeviceDataComponentTest {

    /**
     * getOverrides throws if called, so the test also shows the component never asks for overrides
     * here.
     */
    private val parameters = object : ParameterProvider {
        override fun getBoolean(boolParameter: BoolParameter) = false
        override fun getLong(longParameter: LongParameter) = 0L
        override fun getDouble(doubleParameter: DoubleParameter) = 0.0
        override fun getString(stringParameter: StringParameter) = ""
        override fun getOverrides(): ParameterOverrides = error("unused")
        override fun getAllParameters(): ImmutableList<Parameter> = ImmutableList.of()
    }

    /**
     * "freight" and "1.2.3" come back later as the emitted sourceApp and version.
     */
    private val appInfo = object : AppInfo {
        override fun isDebug() = false
        override fun getDeviceModel() = "model"
        override fun getOsVersion() = "14"
        override fun getLocale() = "en_US"
        override fun getBuildType() = "release"
        override fun getVersionName() = "1.2.3"
        override fun getVersionCode() = 123
        override fun getType() = AppInfo.AppType2.FREIGHT
        override fun getAppId() = "freight"
        override fun getVariant() = "release"
    }

    @Test
    fun workerCollectsDeviceDataWithTheLatestLocation() {
        val locations = PublishSubject.create<UberLocation>()
        // The clock always returns 1000, which gives the expected epoch of 1000.0.
        val component = DeviceDataComponent(RuntimeEnvironment.getApplication(), appInfo, parameters, { 1_000L }, locations)
        // Nothing has been collected before the worker runs, so the device model is null.
        assertEquals(null, component.resolveDeviceData(DeviceMetaProvider.Surface2.INTERNAL).deviceModel)

        val root = object : Interactor<Any, Router<*>>() {}
        WorkerBinder.bind(root, component.getInteractor())
        val router = Router(root)
        // Attaching the router starts the component's worker; without this step next would time
        // out.
        router.dispatchAttach(null)

        // The always-true predicate takes the first emission, whatever it holds.
        val first = next(component) { true }
        assertEquals("freight", first.sourceApp)
        assertEquals("1.2.3", first.version)
        assertEquals("Android", first.deviceOsName)
        assertNotNull(first.deviceModel)
        assertNotNull(first.deviceIds!!.installationUuid)
        assertEquals(TimestampInMs.wrap(1_000.0), first.epoch)
        // Once something has been emitted, resolveDeviceData returns that same data.
        assertEquals(first, component.resolveDeviceData(DeviceMetaProvider.Surface2.INTERNAL))

        // The location carries latitude 52.5, longitude 13.4 and time 1.
        locations.onNext(UberLocation.builder().setUberLatLng(UberLatLng(52.5, 13.4)).setTime(1L).build())
        // The filter skips emissions made before the location arrived, which carry no latitude.
        val located = next(component) { it.deviceLatitude == 52.5 }
        assertEquals(13.4, located.deviceLongitude!!, 0.0)
        // the root's end ends the collection (its id streams tick while it runs)
        router.dispatchDetach()
    }

    /**
     * The timeout turns a missing emission into a failure instead of a hung test.
     */
    private fun next(component: DeviceDataComponent, match: (DeviceData) -> Boolean): DeviceData =
        RxJavaInterop.toV2Observable(component.emptyDeviceDataStream())
            .filter { match(it) }
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()
}
