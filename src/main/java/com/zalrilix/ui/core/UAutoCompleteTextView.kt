/*
 * An autocomplete text field that adds view analytics to the platform widget. It keeps its attach
 * and detach events in a relay, logs impression start, count and end while attached, and routes
 * clicks and long clicks through shared relays that also log taps. Construction runs
 * initAttributes, which creates the relays, reads analytics ids and flags from XML, fetches the
 * analytics client and starts the visibility and tap subscriptions. Setting analyticsId or
 * analyticsImpressionId later re-runs those subscriptions, and the impression id also restarts the
 * impression-count flow. The standard tracking path runs when the experiment flags or
 * analyticsOverride allow it, and the visibility-relay path acts only while that standard path is
 * inactive.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds
import app.surface.getViewIndex
import app.surface.getImpressionTracker
import androidx.core.widget.TextViewCompat
import rxutils.ClickMapper
import com.uber.rib.core.coroutineScope
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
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
import logging.Logger
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import app.analytics4.BaseEvent
import com.zalrilix.presidio.freight.R

open class UAutoCompleteTextView(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.autoCompleteTextViewStyle) : AppCompatAutoCompleteTextView(context, attrs, defStyle), AnalyticsAware, ImpressionTrackable {
    /**
     * Holds the latest attach or detach event, fed by viewAttachEvents() from the first attach on.
     * It is created only outside edit mode, and reading a lateinit property before it is set
     * throws, so this must not be touched in the layout editor.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * Starts true, then takes the XML analyticsEnabled value, and onAttachedToWindow forces it to
     * false inside an adapter view.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
    /**
     * Guards the single subscription of viewAttachEvents() into attachEvents, so re-attaching does
     * not add a second feed.
     */
    private var attachSubscribed = false
    /**
     * Read from the noopTransformersEnabled XML attribute, false otherwise, and only exposed
     * through noopTransformersEnabled().
     */
    private var noopTransformers = false
    /**
     * Assigned near the end of initAttributes; while it is null, every log call is skipped by the
     * safe calls.
     */
    private var analyticsTracker: AnalyticsClient? = null
    private var analyticsIdValue: String? = null
    private var analyticsImpressionIdValue: String? = null
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * When true, impression and tap tracking run even if the experiment flags are off.
     */
    open var analyticsOverride: Boolean = false
    /**
     * Memoised isInAdapterView result; it stays null while the view has no parent, so the check
     * runs again after the view is added.
     */
    private var inAdapterViewCache: Boolean? = null
    /**
     * Holds the latest ViewVisibility; created lazily by ensureVisibilitySubject and fed by
     * onVisibilityChanged.
     */
    private var visibilitySubject: BehaviorRelay<ViewVisibility>? = null
    private var tapSubscription: Disposable? = null
    /**
     * One-shot flag letting the next setOnClickListener call reach the platform setter instead of
     * being routed through clicks().
     */
    private var bypassClickListener = false
    /**
     * Created on the first clicks() call; it is the hot relay that every click subscriber shares,
     * fed by a single viewClicks() subscription.
     */
    private var clicksSubject: PublishRelay<Unit>? = null
    private var clickListenerSubscription: Disposable? = null
    private var bypassLongClickListener = false
    private var longClicksSubject: PublishRelay<Unit>? = null
    private var longClickSubscription: Disposable? = null
    /**
     * Yields the analytics model put into ImpressionContext and TapContext; null unless a subclass
     * overrides baseEventSupplier.
     */
    private var impressionFlowSupplier: () -> BaseEvent? = { null }
    private var impressionCountJob: Job? = null
    /**
     * Re-entry guard for setTextAppearance.
     */
    private var applyingTextAppearance = false

    /**
     * Capacity 1 with DROP_OLDEST means tryEmit never fails or suspends, and a burst keeps only
     * the newest unread value. With no replay, values emitted while impressionCountFlow has no
     * collector are lost.
     */
    private val visibilityEvents: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    private val impressionVisibility: Flow<Boolean> by lazy {
        visibilityEvents
    }

    /**
     * Read once on first use and then cached by lazy, so a later flag change is not seen by this
     * view instance.
     */
    private val isImpressionTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context)
                .parameters()
                .getBoolean("rider_foundations_mobile", "enable_impression_tracking")
    }

    private val isTapTrackingEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(this.context)
                .parameters()
                .getBoolean("rider_foundations_mobile", "enable_tap_tracking")
    }

    /**
     * Regenerated on every attach, so the start, impression and end events of one attach period
     * share their own session id.
     */
    private var viewSessionId: String = UUID.randomUUID().toString()

    init {
        // Runs after the property initialisers above, so viewSessionId and the lazy delegates
        // exist before the relays are created.
        initAttributes(context, attrs, defStyle, 0)
    }

    /**
     * Two-argument form used by XML inflation; passes the platform autocomplete style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.autoCompleteTextViewStyle)

    /**
     * By default returns impressionFlowSupplier, which yields null; the result is invoked each
     * time an impression or tap is logged.
     */
    open fun baseEventSupplier(): () -> BaseEvent? {
        return impressionFlowSupplier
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

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    /**
     * Because attachEvents is a BehaviorRelay, a new subscriber first receives the held event.
     * That is why the detached branch must skip one; otherwise the returned scope would complete
     * at once for a view that is already detached.
     */
    override fun requestScope(): CompletableSource {
        // Attached again or not, skip the detach the relay currently holds and wait for the next one.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            attachEvents
                    .ofType(ViewAttachDetachedEvent::class.java)
                    .skip(1)
                    .firstElement()
                    .ignoreElement()
        } else {
            // Reached when the held event is not a ViewAttachDetachedEvent: the first later ViewAttachDetachedEvent
            // completes this.
            attachEvents
                    .ofType(ViewAttachDetachedEvent::class.java)
                    .firstElement()
                    .ignoreElement()
        }
    }


    /**
     * Each write re-runs both subscribe methods, which return early if already subscribed. Null
     * clears the stored id but leaves whatever ImpressionUtils recorded earlier.
     */
    override var analyticsId: String?
        get() = analyticsIdValue
        set(analyticsId) {
        if (analyticsId != null) {
            ImpressionUtils.setAnalyticsId(analyticsId, this)
        }
        this.analyticsIdValue = analyticsId
        // Both subscriptions need analyticsId or an enabled ExperimentClient, so the first
        // non-null id may now let them start.
        subscribeImpressionTracking()
        subscribeTapTracking()
    }


    override var analyticsImpressionId: String?
        get() = analyticsImpressionIdValue
        set(analyticsImpressionId) {
        if (analyticsImpressionId != null) {
            ImpressionUtils.setAnalyticsId(analyticsImpressionId, this)
        }
        // Computed before the field is overwritten. Example: attached with id "a", setting "b"
        // gives true, so the impression for "a" is ended and one for "b" started; setting "a"
        // again gives false and nothing is logged.
        val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
        if (changedWhileAttached && isImpressionTrackingActive) {
            trackImpressionEnd()
        }
        this.analyticsImpressionIdValue = analyticsImpressionId
        subscribeImpressionTracking()
        subscribeTapTracking()
        if (isImpressionTrackingActive) {
            if (analyticsImpressionId != null) {
                // Only a new id while attached starts here; onAttachedToWindow starts the rest.
                if (changedWhileAttached) {
                    trackImpression()
                }
                // Cancelling the previous job keeps one count collector per view; without it, each
                // id change would add a collector and log impressions twice.
                impressionCountJob?.cancel()
                impressionCountJob = impressionCountFlow().launchIn(coroutineScope)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new session per attach, set before trackImpression so the start event carries the
        // fresh id.
        viewSessionId = UUID.randomUUID().toString()
        if (!isInEditMode && !attachSubscribed) {
            // Subscribed once for the life of the view; the relay then keeps receiving both attach
            // and detach events across later reattachments.
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }
        // Views inside adapter views are recycled, so view analytics is switched off there on
        // attach; setAnalyticsEnabled warns about turning it back on.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }
        // Logs the start event for the current impression id; trackImpression does nothing when
        // that id is null.
        if (isImpressionTrackingActive) trackImpression()
        this.attachAnalyticsFromParent()

        // Restarted on each attach because the previous job may belong to the last attach period.
        if (isImpressionTrackingActive) {
            impressionCountJob?.cancel()
            impressionCountJob = impressionCountFlow().launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isImpressionTrackingActive) {
            // The end event is logged from a coroutine on coroutineScope rather than inline, so it
            // reads analyticsImpressionId and viewSessionId when the coroutine runs, not at the
            // moment of detach.
            coroutineScope.launch {
                trackImpressionEnd()
            }
        }
    }

    override fun isInAdapterView(): Boolean {
        // Caches only once a parent exists. Before that, the answer is computed but not stored,
        // since it can change when the view is added to a parent.
        if (inAdapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return inAdapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformers
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    override fun analyticsEnabled(): Boolean {
        return analyticsEnabled.value ?: false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.accept(enabled)
        // Only enabling inside an adapter view warns. The id lookup falls back to the numeric id
        // when getResourceName throws, for example for a view with no id.
        if (enabled && isInAdapterView()) {
            Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())) //NON-NLS
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(isVisible: Boolean) {
        // tryEmit on the DROP_OLDEST flow never blocks, and the value reaches impressionCountFlow
        // only while a collector is active.
        visibilityEvents.tryEmit(isVisible)
    }

    /**
     * Evaluated on each read, so flipping analyticsOverride takes effect for later calls, while
     * the flag half is fixed after its first read.
     */
    private val isImpressionTrackingActive: Boolean
        get() {
            return isImpressionTrackingEnabled || analyticsOverride
        }

    private val isTapTrackingActive: Boolean
        get() {
            return isTapTrackingEnabled || analyticsOverride
        }

    override fun overrideStandardAnalyticsTracking(
            enabled: Boolean,
            analyticsId: String?,
            analyticsImpressionId: String?,
            analyticsMetadataFunc: Function<String, Map<String, String>>?,
    ) {
        // Set first so that the setters below, which read isImpressionTrackingActive, already see
        // the new value. Null arguments leave the current values in place rather than clearing
        // them.
        analyticsOverride = enabled
        if (analyticsId != null) {
            this@UAutoCompleteTextView.analyticsId = analyticsId
        }
        if (analyticsImpressionId != null) {
            this@UAutoCompleteTextView.analyticsImpressionId = analyticsImpressionId
        }
        if (analyticsMetadataFunc != null) {
            this.analyticsMetadataFunc = analyticsMetadataFunc
        }
    }

    /**
     * Logs the start event via logScreenEvent; trackImpressionEnd pairs with it through
     * logScreenView under the same viewSessionId.
     */
    private fun trackImpression() {
        analyticsImpressionId?.let {
            analyticsTracker?.logScreenEvent(
                    viewSessionId,
                    this.toSurfaceType(),
                    it,
            )
        }
    }

    /**
     * Merges two triggers: every global layout mapped to false, and values from
     * reevaluateVisibilityForImpressionTracking. Each trigger becomes a triple of visibility, view
     * index and impression-tracker state. distinctUntilChanged drops a triple equal to the last
     * one, and a changed triple logs an impression. Example: layouts that leave index 3 and equal
     * bounds log once, and a move to index 4 logs again. The flow emits the index of each logged
     * impression.
     */
    protected fun impressionCountFlow(): Flow<Int> {
        val visibilityChanges = merge(
                getImpressionStateFlow().asFlow().map { false },
                impressionVisibility,
        )
        // catch logs the error and ends the flow, so after one failure the job finishes and
        // nothing more is logged until the flow is launched again.
        return flow {
            visibilityChanges.collect { visible ->
                if (analyticsImpressionId.isNullOrEmpty()) {
                    return@collect
                }
                val count = this@UAutoCompleteTextView.getViewIndex()
                val state = this@UAutoCompleteTextView.getImpressionTracker()
                emit(Triple<Boolean, Int, ViewNotVisibleBounds>(visible, count, state))
            }
        }
                .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
                .onEach { (visible, count) ->
                    analyticsImpressionId?.let { impressionId ->
                        analyticsTracker?.logScreenImpression(
                                viewSessionId,
                                this.toSurfaceType(),
                                impressionId,
                                count,
                                ImpressionContext(
                                        viewProperties = this.viewProperties,
                                        analyticsModel = baseEventSupplier().invoke(),
                                        indexPath = this.indexInParent,
                                ),
                                analyticsMetadataFunc,
                        )
                    }

                    // If the view becomes visible, dispatch this change down to the view children too.
                    if (visible) {
                        (this@UAutoCompleteTextView as? ViewGroup)?.let {
                            (it as? ViewGroup)?.dispatchVisibilityChange(visible)
                        }
                    }
                }
                .catch { Logger.error(it, "Error tracking view visibility for analytics") }
                .map { (_, count) -> count }
    }

    /**
     * Logs the end event with logScreenView under the current viewSessionId; does nothing without
     * an impression id or a tracker.
     */
    private fun trackImpressionEnd() {
        analyticsImpressionId?.let {
            analyticsTracker?.logScreenView(
                    viewSessionId,
                    this.toSurfaceType(),
                    it,
            )
        }
    }

    /**
     * Creates the relay once and seeds it with the current platform visibility, so its first
     * subscriber receives a value immediately. In edit mode it stays null.
     */
    private fun ensureVisibilitySubject() {
        if (visibilitySubject == null && !isInEditMode) {
            visibilitySubject = BehaviorRelay.create()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))
        }
    }

    /**
     * Called from initAttributes, both id setters and onVisibilityChanged. The hasObservers check
     * returns early while a subscription is live, so at most one chain from here observes the
     * relay at a time.
     */
    fun subscribeImpressionTracking() {
        if (isInEditMode) {
            return
        }

        // Needs an analytics id or an enabled ExperimentClient; with neither, no subscription is
        // made.
        if (analyticsId != null || ExperimentClient.isEnabled()) {
            ensureVisibilitySubject()
            if (visibilitySubject!!.hasObservers()) {
                return
            }
            visibilitySubject!!
                    .distinctUntilChanged()
                    .compose(AutoDisposeTransform.forView(this))
                    .compose(
                            ViewVisibility.transformer(
                                    visibilitySubject,
                            ),
                    )
                    // Only passes while standard impression tracking is inactive
                    .filter { !isImpressionTrackingActive }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
        }
    }

    open fun subscribeTapTracking() {
        if (isInEditMode) {
            return
        }
        // This subscribes once; a non-null tapSubscription afterwards blocks
        // repeats.
        if (tapSubscription == null && (ExperimentClient.isEnabled() || analyticsId != null)) {
            // The relay replays its latest event, so if it holds an attached event, this chain
            // fires as soon as it subscribes.
            tapSubscription = attachEvents
                    .ofType(ViewAttachAttachedEvent::class.java)
                    .compose(
                            ViewVisibility.transformer(
                                    visibilitySubject,
                            ),
                    )
                    // Only passes while standard impression tracking is inactive
                    .filter { !isImpressionTrackingActive }
                    .doOnNext(ImpressionUtils.visibilityConsumer(this))
                    .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                    .subscribe()
        }
    }

    protected override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of ancestors also arrive here, with changedView set to the ancestor,
        // and are ignored; only the view's own changes feed the relay.
        if (changedView === this && !isInEditMode) {
            ensureVisibilitySubject()
            visibilitySubject!!.accept(ViewVisibility.of(visibility))

            subscribeImpressionTracking()
        }
    }

    /**
     * bypassClickListener is one-shot. clicks() raises it just before subscribing viewClicks(); the
     * next call here goes to the platform setter and clears the flag. Any other listener is routed
     * through clicks() and replaces the previous one, and null only removes it.
     */
    final override fun setOnClickListener(onClickListener: OnClickListener?) {
        if (bypassClickListener) {
            bypassClickListener = false
            super.setOnClickListener(onClickListener)
            return
        }
        if (clickListenerSubscription != null) {
            clickListenerSubscription!!.dispose()
            clickListenerSubscription = null
        }
        // Calling clicks() here can raise bypassClickListener on first use; its viewClicks()
        // subscription then re-enters this method, and the flag sends that call to the platform
        // setter.
        if (onClickListener != null) {
            clickListenerSubscription = clicks().subscribe { ignored: Unit ->
                onClickListener.onClick(this@UAutoCompleteTextView)
            }
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation." +  //NON-NLS
                " It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    /**
     * Uses the same one-shot bypass as setOnClickListener, with bypassLongClickListener and
     * longClicks(). The listener's boolean result is ignored, because whether the long click is
     * consumed is decided inside the viewLongClicks() binding.
     */
    final override fun setOnLongClickListener(onLongClickListener: OnLongClickListener?) {
        if (bypassLongClickListener) {
            bypassLongClickListener = false
            super.setOnLongClickListener(onLongClickListener)
            return
        }
        if (longClickSubscription != null) {
            longClickSubscription!!.dispose()
            longClickSubscription = null
        }
        if (onLongClickListener != null) {
            longClickSubscription = longClicks().subscribe { ignored: Unit ->
                onLongClickListener.onLongClick(this@UAutoCompleteTextView)
            }
        }
    }

    /**
     * The flag is raised before subscribing because viewClicks() installs its listener through
     * setOnClickListener. Without the flag, that call would be routed back through clicks()
     * instead of reaching the platform.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksSubject == null) {
            bypassClickListener = true
            clicksSubject = PublishRelay.create()
            clicksSubject?.let {
                viewClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext { ac: Unit? ->
                            if (isTapTrackingActive) {
                                // A standard tap is logged only with a non-null analyticsId, so
                                // active tap tracking without an id logs nothing.
                                analyticsId?.let { analytics ->
                                    analyticsTracker?.logTap(
                                            this.toSurfaceType(),
                                            analytics,
                                            TapContext(
                                                    viewProperties = this.viewProperties,
                                                    indexPath = this.indexInParent,
                                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                                    analyticsModel = baseEventSupplier().invoke(),
                                            ),
                                    )
                                }
                            } else {
                                // Fallback path, used while standard tap tracking is inactive.
                                ImpressionTrackers.tapTracker(this).accept(Unit)
                            }
                        }
                        .subscribe(it)
            }
        }
        // Each caller gets the shared relay behind a plain Observable, bound to the view through
        // AutoDisposeTransform; the empty branch is reached only if the relay is null.
        return clicksSubject
                ?.hide()
                ?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    /**
     * Mirrors clicks() for long clicks, with the same order of flag, relay and binding and the
     * same tap logging.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClicksSubject == null) {
            bypassLongClickListener = true
            longClicksSubject = PublishRelay.create()
            longClicksSubject?.let {
                viewLongClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext { ac: Unit? ->
                            if (isTapTrackingActive) {
                                analyticsId?.let { analytics ->
                                    analyticsTracker?.logTap(
                                            this.toSurfaceType(),
                                            analytics,
                                            TapContext(
                                                    viewProperties = this.viewProperties,
                                                    indexPath = this.indexInParent,
                                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                                    analyticsModel = baseEventSupplier().invoke(),
                                            ),
                                    )
                                }
                            } else {
                                ImpressionTrackers.tapTracker(this).accept(Unit)
                            }
                        }
                        .subscribe(it)
            }
        }
        return longClicksSubject
                ?.hide()
                ?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    /**
     * Emits once per global layout; impressionCountFlow maps each emission to a false visibility
     * trigger, and subclasses can change the triggers by overriding this.
     */
    open fun getImpressionStateFlow(): Observable<Unit> {
        return globalLayouts()
                .map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
    }

    override fun setTextAppearance(context: Context, resId: Int) {
        super.setTextAppearance(context, resId)
        // TextViewCompat calls back into this override, so the nested call stops here.
        if (!applyingTextAppearance) {
            applyingTextAppearance = true
            try {
                // The finally lowers the guard even when the compat call throws, so later calls
                // still apply it.
                TextViewCompat.setTextAppearance(this, resId)
            } finally {
                applyingTextAppearance = false
            }
        }
    }

    /**
     * Initialization helper
     *
     * @param context     the current context
     * @param attrs       inflated set of attributes from xml, or null if being created programmatically
     * @param defStyle    the default style attribute to apply to this view
     * @param defStyleRes the default style resource to apply to this view
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        // Edit mode skips both relays, so the layout editor never builds Rx state.
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create()
        }
        if (attrs != null) { // noop default
            // Obtained and recycled in its own try block; the same styleable is obtained again
            // below for the analytics attributes.
            val noopTransformersEnabledStyle = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes)
            try {
                noopTransformers = noopTransformersEnabledStyle.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                noopTransformersEnabledStyle.recycle()
            }
        }
        if (!isInEditMode) {
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }
        if (attrs != null) {
            val analyticsStyle = context.obtainStyledAttributes(attrs, R.styleable.UView, defStyle, defStyleRes)
            try {
                val analyticsId = analyticsStyle.getString(R.styleable.UView_analyticsId)
                if (analyticsId != null) {
                    // Goes through the property setter, which also subscribes tracking;
                    // analyticsTracker is still null at this point.
                    this@UAutoCompleteTextView.analyticsId = analyticsId
                }
                val analyticsImpressionId = analyticsStyle.getString(R.styleable.UView_analyticsImpressionId)
                if (analyticsImpressionId != null) {
                    this@UAutoCompleteTextView.analyticsImpressionId = analyticsImpressionId
                }
                if (!isInEditMode) {
                    // The XML value replaces the default true; in edit mode the relay does not
                    // exist, hence the check.
                    analyticsEnabled.accept(analyticsStyle.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                analyticsStyle.recycle()
            }
        }

        // Assigned after the setters above; logging reads this field when an event fires, not when
        // the setters ran.
        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
        // Seeds the visibility relay before the two subscriptions, which read it.
        ensureVisibilitySubject()
        subscribeImpressionTracking()
        subscribeTapTracking()
    }
}
