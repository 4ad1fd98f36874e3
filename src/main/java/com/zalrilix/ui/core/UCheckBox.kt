/*
 * Extends the compat checkbox so that click, long-click and checked-change listeners run through
 * lazily created Rx relays, and so that taps, visibility and impressions are reported to an
 * analytics client. Construction goes through initAttributes, which creates the attach-event and
 * analytics-enabled relays, reads the XML ids and binds the visibility and tap subscriptions
 * before any other call can use them. Impression logging is a coroutine collecting impressionFlow,
 * which merges global-layout passes with values pushed through
 * reevaluateVisibilityForImpressionTracking. That coroutine is restarted on attach and whenever a
 * non-null impression id is assigned. Each listener setter checks a one-shot pass-through flag, so
 * the relay's own internal listener reaches the platform setter while outside listeners become
 * relay subscriptions.
 */
package com.zalrilix.ui.core

import app.surface.attachAnalyticsFromParent
import app.surface.indexInParent
import app.surface.getImpressionTracker
import app.surface.ImpressionTrackers
import impressions.dispatchVisibilityChange
import com.jakewharton.rxbinding3.view.globalLayouts
import experiments.ExperimentClient
import app.surface.getViewIndex
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxbinding3.widget.checkedChanges as viewCheckedChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.UUID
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
import logging.Logger
import com.zalrilix.presidio.freight.R

open class UCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.checkboxStyle) : AppCompatCheckBox(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

    /* *
     * Value is set via custom XML attribute. Defaults to false.
     */
    private var noopTransformersEnabled = false

    /**
     * Created in initAttributes only outside edit mode. It holds the latest attach or detach
     * event, so attachEvents and requestScope can replay it, and every path that reads it returns
     * early in edit mode first.
     */
    private lateinit var attachEventsRelay: BehaviorRelay<ViewAttachEvent>
    /**
     * Created on the first checkedChanges call and seeded with isChecked, so each new subscriber
     * gets the current state at once.
     */
    private var checkedRelay: BehaviorRelay<Boolean>? = null
    private var checkedSubscription: Disposable? = null
    private var attachSubscribed = false
    /**
     * Holds the latest ViewVisibility. ensureVisibilityRelay seeds it from the current visibility,
     * and onVisibilityChanged feeds it, but only for changes to this view.
     */
    private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
    private var tapSubscription: Disposable? = null
    private var visibilitySubscription: Disposable? = null
    /**
     * The running collection of impressionFlow. Both launch paths cancel it before relaunching, so
     * they never leave two collections running side by side.
     */
    private var impressionJob: Job? = null
    /**
     * Starts as true, is then overwritten from the analyticsEnabled XML attribute (default true),
     * and onAttachedToWindow sets it to false inside adapter views.
     */
    private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>

    /* *
     * Analytics ID of the view, used for tap and visibility events.
     */

    override var analyticsId: String? = null
        set(value) {
            // Only a non-null value is registered with ImpressionUtils; assigning null just clears
            // the field.
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            field = value
            // Binding runs after the field is stored because both bind methods check analyticsId.
            // A non-null id can let subscriptions start that were skipped while it was null and
            // the experiment client was off.
            bindVisibilityTracking()
            bindTapTracking()
        }

    /* *
     * Analytics impression ID of the view, used for impression events.
     */

    override var analyticsImpressionId: String? = null
        set(value) {
            value?.let { ImpressionUtils.setAnalyticsId(it, this) }
            // Computed before the field changes. It is true only for a different value set while
            // attached: going from "a" to "b" on screen logs a screen view under "a" here and a
            // screen event under "b" further down.
            val changedWhileAttached = value != field && isAttachedToWindow
            if (changedWhileAttached && shouldTrackImpressions()) {
                // Runs before the field is replaced, so untrackImpression still reads the old id.
                untrackImpression()
            }
            field = value
            bindVisibilityTracking()
            bindTapTracking()
            // With impression tracking on, each non-null assignment logs a screen event (for a new
            // id while attached, else on attach) and replaces any running collection of
            // impressionFlow in coroutineScope, including the one started on attach.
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
     * Resolved once at the end of initAttributes. Every log call goes through it and is skipped
     * while it is null.
     */
    private var analyticsTracker: AnalyticsClient? = null
    private var analyticsTrackingOverride = false
    /**
     * Cache for isInAdapterView. It stays null until a result is computed while the view has a
     * parent.
     */
    private var adapterViewCache: Boolean? = null
    /**
     * The default returns null, so impression and tap contexts carry no analytics model unless a
     * subclass overrides getContextSupplier.
     */
    private var contextSupplier: () -> BaseEvent? = { null }
    /**
     * One-shot flags, set by clicks, longClicks and checkedChanges just before the Rx binding
     * installs its own listener. The next setter call goes to super and clears the flag; every
     * other setter call becomes a relay subscription.
     */
    private var clickPassThrough = false
    private var clicksRelay: PublishRelay<Unit>? = null
    private var clicksSubscription: Disposable? = null
    private var longClickPassThrough = false
    private var longClicksRelay: PublishRelay<Unit>? = null
    private var longClicksSubscription: Disposable? = null
    private var checkedPassThrough = false
    private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null

    /* *
     * Forces standard impression and tap tracking regardless of the feature flags. Defaults to false.
     */

    open var isAnalyticsTracking: Boolean
        get() = analyticsTrackingOverride
        set(value) {
            analyticsTrackingOverride = value
        }

    /**
     * No replay, plus one extra slot that drops the oldest value, so tryEmit never suspends. A
     * value emitted while nothing collects is discarded.
     */
    private val vests = lazy {
        MutableSharedFlow<Boolean>(
                replay = 0,
                extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    /**
     * A read-only view of the same flow; reading its value forces vests to be created.
     */
    private val visibilityReevaluations = lazy<Flow<Boolean>> { vests.value }
    /**
     * Both flags read the experiment parameters once, on first use, and keep that result for the
     * view's lifetime.
     */
    private val impressionTrackingEnabled = lazy { ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters().getBoolean("rider_foundations_mobile", "enable_impression_tracking") }
    private val tapTrackingEnabled = lazy { ExperimentClient.AnalyticsFeatureProvider.from(getContext()).parameters().getBoolean("rider_foundations_mobile", "enable_tap_tracking") }
    /**
     * Replaced on every attach, so the screen event, impressions and screen view of one attachment
     * share an id that differs from earlier attachments.
     */
    private var impressionId: String = UUID.randomUUID().toString()

    /**
     * Runs after the property initializers above, so the fields that initAttributes and the
     * analyticsId setters touch are already set up.
     */
    init {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    open fun getContextSupplier(): () -> BaseEvent? = contextSupplier

    /**
     * Either the experiment flag or the explicit override turns this on. While it is on, the
     * visibility and tap subscriptions filter out every event and impressionFlow handles
     * impressions instead.
     */
    private fun shouldTrackImpressions(): Boolean = impressionTrackingEnabled.value || isAnalyticsTracking

    /**
     * When this is true, clicks and long clicks log through logTap; otherwise they go to
     * ImpressionTrackers.tapTracker.
     */
    private fun shouldTrackTaps(): Boolean = tapTrackingEnabled.value || isAnalyticsTracking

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
     * Each emission is a triple: the reevaluate flag, getViewIndex and getImpressionTracker.
     * Global layouts always map to false, while values from
     * reevaluateVisibilityForImpressionTracking pass through unchanged. Nothing is emitted while
     * analyticsImpressionId is null or empty. The second element is logged as the visible-percent
     * argument and is also what the returned flow emits. catch logs an error and ends the flow, so
     * logging stops until the next relaunch.
     */
    protected fun impressionFlow(): Flow<Int> {
        return flow {
            merge(visibilityChanges().asFlow().map { false }, visibilityReevaluations.value)
                    .collect { reevaluate ->
                        if (analyticsImpressionId.isNullOrEmpty()) return@collect
                        // distinctUntilChanged drops a triple equal to the previous one. For
                        // example, layouts giving (false, 40, t), (false, 40, t), (false, 55, t)
                        // log two impressions, not three.
                        emit(Triple(
                                reevaluate,
                                this@UCheckBox.getViewIndex(),
                                this@UCheckBox.getImpressionTracker()
                        ))
                    }
        }
                .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
                .onEach { (reevaluate, visiblePercent) ->
                    analyticsImpressionId?.let { id ->
                        analyticsTracker?.logScreenImpression(
                                impressionId,
                                this.toSurfaceType(),
                                id,
                                visiblePercent,
                                ImpressionContext(
                                        viewProperties = this.viewProperties,
                                        analyticsModel = getContextSupplier().invoke(),
                                        indexPath = this.indexInParent
                                ),
                                analyticsMetadataFunc
                        )
                    }
                    val view: View = this
                    if (reevaluate && view is ViewGroup) {
                        (view as? ViewGroup)?.dispatchVisibilityChange(reevaluate)
                    }
                }
                .catch { Logger.e(it, "Error tracking view visibility for analytics") }
                .map { it.second }
    }

    /**
     * Arguments left null keep their current values. Non-null ids go through the property setters,
     * so they register with ImpressionUtils, rebind tracking and, for the impression id, restart
     * collection. The override is set first so that shouldTrackImpressions inside those setters
     * already sees it.
     */
    override fun overrideStandardAnalyticsTracking(
        overrideValue: Boolean,
        analyticsId: String?,
        analyticsImpressionId: String?,
        analyticsMetadataFunc: Function<String, Map<String, String>>?
    ) {
        isAnalyticsTracking = overrideValue
        analyticsId?.let {
            this@UCheckBox.analyticsId = it
        }
        analyticsImpressionId?.let {
            this@UCheckBox.analyticsImpressionId = it
        }
        analyticsMetadataFunc?.let {
            this.analyticsMetadataFunc = it
        }
    }

    override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? = analyticsMetadataFunc

    override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
        this.analyticsMetadataFunc = analyticsMetadataFunc
    }

    override fun reevaluateVisibilityForImpressionTracking(pause: Boolean) {
        // The pushed value becomes the reevaluate flag in impressionFlow. It is dropped if the
        // resulting triple equals the last one emitted.
        vests.value.tryEmit(pause)
    }

    /**
     * Computed on the first call made while the view has a parent and kept for the view's
     * lifetime. Moving the view to another parent does not refresh it.
     */
    override fun isInAdapterView(): Boolean {
        if (adapterViewCache == null) {
            val inAdapterView = ImpressionUtils.isInAdapterView(this)
            // With no parent, the result is returned without caching, so a view checked before it
            // is added gets asked again later.
            if (parent == null) return inAdapterView
            adapterViewCache = inAdapterView
        }
        return adapterViewCache!!
    }

    override fun noopTransformersEnabled(): Boolean {
        return noopTransformersEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new id for each attach, set before trackImpression so that the screen event and the
        // impressions collected afterwards both use it.
        impressionId = UUID.randomUUID().toString()

        // Subscribes the relay to platform attach events once for the view's lifetime. Without
        // attachSubscribed, a reattach would add a second subscription and deliver every event
        // twice.
        if (!isInEditMode && !attachSubscribed) {
            viewAttachEvents().subscribe(attachEventsRelay)
            attachSubscribed = true
        }

        // Adapter views recycle their children, so analytics is switched off on attach when the
        // view sits in one and is still enabled.
        if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
            analyticsEnabledRelay.accept(false)
        }
        // Logs the screen event for the current impression id, if there is one, before collection
        // starts.
        if (shouldTrackImpressions()) trackImpression()
        this.attachAnalyticsFromParent()
        // NoOp if view does not have impressionId set
        if (shouldTrackImpressions()) {
            // Cancelling first means a collection started by the analyticsImpressionId setter is
            // replaced rather than duplicated.
            impressionJob?.cancel()
            impressionJob = impressionFlow().launchIn(coroutineScope)
        }
    }

    final override fun hasOnClickListeners(): Boolean {
        Logger.w("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
        return super.hasOnClickListeners()
    }

    override fun attachEvents(): Observable<ViewAttachEvent> {
        // hide stops callers from casting back to the relay and pushing events into it.
        return attachEventsRelay.hide()
    }

    override fun analyticsEnabled(): Boolean {
        // A relay with no value reads as disabled.
        return analyticsEnabledRelay.value ?: false
    }

    /**
     * Set whether events are logged automatically for this view.
     *
     * @param enabled whether events should be logged automatically for this view.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The value is stored even when the warning below fires; the warning only reports that
        // recycled views may send duplicate events.
        analyticsEnabledRelay.accept(enabled)

        if (enabled && isInAdapterView()) {
            // runCatching covers ids with no resource name, such as View.NO_ID, and falls back to
            // the numeric id.
            Logger.w("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
        }
    }

    /* *
     * Whether the view's visibility is VISIBLE.
     */
    open val isVisible: Boolean
        get() = visibility == View.VISIBLE

    /**
     * Reads the UView styleable in two passes: first noopTransformersEnabled, then the analytics
     * ids and enablement. Each TypedArray is recycled in finally, even if a read throws. The
     * relays are created before the ids are assigned because the property setters bind tracking
     * against them.
     */
    protected open fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            attachEventsRelay = BehaviorRelay.create()
        }
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes)

            try {
                noopTransformersEnabled = typedArray.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
            } finally {
                typedArray.recycle()
            }
        }

        if (!isInEditMode) {
            analyticsEnabledRelay = BehaviorRelay.createDefault(true)
        }
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes)

            try {
                typedArray.getString(R.styleable.UView_analyticsId)?.let {
                    analyticsId = it
                }
                typedArray.getString(R.styleable.UView_analyticsImpressionId)?.let {
                    analyticsImpressionId = it
                }
                if (!isInEditMode) {
                    // Read only outside edit mode, where the relay exists.
                    analyticsEnabledRelay.accept(typedArray.getBoolean(R.styleable.UView_analyticsEnabled, true))
                }
            } finally {
                typedArray.recycle()
            }
        }

        analyticsTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()

        // Makes sure the relay holds the initial visibility even when no id was set, then binds.
        // Each bind call returns early if nothing is to be tracked or a subscription already
        // exists.
        ensureVisibilityRelay()
        bindVisibilityTracking()
        bindTapTracking()
    }

    private fun trackImpression() {
        analyticsImpressionId?.let {
            // Paired with untrackImpression. This logs logScreenEvent on attach or on a new id;
            // that logs logScreenView on detach or an id change. Both are keyed by impressionId.
            analyticsTracker?.logScreenEvent(impressionId, this.toSurfaceType(), it)
        }
    }

    private fun untrackImpression() {
        analyticsImpressionId?.let {
            analyticsTracker?.logScreenView(impressionId, this.toSurfaceType(), it)
        }
    }

    private fun ensureVisibilityRelay() {
        // Seeded with the current visibility so new subscribers get a value at once. In edit mode
        // the relay stays null.
        if (visibilityRelay == null && !isInEditMode) {
            visibilityRelay = BehaviorRelay.create()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
        }
    }

    fun bindVisibilityTracking() {
        // && binds tighter than ||, so this returns in edit mode, or when there is no analyticsId
        // and the experiment client is off.
        if (isInEditMode || analyticsId == null && !ExperimentClient.isEnabled()) {
            return
        }
        ensureVisibilityRelay()
        // A live subscription is kept; only a missing or disposed one is rebuilt.
        // onVisibilityChanged calls this again, so a disposed subscription returns on the next
        // visibility change.
        if (visibilitySubscription?.isDisposed == false) {
            return
        }
        // distinctUntilChanged drops repeated visibility states. While shouldTrackImpressions is
        // true, the filter stops everything and leaves impressions to impressionFlow.
        visibilitySubscription = visibilityRelay!!.distinctUntilChanged()
                .compose(AutoDisposeTransform.forView(this))
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
    }

    open fun bindTapTracking() {
        // This returns in edit mode, when a tap subscription already exists, or when the
        // experiment is off and there is no analyticsId.
        if (isInEditMode || tapSubscription != null || !ExperimentClient.isEnabled() && analyticsId == null) {
            return
        }
        // Only null is checked, so this subscription is built at most once per view. It feeds
        // detach events, not taps, through the same visibility transformer and trackers that
        // bindVisibilityTracking uses.
        tapSubscription = attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java)
                .compose(ViewVisibility.transformer(visibilityRelay))
                .filter { !shouldTrackImpressions() }
                .doOnNext(ImpressionUtils.visibilityConsumer(this))
                .doOnNext(ImpressionTrackers.impressionTracker(this, context))
                .subscribe()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Visibility changes of ancestors also reach this callback; only changes to this view
        // itself are recorded.
        if (changedView == this && !isInEditMode) {
            ensureVisibilityRelay()
            visibilityRelay!!.accept(ViewVisibility.of(visibility))
            bindVisibilityTracking()
        }
    }

    open fun setVisible(visible: Boolean) {
        // Hiding uses GONE, so a hidden view also gives up its layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    final override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        if (clickPassThrough) {
            // Pass through to super
            clickPassThrough = false
            super.setOnClickListener(onClickListener)
        } else {
            // Set the listener using our own View.clicks() implementation
            clicksSubscription?.dispose()
            // The old subscription is disposed before a new one is stored, so one outside click
            // listener is kept at a time; passing null just removes it.
            clicksSubscription = null

            if (onClickListener != null) {
                // On first use, clicks() sets clickPassThrough. The RxBinding listener then calls
                // this setter, takes the super branch and clears the flag, all before this
                // subscription is stored.
                clicksSubscription = clicks()
                        .subscribe { onClickListener.onClick(this) }
            }
        }
    }

    final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        if (longClickPassThrough) {
            // Pass through to super
            longClickPassThrough = false
            super.setOnLongClickListener(l)
        } else {
            // Set the listener using our own View.longClicks() implementation
            longClicksSubscription?.dispose()
            // Same rule as for clicks: one outside long-click listener at a time, and null removes
            // it.
            longClicksSubscription = null

            if (l != null) {
                longClicksSubscription = longClicks()
                        .subscribe { l.onLongClick(this) }
            }
        }
    }

    /**
     * The relay is created once and stays subscribed to platform clicks. The logging steps run
     * upstream of the relay, so each tap is logged once however many callers subscribe. Each
     * caller gets the relay hidden and auto-disposed for this view.
     */
    override fun clicks(): Observable<Unit> {
        if (clicksRelay == null) {
            // Let the RxView click listener pass through to super
            clickPassThrough = true

            // Lazily initialize clicksRelay
            clicksRelay = PublishRelay.create()

            clicksRelay?.let {
                viewClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext {
                            // For each tap, shouldTrackTaps chooses logTap or
                            // ImpressionTrackers.tapTracker. With tracking on and no analyticsId,
                            // only clickConsumer sees the tap.
                            if (shouldTrackTaps()) {
                                analyticsId?.let { id ->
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
                                }
                            } else ImpressionTrackers.tapTracker(this).accept(it)
                        }
                        .subscribe(it)
            }
        }

        // The relay was set above, so Observable.empty only serves the nullable type.
        return clicksRelay
                ?.hide()
                ?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    /**
     * Works like clicks: one platform long-click listener is shared by all subscribers, with the
     * same choice of tap logging.
     */
    open fun longClicks(): Observable<Unit> {
        if (longClicksRelay == null) {
            // Let the RxView long click listener pass through to super
            longClickPassThrough = true

            // Lazily initialize longClicksRelay
            longClicksRelay = PublishRelay.create()

            longClicksRelay?.let {
                viewLongClicks()
                        .map(ClickMapper.toUnit)
                        .doOnNext(ImpressionUtils.clickConsumer(this))
                        .doOnNext {
                            if (shouldTrackTaps()) {
                                analyticsId?.let { id ->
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
                                }
                            } else ImpressionTrackers.tapTracker(this).accept(it)
                        }
                        .subscribe(it)
            }
        }

        return longClicksRelay
                ?.hide()
                ?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    /**
     * Emits on every global layout pass, not only on visibility changes; impressionFlow relies on
     * distinctUntilChanged to drop repeats.
     */
    open fun visibilityChanges(): Observable<Unit> =
            globalLayouts()
                    .map(ClickMapper.toUnit)
                    .compose(AutoDisposeTransform.forView(this))

    /**
     * Because the relay is seeded with isChecked, a listener set through
     * setOnCheckedChangeListener is called right away with the current state.
     */
    open fun checkedChanges(): Observable<Boolean> {
        if (checkedRelay == null) {
            // Let the RxCompoundButton listener pass through to super
            checkedPassThrough = true

            // Lazily initialize checkedRelay
            checkedRelay = BehaviorRelay.createDefault(isChecked)

            // viewCheckedChanges installs its listener through setOnCheckedChangeListener, and
            // checkedPassThrough routes that call to super.
            checkedRelay?.let { viewCheckedChanges().subscribe(it) }
        }

        return checkedRelay
                ?.hide()
                ?.compose(AutoDisposeTransform.forView(this))
                ?: Observable.empty()
    }

    final override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        if (checkedPassThrough) {
            // Pass through to super
            checkedPassThrough = false
            super.setOnCheckedChangeListener(listener)
        } else {
            // Set the listener using our own View.checkedChanges implementation
            checkedSubscription?.dispose()
            // One outside checked listener is kept at a time; null removes it.
            checkedSubscription = null

            if (listener != null) {
                checkedSubscription = checkedChanges()
                        .subscribe { listener.onCheckedChanged(this, it) }
            }
        }
    }

    override fun requestScope(): CompletableSource {
        // BehaviorRelay replays its latest event. A replayed detach, attached again or not, is from
        // an earlier attachment and is skipped; otherwise the scope ends on the first detach.
        return if (attachEventsRelay.value is ViewAttachDetachedEvent) {
            // The last recorded event is still a detach: skip it.
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
        } else {
            // With no replayed detach, the scope ends on the next detach. A relay with no events
            // yet also waits here.
            attachEventsRelay.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (shouldTrackImpressions()) {
            // untrackImpression runs in a launched coroutine and reads analyticsImpressionId and
            // impressionId when that coroutine runs.
            coroutineScope.launch { untrackImpression() }
        }
    }
}
