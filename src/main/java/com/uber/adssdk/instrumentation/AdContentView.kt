/*
 * Watches an ad's layout for visibility and clicks and posts the results as AdViewEvent reports on
 * a shared AdEventStream. Call bind first: it disposes earlier subscriptions, stores the
 * dependencies, then subscribes to UI events, applies an optional debug border and starts
 * visibility polling. All of these are tied to the given scope or to the view itself. Polling uses
 * either its own interval that posts OnAdVisible back to the stream, or the stream's shared tick
 * that reports visibility directly.
 */
package com.uber.adssdk.instrumentation

import android.content.Context
import android.util.AttributeSet
import app.ads.AdDebugDecorator
import app.ads.AdsDebugParameters
import app.ads.CommonAdEvent
import app.view.ViewVisibility
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.ui.core.UFrameLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdContentView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attributeSet, defStyleAttr) {
    private var visibilitySubscription: Disposable? = null
    private var eventSubscription: Disposable? = null
    private var dependencies: AdContentViewDependencies? = null

    // Returns the event subscription so the caller can dispose it. It is null when dependencies
    // are null or instrumentation is disabled, because bindAd then subscribes nothing.
    fun bind(
        dependencies: AdContentViewDependencies?,
        scopeProvider: ScopeProvider?
    ): Disposable? {
        disposeSubscriptions()
        this.dependencies = dependencies
        // Passing this as the scope means UFrameLayout is itself a ScopeProvider.
        bindAd(scopeProvider ?: this)
        return eventSubscription
    }

    // Releases what the previous bind created, so a rebind does not leave two pollers or two event
    // listeners on one view.
    private fun disposeSubscriptions() {
        eventSubscription?.let {
            if (!it.isDisposed) {
                eventSubscription?.dispose()
                eventSubscription = null
            }
        }
        visibilitySubscription?.let {
            if (!it.isDisposed) {
                visibilitySubscription?.dispose()
                visibilitySubscription = null
            }
        }
    }

    private fun bindAd(scopeProvider: ScopeProvider) {
        dependencies?.let { dependencies ->
            if (dependencies.eatsAdReporterParameters.viewInstrumentationDisabled().cachedValue) {
                return
            }
            subscribeToEvents(dependencies, scopeProvider)
            applyBackground(dependencies.eatsAdUiParameters)
            startTracking(dependencies, scopeProvider)
        } ?: run {
            // Null dependencies clear any debug border left by an earlier binding.
            background = null
        }
    }

    private fun startTracking(
        dependencies: AdContentViewDependencies,
        scopeProvider: ScopeProvider
    ) {
        if (!dependencies.eatsAdReporterParameters.enableEatsAdTrackingOptimizations().cachedValue) {
            // Polls at the configured interval, for example every 500 ms if the parameter holds
            // 500, until the first tick where any part of the view shows. It then posts
            // OnAdVisible once, which returns through subscribeToEvents and handleEvent to
            // reportVisibility.
            visibilitySubscription = Observable.interval(
                dependencies.eatsAdReporterParameters.adImpressionPollingIntervalMs().cachedValue,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // observeOn above moves this measurement to the main thread, where view
                    // geometry is read.
                    ViewVisibility.getAreaVisiblePercent(this)
                }
                .filter {
                    it > 0
                }
                .take(1)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    dependencies.adsReporterStream.postUiEvent(AdUiEvent.OnAdVisible)
                }
        } else {
            // Without an impression id there is nothing to match in clickedAdUuids, so no tracking
            // starts.
            val impressionId = dependencies.commonAdEvent.impressionId ?: return
            // Skips polling entirely if another view already reported this id.
            if (dependencies.adsReporterStream.clickedAdUuids.contains(impressionId)) return
            // Uses the stream's shared poll and reports each impression id only once
            visibilitySubscription = dependencies.adsReporterStream.pollingObservable
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    ViewVisibility.getAreaVisiblePercent(this)
                }
                .takeUntil {
                    // Ends polling once this id appears in the shared set, which another view
                    // showing the same impression may add first.
                    dependencies.adsReporterStream.clickedAdUuids.contains(impressionId)
                }
                .filter {
                    it > 0
                }
                .take(1)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    // Clears the stored reference so a later disposeSubscriptions has nothing to
                    // release.
                    visibilitySubscription?.dispose()
                    visibilitySubscription = null
                    // Marks the id before reporting so other views polling it stop at their next
                    // tick.
                    dependencies.adsReporterStream.clickedAdUuids.add(impressionId)
                    reportVisibility()
                }
        }
    }

    private fun subscribeToEvents(
        dependencies: AdContentViewDependencies,
        scopeProvider: ScopeProvider
    ) {
        // The flag picks the thread handleEvent runs on: computation when set, the main thread
        // otherwise.
        val enableEatsAdTrackingOptimizations = dependencies.eatsAdReporterParameters.enableEatsAdTrackingOptimizations().cachedValue
        eventSubscription =
            dependencies.adsReporterStream.getUiEvents()
                .observeOn(if (enableEatsAdTrackingOptimizations) Schedulers.computation() else AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    // Null events are dropped.
                    handleEvent(it ?: return@subscribe)
                }
    }

    private fun applyBackground(euiParams: AdsDebugParameters) {
        if (euiParams.adsDebugIdentificationEnabled().cachedValue) {
            background =
                AdDebugDecorator.createDebugBorderDrawable(context, euiParams)
            // Raises this view above its siblings so the debug border is not covered.
            bringToFront()
        }
    }

    private fun handleEvent(event: AdUiEvent) {
        when (event) {
            is AdUiEvent.OnAdUnitClick -> {
                // Every bound view receives each click, but only the view whose ad's impression
                // UUID string equals the event's id reports it.
                val clickedImpressionId = event.adImpressionUuid
                val thisImpressionId = dependencies?.commonAdEvent?.storeAd?.impressionUUID.toString()
                if (clickedImpressionId == thisImpressionId) {
                    reportClick(event.clientDataMap)
                }
            }
            is AdUiEvent.OnAdUnitClickWithEvent -> postClickEvent(event.commonAdEvent)
            is AdUiEvent.OnAdImpressionStart -> reportVisibility()
            is AdUiEvent.OnAdVisible -> reportVisibility()
            is AdUiEvent.OnAdHidden -> reportVisibility()
        }
    }

    // The percentage is measured when the event is handled, not when it was posted.
    private fun reportVisibility() {
        dependencies?.let {
            val percentVisible = ViewVisibility.getAreaVisiblePercent(this)
            val visibilityEvent = AdViewEvent.AdVisibilityEvent(percentVisible, it.commonAdEvent)
            it.adsReporterStream.postVisibilityEvent(visibilityEvent)
        }
    }

    private fun reportClick(clientDataMap: Map<String, String>?) {
        dependencies?.let {
            // With client data, the ad event is rebuilt with clientDataMap set and the other
            // listed fields copied. Otherwise the stored event is posted as is.
            if (clientDataMap != null) {
                val commonAdEvent: CommonAdEvent = it.commonAdEvent
                val newCommonAdEvent = CommonAdEvent(
                    commonAdEvent.impressionId,
                    commonAdEvent.adData,
                    commonAdEvent.publisherUUID,
                    commonAdEvent.verticalPosition,
                    commonAdEvent.analyticLabel,
                    commonAdEvent.horizontalPosition,
                    commonAdEvent.adAnalyticsMetadata,
                    clientDataMap = clientDataMap
                )
                // Clicks go out on the same relay as visibility reports, wrapped as AdClickEvent.
                it.adsReporterStream.postVisibilityEvent(
                    AdViewEvent.AdClickEvent(
                        newCommonAdEvent
                    )
                )
            } else {
                it.adsReporterStream.postVisibilityEvent(AdViewEvent.AdClickEvent(it.commonAdEvent))
            }
        }
    }

    // Reports the ad carried in the UI event rather than this view's own ad.
    private fun postClickEvent(commonAdEvent: CommonAdEvent) {
        dependencies?.let {
            val clickEvent = AdViewEvent.AdClickEvent(commonAdEvent)
            it.adsReporterStream.postVisibilityEvent(clickEvent)
        }
    }
}
