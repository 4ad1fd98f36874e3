/*
 * Image view that draws an extra foreground drawable over its content and reports taps and
 * impressions to an analytics client. The view's attach and detach events are fed into a relay
 * that later subscriptions and requestScope use to know when the view detaches. Setting an
 * analytics id, from code or from XML attributes, runs the setup of Rx pipelines for the
 * visibility and tap trackers. A non-null impression id also starts a coroutine flow that samples
 * visibility on layouts and explicit re-checks and logs impression updates. The impression start
 * is logged on attach and the end on detach. Click and long-click listeners are routed through
 * shared relays whose emissions also log taps.
 */
package com.zalrilix.ui.core

import com.zalrilix.presidio.freight.R
import impressions.dispatchVisibilityChange
import app.surface.viewProperties
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import androidx.appcompat.widget.AppCompatImageView
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import io.reactivex.functions.Function
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlin.jvm.JvmOverloads
import logging.Logger
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility

/**
 * Image view that supports `android:foreground` and reports standard analytics
 * for taps, attaches and impressions.
 */
open class UImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    /**
     * Created in initAttributes only outside edit mode. Once attached, the view's attach and
     * detach binding feeds it, and it replays the latest event to new subscribers.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Starts as true, is then overwritten from the analyticsEnabled XML attribute, and is switched
     * to false on attach inside an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Makes sure the attach binding is subscribed into the relay once, even though the view may be
     * attached many times.
     */
    private var attachSubscribed = false
    private var noopTransformers = false
    /**
     * Stays null until the end of initAttributes; every logging path is skipped while it is null.
     */
    private var analyticsTracker: AnalyticsClient? = null
    private var analyticsImpressionIdValue: String? = null
    private var analyticsMetadataFuncValue: Function<String, Map<String, String>>? = null
    /**
     * Holds a value only once a parent exists, because the answer depends on the view hierarchy
     * above the view.
     */
    private var inAdapterViewCache: Boolean? = null
    /**
     * Created lazily by ensureVisibilityRelay and seeded with the current visibility.
     * onVisibilityChanged pushes each later change of this view's own visibility into it.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    /**
     * Once this is set, setupTapTracking does nothing on later calls.
     */
    private var tapSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * One-shot flag. It is raised just before the click binding installs its own listener, so
     * setOnClickListener hands that listener to the platform instead of wrapping it in another
     * subscription.
     */
    private var clickPassThrough = false
    /**
     * Created once and shared by every clicks() caller and by the listener set through
     * setOnClickListener.
     */
    private var clickRelay: PublishRelay<Unit>? = null
    /**
     * Subscription behind the listener given to setOnClickListener; it is disposed and replaced on
     * each call.
     */
    private var clickDisposable: io.reactivex.disposables.Disposable? = null
    private var longClickPassThrough = false
    private var longClickRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: io.reactivex.disposables.Disposable? = null
    private var foregroundDrawable: Drawable? = null
    /**
     * Collector of impressionFlow. Each call site cancels the old job before launching a new one,
     * so these paths never leave two collectors running.
     */
    private var impressionJob: Job? = null

    /**
     * A new random id is made at construction and on every attach. The start, update and end
     * events of one attachment share it.
     */
    private var impressionSessionId: String

    /**
     * Subclasses override this to add an event model to impression and tap events; the default
     * adds none.
     */
    open val impressionContextSupplierFn: () -> BaseEvent? = { null }

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends. A slow
     * collector sees only the newest value. Values emitted while nothing collects are lost, since
     * there is no replay.
     */
    private val visibilitySubject by lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    private val visibilityFlow: Flow<Boolean> by lazy { visibilitySubject }

    /**
     * Read from the experiment parameters only once per view, so later parameter changes are not
     * seen by this instance.
     */
    private val impressionEnabled by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val tapEnabled by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    private var analyticsIdValue: String? = null
    /**
     * Setting a value re-runs both setup methods. Their own guards (hasObservers and the
     * tapSubscription null check) stop repeated sets from stacking subscriptions.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            analyticsIdValue = value
            setupImpressionTracking()
            setupTapTracking()
        }

    /**
     * Example: while attached with id "a", setting "b" logs the end for "a", then the start for
     * "b", then relaunches the collector. Setting null logs only the end for "a". Before attach,
     * no start is logged here; onAttachedToWindow logs it instead.
     */
    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(value) {
            if (value != null) {
                ImpressionUtils.setAnalyticsId(value, this)
            }
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != analyticsImpressionIdValue && isAttachedToWindow
            // This runs before the field is replaced, so the end event still carries the old id.
            if (changedWhileAttached && shouldTrackImpressions()) {
                trackImpressionEnd()
            }
            analyticsImpressionIdValue = value
            setupImpressionTracking()
            setupTapTracking()
            // A non-null id logs the impression start (a new one while attached, else on attach)
            // and replaces the update collector on each call.
            if (shouldTrackImpressions()) {
                value?.let {
                    if (changedWhileAttached) {
                        trackImpression()
                    }
                    impressionJob?.cancel()
                    impressionJob = impressionFlow().launchIn(coroutineScope)
                }
            }
        }

    /**
     * When true, it forces both impression and tap tracking on, whatever the experiment flags say.
     */
    open var overrideVisible: Boolean = false

    init {
        // Assigned before initAttributes, because the impression-id setter called from there can
        // launch a flow that reads it.
        impressionSessionId = UUID.randomUUID().toString()
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Completes on the next detach event. Callers use it to bound work to the current attachment.
     */
    override fun requestScope(): io.reactivex.CompletableSource {
        // Attached again or not, a detach event left over from an earlier attachment must not end the scope.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        } else {
            // With an attach event or no event recorded yet, the first detach that arrives ends
            // the scope.
            attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh session id is made first, so the start event below and all later updates use the
        // id of this attachment.
        impressionSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }
        // Example: a view inside a list row has analytics switched off on every attach, even when
        // XML enabled it, because recycled rows would send the same events again.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }
        // The start event is logged before the collector launches, so updates follow their start
        // within the same session.
        if (shouldTrackImpressions()) trackImpression()
        this.attachAnalyticsFromParent()
        if (shouldTrackImpressions()) {
            impressionJob?.cancel()
            impressionJob = impressionFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The end event uses the session id of the attachment that is ending, since a new id is
        // made only on the next attach.
        if (shouldTrackImpressions()) {
            coroutineScope.launch {
                trackImpressionEnd()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        if (inAdapterViewCache == null) {
            // With no parent yet, the result is computed but not cached, so a later call can still
            // see the real hierarchy.
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean = noopTransformers

    override fun attachEvents(): io.reactivex.Observable<ViewAttachEvent> = attachEvents.hide()

    /**
     * A missing relay value counts as disabled.
     */
    override fun analyticsEnabled(): Boolean = analyticsEnabled.value ?: false

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        if (enabled && isInAdapterView()) {
            // The view is named by its resource name, or by its numeric id when the lookup throws,
            // for example for a view without an id.
            Logger.warn(
                "Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFuncValue

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        analyticsMetadataFuncValue = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        // The value becomes the force-check flag of the next impression sample.
        visibilitySubject.tryEmit(visible)
    }

    private fun shouldTrackImpressions(): Boolean = impressionEnabled || overrideVisible

    private fun shouldTrackTaps(): Boolean = tapEnabled || overrideVisible

    /**
     * Null arguments keep the current values. overrideVisible is set first so that the id setters
     * below already see the override when they decide whether to log and launch.
     */
    override fun overrideStandardAnalyticsTracking(
        enabled: Boolean,
        id: String?,
        impressionId: String?,
        metadataFunc: Function<String, Map<String, String>>?
    ) {
        overrideVisible = enabled
        if (id != null) {
            analyticsId = id
        }
        if (impressionId != null) {
            analyticsImpressionId = impressionId
        }
        if (metadataFunc != null) {
            analyticsMetadataFuncValue = metadataFunc
        }
    }

    /**
     * Logs the start event only when both the impression id and the tracker are present.
     */
    private fun trackImpression() {
        analyticsImpressionId?.let { impressionId ->
            analyticsTracker?.logScreenEvent(
                impressionSessionId,
                this.toSurfaceType(),
                impressionId
            )
        }
    }

    /**
     * Each trigger is turned into a sample: every global layout gives false, and every explicit
     * re-check gives its own flag. Each sample reads the view's index and impression-tracker
     * bounds. Samples equal to the previous one are dropped. Example: two layouts giving (false,
     * 50, b) log once; a later re-check with true gives (true, 50, b), which differs in its flag
     * and is logged again.
     */
    protected fun impressionFlow(): Flow<Int> {
        // Layout triggers never force a re-check of the children; explicit re-evaluations may.
        val checks = merge(
            hovers().asFlow().map { false },
            visibilityFlow
        )
        return flow<Triple<Boolean, Int, ViewNotVisibleBounds>> {
            checks.collect { forceCheck ->
                if (analyticsImpressionId.isNullOrEmpty()) {
                    return@collect
                }
                // This value is sent to logScreenImpression in its visible-percentage argument and
                // is what the flow emits in the end.
                val visiblePercentage = this@UImageView.getViewIndex()
                val notVisibleBounds = this@UImageView.getImpressionTracker()
                emit(Triple(forceCheck, visiblePercentage, notVisibleBounds))
            }
        }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second && old.third == new.third
            }
            .onEach { (forceCheck, visiblePercentage, _) ->
                analyticsImpressionId?.let { impressionId ->
                    analyticsTracker?.let { tracker ->
                        val surfaceType = this.toSurfaceType()
                        val viewProperties = this.viewProperties
                        val eventContext = impressionContextSupplierFn()
                        val indexPath = this.indexInParent
                        // Uses the same session id as the start and end events, together with the
                        // view's position, its properties and the optional event model and
                        // metadata.
                        tracker.logScreenImpression(
                            impressionSessionId,
                            surfaceType,
                            impressionId,
                            visiblePercentage,
                            ImpressionContext(
                                indexPath,
                                viewProperties = viewProperties,
                                analyticsModel = eventContext
                            ),
                            analyticsMetadataFuncValue
                        )
                    }
                }
                if (forceCheck) {
                    val view: View = this
                    if (view is ViewGroup) {
                        (view as? ViewGroup)?.dispatchVisibilityChange(forceCheck)
                    }
                }
            }
            .catch { Logger.error(it, "Error tracking view visibility for analytics") }
            .map { it.second }
    }

    /**
     * Logs the end event through logScreenView, with the session id of the matching start.
     */
    private fun trackImpressionEnd() {
        analyticsImpressionId?.let { impressionId ->
            analyticsTracker?.logScreenView(
                impressionSessionId,
                this.toSurfaceType(),
                impressionId
            )
        }
    }

    /**
     * Creates the relay once and seeds it with the current visibility, so new subscribers get a
     * value at once.
     */
    private fun ensureVisibilityRelay() {
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun setupImpressionTracking() {
        if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
            ensureVisibilityRelay()
            // While a subscription is live, repeated calls from setters and visibility changes add
            // nothing. After the view-scoped disposal ends it, the next call subscribes again.
            if (!visibilityRelay!!.hasObservers()) {
                visibilityRelay!!.distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(ViewVisibility.transformer(visibilityRelay))
                    .filter { !shouldTrackImpressions() }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
            }
        }
    }

    open fun setupTapTracking() {
        // The tapSubscription null check applies to both branches, so only one subscription is
        // ever assigned.
        if (!isInEditMode && (ExperimentClient.isEnabled() || analyticsId != null) && tapSubscription == null) {
            // On each attach, this runs the platform visibility and impression trackers, but only
            // while standard impression tracking is off. attachEvents must already exist, so
            // initAttributes creates it before any setter can get here.
            tapSubscription = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only changes to this view's own visibility are recorded, not changes inherited from
        // ancestors.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            // Calling setup again restores the visibility subscription if the view-scoped disposal
            // ended it.
            setupImpressionTracking()
        }
    }

    open fun setVisible(visible: Boolean) {
        // False hides the view with GONE, so it also stops taking layout space.
        setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * On the first call, clicks() raises the pass-through flag and the binding then calls back
     * here with its own listener, which reaches the platform. Each later call replaces the
     * previous listener's subscription; null only removes it. Tap analytics run before the
     * listener, because they sit earlier in the same stream.
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // The click binding installs its own listener through here; that one goes to the view itself.
        if (clickPassThrough) {
            clickPassThrough = false
            super.setOnClickListener(listener)
            return
        }
        clickDisposable?.dispose()
        clickDisposable = null
        if (listener != null) {
            clickDisposable = clicks().subscribe { listener.onClick(this) }
        }
    }

    /**
     * Once clicks() has subscribed, the binding's own listener is registered, so this reports true
     * even when no caller listener is set.
     */
    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    final override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        // The long click binding installs its own listener through here; that one goes to the view itself.
        if (longClickPassThrough) {
            longClickPassThrough = false
            super.setOnLongClickListener(listener)
            return
        }
        longClickDisposable?.dispose()
        longClickDisposable = null
        if (listener != null) {
            longClickDisposable = longClicks().subscribe { listener.onLongClick(this) }
        }
    }

    /**
     * The flag must be raised before subscribing, because subscribing is what makes the binding
     * install its listener through setOnClickListener. Each caller gets a stream that ends when
     * the view's scope ends, while the shared relay keeps working.
     */
    override fun clicks(): io.reactivex.Observable<Unit> {
        if (clickRelay == null) {
            clickPassThrough = true
            clickRelay = PublishRelay.create()
            clickRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { handleClick(it) }
                    .subscribe(relay)
            }
        }
        return clickRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: io.reactivex.Observable.empty()
    }

    /**
     * With standard tap tracking, the tap is logged under analyticsId, not the impression id. If
     * that id or the tracker is missing, nothing is logged, not even through the platform tap
     * tracker.
     */
    private fun handleClick(ignored: Unit) {
        if (shouldTrackTaps()) {
            analyticsId?.let { id ->
                analyticsTracker?.let { tracker ->
                    val surfaceType = this.toSurfaceType()
                    val viewProperties = this.viewProperties
                    val indexPath = this.indexInParent
                    val metadataFunc = analyticsMetadataFuncValue
                    val eventContext = impressionContextSupplierFn()
                    tracker.logTap(
                        surfaceType,
                        id,
                        TapContext(
                            indexPath,
                            viewProperties = viewProperties,
                            analyticsMetadataFunction = metadataFunc,
                            analyticsModel = eventContext
                        )
                    )
                }
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    /**
     * Works like clicks(), with its own relay and its own one-shot pass-through flag for
     * setOnLongClickListener.
     */
    open fun longClicks(): io.reactivex.Observable<Unit> {
        if (longClickRelay == null) {
            longClickPassThrough = true
            longClickRelay = PublishRelay.create()
            longClickRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext { handleLongClick(it) }
                    .subscribe(relay)
            }
        }
        return longClickRelay?.hide()?.compose(AutoDisposeTransform.forView(this))
            ?: io.reactivex.Observable.empty()
    }

    /**
     * Long clicks are logged through the same logTap call as clicks, so the events carry nothing
     * that tells the two apart.
     */
    private fun handleLongClick(ignored: Unit) {
        if (shouldTrackTaps()) {
            analyticsId?.let { id ->
                analyticsTracker?.let { tracker ->
                    val surfaceType = this.toSurfaceType()
                    val viewProperties = this.viewProperties
                    val indexPath = this.indexInParent
                    val metadataFunc = analyticsMetadataFuncValue
                    val eventContext = impressionContextSupplierFn()
                    tracker.logTap(
                        surfaceType,
                        id,
                        TapContext(
                            indexPath,
                            viewProperties = viewProperties,
                            analyticsMetadataFunction = metadataFunc,
                            analyticsModel = eventContext
                        )
                    )
                }
            }
        } else {
            ImpressionTrackers.tapTracker(this).accept(Unit)
        }
    }

    /**
     * Emits once per global layout of the view tree and stops with the view's scope.
     * impressionFlow uses it as its layout trigger.
     */
    open fun hovers(): io.reactivex.Observable<Unit> {
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    open fun isVisible(): Boolean = visibility == View.VISIBLE

    open fun isGone(): Boolean = visibility == View.GONE

    /**
     * Returning false lets the platform apply alpha without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the foreground covering the whole view as its size changes.
        foregroundDrawable?.setBounds(0, 0, w, h)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Without this, invalidations and animation callbacks coming from the foreground would be
        // ignored.
        return super.verifyDrawable(who) || who == foregroundDrawable
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundDrawable?.jumpToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Forwards pressed and focused states so a stateful foreground changes with the view.
        foregroundDrawable?.takeIf { it.isStateful }?.state = drawableState
    }

    override fun getForeground(): Drawable? = foregroundDrawable

    /**
     * Setting the same drawable again does nothing. The old drawable loses its callback and is
     * unscheduled, so it can no longer invalidate this view.
     */
    override fun setForeground(foreground: Drawable?) {
        if (foregroundDrawable != foreground) {
            foregroundDrawable?.let {
                it.callback = null
                unscheduleDrawable(it)
            }
            foregroundDrawable = foreground
            if (foreground != null) {
                // Before the first layout, width and height are zero; onSizeChanged fixes the
                // bounds later.
                foreground.setBounds(0, 0, width, height)
                // Drawing must stay enabled for the overridden draw to paint the foreground.
                setWillNotDraw(false)
                foreground.callback = this
                if (foreground.isStateful) {
                    foreground.state = drawableState
                }
            } else {
                setWillNotDraw(false)
            }
            invalidate()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The foreground is drawn after the content, so it sits on top of the image.
        foregroundDrawable?.draw(canvas)
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        // Moves the touch hotspot of the foreground, which ripple-style drawables use for their
        // animation.
        foregroundDrawable?.setHotspot(x, y)
    }

    /**
     * Called once from init. Order matters here: the relays must exist before the attribute
     * setters run, because those setters reach setupTapTracking and setupImpressionTracking. The
     * attributes are read in two passes, and analyticsEnabled is created between them.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                noopTransformers = a.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                a.recycle()
            }
        }

        if (!isInEditMode) {
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes)
            try {
                // Going through the property setter runs the id registration and both setup
                // methods, not just a field write.
                a.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
                a.getString(R.styleable.UView_analyticsImpressionId)?.let {
                    // No start is logged here, since the view is not attached yet; the start is
                    // logged on attach.
                    analyticsImpressionId = it
                }
                if (!isInEditMode) {
                    analyticsEnabled.accept(
                        a.getBoolean(R.styleable.UView_analyticsEnabled, true)
                    )
                }
            } finally {
                a.recycle()
            }
        }

        // The tracker is assigned after the attribute setters above have run; the impression
        // start for an XML impression id is logged on attach.
        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        ensureVisibilityRelay()
        setupImpressionTracking()
        setupTapTracking()

        val a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundView)
        // Assigning through the foreground property goes through setForeground, so the bounds,
        // callback and state are set up.
        a.getDrawable(R.styleable.ForegroundView_android_foreground)?.let { foreground = it }
        a.recycle()
    }
}
