/*
 * Runs the ML model preloader's start once against four scanner modules and a flag source,
 * recording each analytics event as its id plus its feature name. The card and document flags read
 * true and face reads false. The barcode flag has no entry, so its stream completes empty. On the
 * module side, card warms up, document fails with an I/O error, and face and barcode complete.
 * That lets one run cover a success, a failed load, a disabled model and a missing flag.
 */
package features.model

import barcodescan.models.BarcodeScanDetector
import com.jakewharton.rxrelay2.Relay
import com.uber.ml.vision.cardscan.CardScanDetector
import com.uber.ml.vision.documentimagequality.DocumentImageQualityDetector
import com.uber.ml.vision.faceimagequality.FaceImageQualityDetector
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import app.parameters3.TypedParameterSource
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import scan.modules.ScannerModules

/** The logged-in state's ML plug-in preloads each enabled model and reports how each load went. */
class MLFeatureModelPreloaderTest {

  /**
   * Every flag shares one namespace and differs only by name, and the name is the key the flag
   * source looks up in the enabled map.
   */
  private fun flag(name: String) = BoolParameter.create(null, "uberai_features_mobile", name)

  private val parameters = object : MLFeatureModelParameters {
    override val cardScanParameter = flag("card")
    override val documentQualityParameter = flag("document")
    override val faceQualityParameter = flag("face")
    override val barcodeParameter = flag("barcode")
  }

  private val enabled = mapOf("card" to true, "document" to true, "face" to false)

  /**
   * Only the boolean read with a timeout is answered. Every other read returns a stream that never
   * emits, so a path reaching one would wait rather than get a value.
   */
  private val flags = object : TypedParameterSource {
    override fun observeBoolWithTimeout(parameter: BoolParameter, timeoutInMs: Long): Observable<Boolean> =
        enabled[parameter.parameterName]?.let { Observable.just(it) } ?: Observable.empty()
    override fun observeBool(parameter: BoolParameter): Observable<Boolean> = Observable.never()
    override fun observeString(parameter: StringParameter): Observable<String> = Observable.never()
    override fun observeLong(parameter: LongParameter): Observable<Long> = Observable.never()
    override fun observeDouble(parameter: DoubleParameter): Observable<Double> = Observable.never()
    override fun observeStringWithTimeout(parameter: StringParameter, timeoutInMs: Long): Observable<String> = Observable.never()
    override fun observeLongWithTimeout(parameter: LongParameter, timeoutInMs: Long): Observable<Long> = Observable.never()
    override fun observeDoubleWithTimeout(parameter: DoubleParameter, timeoutInMs: Long): Observable<Double> = Observable.never()
  }

  private val modules = object : ScannerModules {
    override fun getCardScan() = object : CardScanDetector { override fun warmUp() = Completable.complete() }
    override fun getDocumentQuality() = object : DocumentImageQualityDetector {
      override fun prepare() = Completable.error(IOException("no model file"))
    }
    override fun getFaceQuality() = object : FaceImageQualityDetector {
      override fun checkAvailability() = Completable.complete()
    }
    override fun getBarcodeScan() = object : BarcodeScanDetector { override fun load() = Completable.complete() }
  }

  @Test
  fun enabledModelsLoadAndReportDisabledOnesStaySilentAFailedLoadOrFlagIsAnError() {
    val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
      override fun isEnabled() = true
    })
    val events = mutableListOf<String>()
    analytics.stream.subscribe { events.add(it.getUuid() + " " + it.values?.get("featureName")) }
    // The unconfined dispatcher runs the loads on the calling thread, so the events are recorded
    // while the coroutines run rather than on another thread.
    val preloader = MLFeatureModelPreloader({ modules }, { parameters }, { flags }, { analytics }, Dispatchers.Unconfined)

    // coroutineScope waits for every child job the plug-in starts in this scope, so all loads have
    // finished before the assertion.
    runBlocking { coroutineScope { preloader.onStart(this) } }

    // Going by the expected order, the first id appears for each model whose flag reads true, and
    // the second follows only the card load that completed. The third marks the document load that
    // failed and the barcode model whose flag gave no value. Face, read false, logs nothing.
    assertEquals(
        listOf(
            "45f27df2-0b90 CardScan", "c55e1c5a-cf4e CardScan",
            "45f27df2-0b90 DocumentImageQuality", "3c97f05e-5e7c DocumentImageQuality",
            "3c97f05e-5e7c BarcodeScan"),
        events)
  }
}
