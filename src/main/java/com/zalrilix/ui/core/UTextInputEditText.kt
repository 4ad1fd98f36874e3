/*
 * An EditText with the app's default edit text style that reports taps and impressions to an
 * analytics client. Ids come from XML attributes during initialize or from the id setters; each
 * setter re-runs the Rx visibility and tap subscriptions, and the impression id setter restarts a
 * coroutine impression flow. The experiment flags or isForceTracking decide the path: direct
 * AnalyticsClient calls when tracking is on, or the ImpressionUtils and ImpressionTrackers
 * consumers in the Rx pipelines when it is off. Attach and detach events are kept in a
 * BehaviorRelay that bounds requestScope. Click and long-click listeners are routed through shared
 * relays, so each tap is logged before the listener runs.
 */
package com.zalrilix.ui.core

import app.surface.ImpressionTrackers
import logging.Logger
import app.surface.getViewIndex
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import kotlinx.coroutines.Job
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import com.zalrilix.presidio.freight.R
import app.analytics4.BaseEvent
import java.util.UUID

/**
 * Provides a predefined style and adds built-in optional analytics tap and impression click
 * tracking with the ability to customize analytics attributes.
 */
public open class UTextInputEditText : TextInputEditText, AnalyticsAware, ImpressionTrackable {
    /**
     * Any assignment, null included, re-runs subscribeVisibility and subscribeTaps; both return
     * early once their subscriptions exist. Tap logging reads this field at each click, so a new
     * id applies from the next tap on.
     */
    override var analyticsId: String? = null
        set(value) {
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            field = value
            // The field is stored before the subscribe calls because both of them check
            // analyticsId != null.
            subscribeVisibility()
            subscribeTaps()
        }

    override var analyticsImpressionId: String? = null
        set(value) {
            // A null or new id ends the impression of the id still stored.
            val changedWhileAttached = value != field && isAttachedToWindow
            // The field still holds the old id here, so the end event carries it. For example,
            // changing "a" to "b" while attached logs the end for "a" here, then the start for "b"
            // below.
            if (changedWhileAttached && shouldTrackImpression()) {
                trackImpressionEnd()
            }
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            field = value
            subscribeVisibility()
            subscribeTaps()

            // Impression tracking starts when a non-null id is set: here for a new id while
            // attached, otherwise in onAttachedToWindow. Each assignment replaces the impression
            // flow.
            if (shouldTrackImpression()) {
                if (value != null) {
                    if (changedWhileAttached) {
                        trackImpression()
                    }
                    // Only one impression job runs at a time. Setting null leaves the old job
                    // running, but its collector skips every signal while the id is null or empty.
                    impressionJob?.cancel()
                    impressionJob = createImpressionFlow().launchIn(coroutineScope)
                }
            }
        }
    /**
     * Read only through getContextSupplier; its result becomes the analyticsModel of every logged
     * tap and impression.
     */
    private var contextSupplier: () -> BaseEvent? = { null }

    /**
     * Capacity 1 with DROP_OLDEST lets tryEmit succeed without suspending; a slow collector sees
     * only the latest pending value. With no replay, signals sent while no impression flow
     * collects are lost.
     */
    private val visibilityFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    /**
     * The same shared flow, exposed read-only so createImpressionFlow can merge it.
     */
    private val impressionFlow: Flow<Boolean> by lazy { visibilityFlow }
    /**
     * Read on first use of shouldTrackImpression, which can already happen in initialize through
     * the id setters; the value then stays fixed for the life of the view.
     */
    private val impressionEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
            "rider_foundations_mobile",
            "enable_impression_tracking"
        )
    }
    /**
     * Read on the first tap that reaches shouldTrackTap and fixed after that.
     */
    private val tapEnabled: Boolean by lazy {
        ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
            "rider_foundations_mobile",
            "enable_tap_tracking"
        )
    }
    /**
     * Replaced on each attach, so the start, impressions and end of one attachment share an id and
     * separate attachments do not.
     */
    private var viewSessionId = UUID.randomUUID().toString()

    /**
     * Whether impressions and taps are tracked regardless of the experiment flags.
     */
    public open var isForceTracking: Boolean = false
    /**
     * Null means not yet known; a result is cached only once the view has a parent.
     */
    private var adapterViewCache: Boolean? = null

    /**
     * Created by ensureVisibilityRelay and left null in edit mode.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var tapDisposable: Disposable? = null
    private var visibilityDisposable: Disposable? = null
    private var impressionJob: Job? = null
    private var applyingTextAppearance = false
    /**
     * Set by clicks() just before the internal click subscription registers its own listener on
     * this view; setOnClickListener then hands that one call to super instead of wrapping it
     * again.
     */
    private var clickWrapped = false
    /**
     * Created once, so the platform listener is registered once and every outside observer shares
     * the same logged click stream.
     */
    private var clickRelay: PublishRelay<Unit>? = null
    private var clickDisposable: Disposable? = null
    private var longClickWrapped = false
    private var longClickRelay: PublishRelay<Unit>? = null
    private var longClickDisposable: Disposable? = null
    private var analyticsTracker: AnalyticsClient? = null
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
    /**
     * Set from the UView_noopTransformersEnabled attribute, false by default.
     */
    private var noopTransformersEnabled = false
    /**
     * Initialized in initialize only outside edit mode; it must exist before subscribeTaps or
     * requestScope reads it.
     */
    private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
    /**
     * The relay's subscription to attach events is never disposed, so later attaches reuse it
     * instead of adding a second listener.
     */
    private var attachSubscribed = false
    /**
     * Starts at true and then takes the XML value; onAttachedToWindow sets it false inside adapter
     * views.
     */
    private lateinit var analyticsEnabled: BehaviorRelay<Boolean>

    /**
     * Every constructor reaches the three-argument one, so initialize runs exactly once per
     * instance.
     */
    public constructor(context: Context) : this(context, null, R.attr.editTextStyle)

    /**
     * Two-arg constructor.
     *
     * @param context Context
     * @param attrs   Attribute set
     */
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    /**
     * Three-arg constructor.
     *
     * @param context  Context
     * @param attrs    Attribute set
     * @param defStyle Default style attribute
     */
    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        // Runs after super() and after this class's property initializers, so the ids, relays and
        // flags it sets are not reset by those initializers.
        initialize(context, attrs, defStyle, 0)
    }

    /**
     * Open hook; the supplier is invoked again at each logged tap and impression, not cached.
     */
    public open fun getContextSupplier(): () -> BaseEvent? {
        return contextSupplier
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun requestScope(): CompletableSource {
        // attachEvents is a BehaviorRelay, so it replays the last detach. Attached again or not,
        // that cached detach belongs to an earlier attachment. Skipping one waits for
        // the detach that ends the current one.
        return if (attachEvents.value is ViewAttachDetachedEvent) {
            // A cached detach event is stale: skip it and wait for the next one.
            attachEvents.ofType(ViewAttachDetachedEvent::class.java)
                .skip(1)
                .firstElement().ignoreElement()
        } else attachEvents.ofType(ViewAttachDetachedEvent::class.java)
            .firstElement().ignoreElement()
    }

    /**
     * The order matters: a new session id is made first, so the start event and the impressions of
     * this attachment share it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewSessionId = UUID.randomUUID().toString()
        // Do not register for changes if the life of the view is restricted to
        // edit mode (such as the
        // Android Studio layout editor).
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEvents)
            attachSubscribed = true
        }

        // A recycled view would log duplicates, so analytics is turned off on each attach inside
        // an adapter view, even when the XML value enabled it.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabled.accept(false)
        }

        if (shouldTrackImpression()) trackImpression()
        this.attachAnalyticsFromParent()

        // Replaces any job started by the id setter or by an earlier attachment, so only one flow
        // collects.
        if (shouldTrackImpression()) {
            impressionJob?.cancel()
            impressionJob = createImpressionFlow().launchIn(coroutineScope)
        }
    }

    /**
     * The end event runs in a launched coroutine, so it reads the impression id and viewSessionId
     * when it runs, not at detach time.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (shouldTrackImpression()) {
            coroutineScope.launch {
                trackImpressionEnd()
            }
        }
    }

    /**
     * With no parent the answer may still change, so it is computed but not cached; once cached it
     * is not recomputed, even if the view later moves to another parent.
     */
    override fun isInAdapterView(): Boolean {
        if (adapterViewCache == null) {
            if (parent == null) return ImpressionUtils.isInAdapterView(this)
            adapterViewCache = ImpressionUtils.isInAdapterView(this)
        }
        return adapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersEnabled
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        return attachEvents.hide()
    }

    /**
     * Reads the relay's current value and treats an empty relay as disabled.
     */
    override fun analyticsEnabled(): Boolean {
        return analyticsEnabled.value ?: false
    }

    /**
     * The new value is published first; the warning is logged only when enabling inside an adapter
     * view. If the resource name lookup throws, as it does for a view without an id, the numeric
     * id is shown instead.
     */
    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        this.analyticsEnabled.accept(analyticsEnabled)
        if (analyticsEnabled && isInAdapterView()) {
            Logger.warn(
                "Enabling view analytics on a view in an " +
                    "adapter view will result in duplicate analytics events being sent as views " +
                    "are recycled and re-added. Are you *sure* you want to do this?" +
                    "\n" +
                    "On view: " + javaClass.simpleName + "-" +
                    runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
            )
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
        return analyticsMetadataFunc
    }

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    /**
     * A non-suspending push into visibilityFlow; it has an effect only while an impression flow
     * collects.
     */
    override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
        visibilityFlow.tryEmit(visible)
    }

    /**
     * The force flag and the experiment flag are both checked on each call, so setting
     * isForceTracking takes effect at once.
     */
    private fun shouldTrackImpression() = impressionEnabled || isForceTracking

    private fun shouldTrackTap() = tapEnabled || isForceTracking

    override fun overrideStandardAnalyticsTracking(
        forceTracking: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        // Set first, so the id setters below already see forced tracking and can start the
        // impression flow. Null arguments leave the current values unchanged.
        isForceTracking = forceTracking
        analyticsId?.let { this@UTextInputEditText.analyticsId = it }
        analyticsImpressionId?.let { this@UTextInputEditText.analyticsImpressionId = it }
        analyticsMetadataFunc?.let { this.analyticsMetadataFunc = it }
    }

    /**
     * Logs the start of an impression; it does nothing without an impression id or before the
     * tracker is set in initialize.
     */
    private fun trackImpression() {
        val id = analyticsImpressionId ?: return
        analyticsTracker?.logScreenEvent(
            viewSessionId,
            this.toSurfaceType(),
            id
        )
    }

    /**
     * Each signal from the merged layout and visibility streams becomes one screen impression,
     * unless it repeats the previous signal. The flow runs only once it is launched, as
     * onAttachedToWindow and the impression id setter do.
     */
    protected fun createImpressionFlow(): Flow<Int> {
        // Each layout pass becomes a false signal, merged with the values pushed through
        // reevaluateVisibilityForImpressionTracking.
        val focusFlow = getFocusEvents().asFlow().map { false }
        val allEventsFlow = merge(focusFlow, impressionFlow)
        // Pairs each visibility signal with the view's current visible percentage and area.
        val triples = flow {
            // The id is read at each signal, so a change of id takes effect without relaunching
            // the flow.
            allEventsFlow.collect { visible ->
                if (analyticsImpressionId.isNullOrEmpty()) return@collect
                val view: View = this@UTextInputEditText
                emit(
                    Triple(
                        visible,
                        view.getViewIndex(),
                        view.getViewIndex()
                    )
                )
            }
        }
        // The visibility flag, visible percentage and area are compared. For example, (true, 50,
        // 1200) followed by (false, 50, 1200) emits twice.
        val distinctChanges = triples.distinctUntilChanged { old, new ->
            old.first == new.first && old.second == new.second && old.third == new.third
        }
        // Logs one impression for each distinct signal, with the view's index in its parent, its
        // properties and the supplied context model.
        val emittedValues = distinctChanges
            .onEach { triple ->
                val id = analyticsImpressionId
                // Read again here because the id may have been set to null after the signal was
                // taken.
                if (id != null) {
                    analyticsTracker?.logScreenImpression(
                        viewSessionId, this.toSurfaceType(),
                        id, triple.second,
                        ImpressionContext(
                            this.indexInParent,
                            viewProperties = this.viewProperties,
                            analyticsModel = getContextSupplier().invoke()
                        ),
                        analyticsMetadataFunc
                    )
                }

                val view: View = this
                if (triple.first && view is ViewGroup) {
                    (view as? ViewGroup)?.dispatchVisibilityChange(triple.first)
                }
            }
            .catch { e ->
                Logger.error(e, "Error tracking view visibility for analytics")
            }
        // An exception upstream or in onEach is logged and ends the flow, so nothing more is
        // tracked until a new flow is launched. Callers that use launchIn ignore the emitted
        // values.
        return emittedValues.map { it.second }
    }

    /**
     * Logs the end of an impression under the same viewSessionId as its start.
     */
    private fun trackImpressionEnd() {
        val id = analyticsImpressionId ?: return
        analyticsTracker?.logScreenView(
            viewSessionId,
            this.toSurfaceType(),
            id
        )
    }

    /**
     * Creates the relay at most once, and never in edit mode.
     */
    private fun ensureVisibilityRelay() {
        // Seed the relay with the view's current visibility so observers do not wait for the
        // first visibility change.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create<ViewVisibility>()
            visibilityRelay!!.accept(ViewVisibility.of(getVisibility()))
        }
    }

    /**
     * Proceeds only when an analytics id is set or the experiment client is enabled.
     */
    fun subscribeVisibility() {
        if (!isInEditMode && (this.analyticsId != null || ExperimentClient.isEnabled())) {

            ensureVisibilityRelay()

            // A live subscription is kept as it is; one that has been disposed is replaced below.
            if (visibilityDisposable?.isDisposed == false) {
                return
            }

            // ensureVisibilityRelay has just created the relay outside edit mode. Distinct
            // visibility values reach the ImpressionUtils and ImpressionTrackers consumers only
            // while impression tracking is off; when it is on, the coroutine flow handles
            // impressions instead.
            visibilityDisposable = visibilityRelay!!.distinctUntilChanged()
                .compose(AutoDisposeTransform.forView(this))
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpression() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                .subscribe()
        }
    }

    /**
     * Subscribes at most once, since tapDisposable is never reset. Each attach event goes through
     * the visibility transformer with the relay and reaches the same consumers as
     * subscribeVisibility, only while impression tracking is off.
     */
    open fun subscribeTaps() {
        if (!isInEditMode && (ExperimentClient.isEnabled() || this.analyticsId != null) && tapDisposable == null) {
            tapDisposable = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpression() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, getContext()))
                .subscribe()
        }
    }

    /**
     * Only changes to this view itself are pushed to the relay; changes reported for an ancestor
     * are ignored.
     */
    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            subscribeVisibility()
        }
    }

    /**
     * Trace: the first outside call sees clickWrapped false, so clicks() builds the relay and sets
     * the flag, and the listener registered by that subscription reaches the first branch and goes
     * to super. Later outside calls only swap the subscription to the relay. Passing null drops
     * the subscription but leaves the internal listener in place.
     */
    final override fun setOnClickListener(l: View.OnClickListener?) {
        if (clickWrapped) {
            clickWrapped = false
            super.setOnClickListener(l)
        } else {
            clickDisposable?.dispose()
            clickDisposable = null
            if (l != null) {
                clickDisposable = clicks()
                    .subscribe { l.onClick(this) }
            }
        }
    }

    /**
     * Note: This will usually return true because of the internal RxView clicks subscription.
     */
    final override fun hasOnClickListeners(): Boolean {
        // Logged on every call; the result comes from super and is true once clicks() has
        // registered its listener.
        Logger.warn(
            "Note: This will usually return true due to the " +
                "internal RxView clicks " +
                "implementation. It probably doesn't behave the way you think it does anymore."
        )
        return super.hasOnClickListeners()
    }

    /**
     * Works like setOnClickListener, with longClickWrapped and the long-click relay.
     */
    final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        if (longClickWrapped) {
            longClickWrapped = false
            super.setOnLongClickListener(l)
        } else {
            longClickDisposable?.dispose()
            longClickDisposable = null
            if (l != null) {
                longClickDisposable = longClicks().subscribe { l.onLongClick(this) }
            }
        }
    }

    /**
     * The first call builds the only pipeline. Each click goes to the ImpressionUtils consumer,
     * then to logTap when tap tracking is on or to the legacy tap tracker when it is off, and then
     * to the relay. With tracking on and no analyticsId, the return leaves only the lambda, so the
     * click still reaches the relay without being logged.
     */
    override fun clicks(): Observable<Unit> {
        if (clickRelay == null) {
            clickWrapped = true
            clickRelay = PublishRelay.create()
            clickRelay?.let { relay ->
                viewClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (shouldTrackTap()) {
                            val id = analyticsId ?: return@doOnNext
                            analyticsTracker?.logTap(
                                this.toSurfaceType(),
                                id,
                                TapContext(
                                    indexPath = this.indexInParent,
                                    viewProperties = this.viewProperties,
                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                    analyticsModel = getContextSupplier().invoke()
                                )
                            )
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }
        // Outside observers get the hidden relay, ended by AutoDisposeTransform.forView; the
        // internal pipeline subscription itself stays open.
        return clickRelay?.hide()
            ?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Mirrors clicks() for long clicks, with its own relay and wrap flag.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClickRelay == null) {
            longClickWrapped = true
            longClickRelay = PublishRelay.create()
            longClickRelay?.let { relay ->
                viewLongClicks()
                    .map(ClickMapper.toUnit)
                    .doOnNext(ImpressionUtils.clickConsumer(this))
                    .doOnNext {
                        if (shouldTrackTap()) {
                            val id = analyticsId ?: return@doOnNext
                            analyticsTracker?.logTap(
                                this.toSurfaceType(),
                                id,
                                TapContext(
                                    indexPath = this.indexInParent,
                                    viewProperties = this.viewProperties,
                                    analyticsMetadataFunction = analyticsMetadataFunc,
                                    analyticsModel = getContextSupplier().invoke()
                                )
                            )
                        } else {
                            ImpressionTrackers.tapTracker(this).accept(Unit)
                        }
                    }
                    .subscribe(relay)
            }
        }
        return longClickRelay?.hide()
            ?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
    }

    /**
     * Emits Unit on each global layout pass of the view tree; createImpressionFlow turns each one
     * into a false signal. It is open, so subclasses can supply another trigger.
     */
    open fun getFocusEvents(): Observable<Unit> {
        return globalLayouts()
            .map(ClickMapper.toUnit)
            .compose(AutoDisposeTransform.forView(this))
    }

    /**
     * textChanges emits the current text as soon as it is subscribed, then each change after that.
     */
    open fun getTextChanges(): Observable<CharSequence> {
        return textChanges().compose(
            AutoDisposeTransform.forView(this)
        )
    }

    override fun setTextAppearance(
        context: Context,
        resId: Int
    ) {
        // The base appearance is applied first, and the shared helper then adjusts the same
        // resource on top. The helper calls back into this override, so the nested call stops
        // here.
        super.setTextAppearance(context, resId)
        // The flag is reset in finally, so an exception thrown by the helper cannot leave later
        // calls skipping it.
        if (!applyingTextAppearance) {
            applyingTextAppearance = true
            try {
                TextViewCompat.setTextAppearance(this, resId)
            } finally {
                applyingTextAppearance = false
            }
        }
    }

    /**
     * Common initializer for all constructors.
     */
    protected open fun initialize(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) {
        // The attach relay must exist before the id setters below run, because subscribeTaps reads
        // it.
        if (!isInEditMode) {
            attachEvents = BehaviorRelay.create<ViewAttachEvent>()
        }

        // The first pass reads only noopTransformersEnabled; each typed array is recycled in
        // finally, even if a read throws.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.UView, defStyle, defStyleRes
            )

            try {
                noopTransformersEnabled = typedArray.getBoolean(
                    R.styleable.UView_noopTransformersEnabled,
                    false
                )
            } finally {
                typedArray.recycle()
            }
        }

        if (!isInEditMode) {
            // Created with true before the second pass, so an absent attribute leaves analytics
            // enabled.
            analyticsEnabled = BehaviorRelay.createDefault(true)
        }

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.UView, defStyle, defStyleRes
            )
            try {
                val analyticsIdValue =
                    typedArray.getString(R.styleable.UView_analyticsId)
                if (analyticsIdValue != null) {
                    // Goes through the setter, so the visibility and tap subscriptions start here.
                    analyticsId = analyticsIdValue
                }
                val analyticsImpressionIdValue =
                    typedArray.getString(
                        R.styleable.UView_analyticsImpressionId
                    )
                if (analyticsImpressionIdValue != null) {
                    // If a tracking flag is on, the setter launches the impression flow here; the
                    // view is not attached yet, so no start event is logged.
                    analyticsImpressionId = analyticsImpressionIdValue
                }

                if (!isInEditMode) {
                    analyticsEnabled.accept(
                        typedArray.getBoolean(
                            R.styleable.UView_analyticsEnabled,
                            true
                        )
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }

        // The tracker is set only after the id setters above have run; the impression of an XML
        // impression id is tracked on attach.
        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // Covers views without XML ids: the relay and subscriptions are set up here, and the calls
        // return early if the setters already did so.
        ensureVisibilityRelay()
        subscribeVisibility()
        subscribeTaps()
    }
}
