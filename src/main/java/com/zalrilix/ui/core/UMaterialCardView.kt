/*
 * A Material card view that logs its own analytics: clicks and long clicks become shared Rx
 * streams that log taps, and its visibility and attach state are kept in replaying relays that
 * feed impression logging. Construction runs initAttributes, which reads the XML flags and ids,
 * creates the relays and binds the visibility and impression subscriptions. Setting analyticsId or
 * analyticsImpressionId rebinds them. Each attach makes a new session id, logs a start event and
 * restarts the coroutine impression flow. Each detach logs the end event for that session. The
 * experiment flags decide whether taps and impressions go to the analytics client or to the
 * ImpressionTrackers helpers, and forcedTracking overrides them.
 */
package com.zalrilix.ui.core

import impressions.dispatchVisibilityChange
import app.surface.viewProperties
import app.surface.getViewIndex
import app.surface.getImpressionTracker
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
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.rib.core.coroutineScope
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.TapContext
import com.zalrilix.presidio.freight.R
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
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
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.Visibility as ViewVisibility

/**
 * JvmOverloads produces the one-, two- and three-argument constructors used by code and XML
 * inflation; without a theme attribute the card's style comes from materialCardViewStyle.
 */
open class UMaterialCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), AnalyticsAware, ImpressionTrackable {

	/**
	 * Created only outside edit mode. It holds the latest enabled flag, which analyticsEnabled()
	 * reads and attach may switch off.
	 */
	private lateinit var analyticsEnabledRelay: BehaviorRelay<Boolean>
	/**
	 * Replaced on every attach, so the start, impression and end events of one attachment share
	 * one id.
	 */
	private var impressionSessionId = UUID.randomUUID().toString()
	/**
	 * Set in initAttributes from the experiment provider; every log call goes through ?. and is
	 * skipped while this is null.
	 */
	private var impressionTracker: AnalyticsClient? = null
	/**
	 * ORed with the experiment flags in shouldTrackImpressions and shouldTrackTaps, so true turns
	 * tracking on whatever the flags say.
	 */
	open var forcedTracking = false
	/**
	 * The default returns null; a subclass can override it to attach a BaseEvent model to each
	 * impression and tap it logs.
	 */
	open val metadataProvider: () -> BaseEvent? = NullMetadataProvider
	private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
	/**
	 * Keeps the attach-event subscription to one per view across repeated attach and detach
	 * cycles.
	 */
	private var scopeBound = false
	private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
	/**
	 * A BehaviorRelay so that requestScope can inspect the latest attach or detach event.
	 */
	private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
	/**
	 * Buffer of one with DROP_OLDEST, so tryEmit never fails: calls to reevaluate with true and
	 * then false before the collector runs leave only false to be delivered.
	 */
	private val impressionVisibilityLazy = lazy {
		MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	}
	private val impressionVisibilityFlowLazy = lazy<Flow<Boolean>> { impressionVisibility() }
	/**
	 * Each flag is read from the experiment parameters on first use and kept for the lifetime of
	 * this view.
	 */
	private val impressionTrackingLazy = lazy {
		ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
			.getBoolean("rider_foundations_mobile", "enable_impression_tracking")
	}
	private val tapTrackingLazy = lazy {
		ExperimentClient.AnalyticsFeatureProvider.from(this.context).parameters()
			.getBoolean("rider_foundations_mobile", "enable_tap_tracking")
	}
	private var noopTransformersEnabled: Boolean = false
	/**
	 * Non-null once bindImpressionEvents has subscribed; it is never cleared here, so that binding
	 * happens at most once per view.
	 */
	private var impressionDisposable: Disposable? = null
	/**
	 * Cancelled before every relaunch so that at most one impression flow collects at a time.
	 */
	private var impressionJob: Job? = null
	/**
	 * Filled only once the view has a parent, because before that the answer can still change.
	 */
	private var inAdapterViewCache: Boolean? = null

	private var clickDisposable: Disposable? = null
	private var clicksRelay: PublishRelay<Unit>? = null
	/**
	 * Set by clicks() just before RxBinding installs its listener, so that the next
	 * setOnClickListener call goes to the platform setter.
	 */
	private var clickPending = false

	private var longClickDisposable: Disposable? = null
	private var longClicksRelay: PublishRelay<Unit>? = null
	private var longClickPending = false

	/**
	 * The id is registered with ImpressionUtils before it is stored. Both bind calls are guarded,
	 * so repeated assignments do not add subscriptions.
	 */
	override var analyticsId: String? = null
		set(value) {
			value?.let { id -> ImpressionUtils.setAnalyticsId(id, this) }
			field = value
			bindVisibilityEvents()
			bindImpressionEvents()
		}

	override var analyticsImpressionId: String? = null
		set(value) {
			value?.let { id -> ImpressionUtils.setAnalyticsId(id, this) }
			// A null or new id ends the impression of the id still stored, but only when tracking
			// is enabled or forced.
			val changedWhileAttached = value != field && isAttachedToWindow
			if (changedWhileAttached && shouldTrackImpressions()) {
				endImpression()
			}
			field = value
			bindVisibilityEvents()
			bindImpressionEvents()
			// A non-null id starts a screen impression (a new one while attached, else on attach)
			// and replaces the measuring flow.
			if (shouldTrackImpressions()) {
				if (value != null) {
					if (changedWhileAttached) {
						startImpression()
					}
					// With a null id the old job keeps running, but impressionFlow skips every
					// value while the id is null or empty.
					impressionJob?.cancel()
					impressionJob = impressionFlow().launchIn(coroutineScope)
				}
			}
		}

	private fun impressionVisibility(): MutableSharedFlow<Boolean> {
		return impressionVisibilityLazy.value
	}

	private fun impressionVisibilityFlow(): Flow<Boolean> {
		return impressionVisibilityFlowLazy.value
	}

	private fun isImpressionTrackingEnabled(): Boolean {
		return impressionTrackingLazy.value
	}

	private fun isTapTrackingEnabled(): Boolean {
		return tapTrackingLazy.value
	}

	/**
	 * These four overrides only delegate to the card's own drawing, measuring and layout.
	 */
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
	 * Initializes internal fields based on the XML attributes.
	 * This method is called in the class constructor, so any subclasses should override this method and inject their custom fields here.
	 *
	 * @param context The Context the view is running in, through which it can
	 *                access the current theme, resources, etc.
	 * @param attrs The attributes of the XML tag that is inflating the view.
	 * @param defStyleAttr An attribute in the current theme that contains a
	 *                     reference to a style resource that supplies default values for
	 *                     the view. Can be 0 to not look for defaults.
	 * @param defStyleRes A resource identifier of a style resource that
	 *                    supplies default values for the view, used only if
	 *                    defStyleAttr is 0 or can not be found in the theme. Can be 0
	 *                    to not look for defaults.
	 */
	protected open fun initAttributes(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int,
	) {
		if (!isInEditMode) {
			// Created before the attributes are read, because the id setters called below reach
			// bindImpressionEvents, which subscribes to this relay.
			this.attachEvents = BehaviorRelay.create()
		}

		attrs?.let {
			// The first pass over the UView attributes reads only noopTransformersEnabled; the
			// analytics attributes are read in a second pass below.
			val typedArray = context.obtainStyledAttributes(it, R.styleable.UView, defStyleAttr, defStyleRes)

			try {
				noopTransformersEnabled = typedArray.getBoolean(
					R.styleable.UView_noopTransformersEnabled,
					false,
				)
			} finally {
				typedArray.recycle()
			}
		}

		if (!isInEditMode) {
			// Starts at true and is replaced by the XML analyticsEnabled value, which also
			// defaults to true.
			analyticsEnabledRelay = BehaviorRelay.createDefault(true)
		}

		val analyticsFeatureProvider = ExperimentClient.AnalyticsFeatureProvider.from(context)
		impressionTracker = analyticsFeatureProvider.analyticsClient()

		attrs?.let { attributeSet ->
			context.obtainStyledAttributes(
				attributeSet,
				R.styleable.UView,
				defStyleAttr,
				defStyleRes,
			).also { ta ->
				try {
					// Assigning through the setters runs their binding here. The view is not
					// attached yet, so neither setter logs a start or end event.
					ta.getString(R.styleable.UView_analyticsId)?.let { analyticsId = it }
					ta.getString(R.styleable.UView_analyticsImpressionId)?.let { analyticsImpressionId = it }
					if (!isInEditMode) {
						analyticsEnabledRelay.accept(
							ta.getBoolean(R.styleable.UView_analyticsEnabled, true)
						)
					}
				} finally {
					ta.recycle()
				}
			}
		}

		// These calls cover views with no XML ids; for views that had ids they hit the guards and
		// do nothing.
		initVisibilityRelay()
		bindVisibilityEvents()
		bindImpressionEvents()
	}

	private fun shouldTrackImpressions(): Boolean {
		return isImpressionTrackingEnabled() || forcedTracking
	}

	private fun shouldTrackTaps(): Boolean {
		return isTapTrackingEnabled() || forcedTracking
	}

	/**
	 * Null ids and a null metadataFunc keep the current values, while forcedTracking is always
	 * replaced.
	 */
	override fun overrideStandardAnalyticsTracking(
			forcedTracking: Boolean,
			analyticsId: String?,
			analyticsImpressionId: String?,
			metadataFunc: Function<String, Map<String, String>>?,
	) {
		// Set before the ids so that the setters below already use the new tracking decision.
		this.forcedTracking = forcedTracking
		if (analyticsId != null) {
			this@UMaterialCardView.analyticsId = analyticsId
		}
		if (analyticsImpressionId != null) {
			this@UMaterialCardView.analyticsImpressionId = analyticsImpressionId
		}
		if (metadataFunc != null) {
			this.analyticsMetadataFunc = metadataFunc
		}
	}

	/**
	 * Logs nothing when either the impression id or the client is null.
	 */
	private fun startImpression() {
		analyticsImpressionId?.let {
			impressionTracker?.logScreenEvent(
				this.impressionSessionId,
				this.toSurfaceType(),
				it
			)
		}
	}

	/**
	 * Measures the visible part of the view on layout events and re-evaluation requests,
	 * logs each change while an impression id is set and emits the visible percentage.
	 */
	protected fun impressionFlow(): Flow<Int> {
		// Each global layout is emitted as false and each reevaluate call as its own value. For
		// example, a layout pass emits false and reevaluate(true) emits true.
		val visibility1 = touchEvents().asFlow().map { false }
		val visibility2 = impressionVisibilityFlow()
		val flow3 = merge(visibility1, visibility2)
		return flow {
			flow3.collect { visible ->
				if (analyticsImpressionId.isNullOrEmpty()) {
					return@collect
				}
				// The second item is what the flow finally emits and what is logged as the
				// percentage argument. The Triple lets the following distinctUntilChanged drop
				// repeats: two layout passes with equal results log once.
				val percentVisible = this@UMaterialCardView.getViewIndex()
				val visibleBounds = this@UMaterialCardView.getImpressionTracker()
				emit(Triple(visible, percentVisible, visibleBounds))
			}
		}
			.distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second && old.third == new.third }
			.onEach { (visible, percentVisible, _) ->
				analyticsImpressionId?.let { impressionId ->
					impressionTracker?.let { tracker ->
						val sessionId = impressionSessionId
						val surfaceType = this.toSurfaceType()
						val viewProperties = this.viewProperties
						val metadata = metadataProvider()
						val viewPath = this.indexInParent
						tracker.logScreenImpression(
							sessionId,
							surfaceType,
							impressionId,
							percentVisible,
							ImpressionContext(viewPath, viewProperties = viewProperties, analyticsModel = metadata),
							analyticsMetadataFunc,
						)
					}
				}
				// Children are notified only when a true value gets through. The catch below logs
				// the error and ends the flow, so nothing more is logged until the flow is
				// relaunched.
				if (visible && this is ViewGroup) {
					(this as? ViewGroup)?.dispatchVisibilityChange(visible)
				}
			}
			.catch { error -> Logger.error(error, "Error tracking view visibility for analytics") }
			.map { it.second }
	}

	/**
	 * Logs through logScreenView with the same session id that startImpression used, and nothing
	 * when the id or the client is null.
	 */
	private fun endImpression() {
		analyticsImpressionId?.let {
			impressionTracker?.logScreenView(
				this.impressionSessionId,
				this.toSurfaceType(),
				it
			)
		}
	}

	/**
	 * Idempotent. The seed gives every subscriber the current visibility at once.
	 */
	private fun initVisibilityRelay() {
		if (visibilityRelay == null && !isInEditMode) {
			visibilityRelay = BehaviorRelay.create()
			visibilityRelay!!.accept(ViewVisibility.of(visibility))
		}
	}

	open fun bindImpressionEvents() {
		// This needs UiAnalytics to be enabled or an analyticsId, and subscribes at most once,
		// tracked by impressionDisposable.
		if (!isInEditMode && (ExperimentClient.isEnabled() || this.analyticsId != null) && impressionDisposable == null) {
			// Each detach event is passed through ViewVisibility.transformer with the visibility
			// relay before it reaches the consumers.
			val detachEvents = attachEvents.ofType(ViewAttachDetachedEvent::class.java)
			val visibilityTransformer = ViewVisibility.transformer<ViewAttachDetachedEvent>(visibilityRelay)
			val apply = detachEvents.compose(visibilityTransformer)
			// Checked per event, so a later change to forcedTracking or the flag decides what
			// happens to the next event.
			val filter1 = apply.filter { !shouldTrackImpressions() }
			val nextAction1 = ImpressionUtils.visibilityConsumer(this)
			val doOnNext1 = filter1.doOnNext(nextAction1)
			val consumer1 = ImpressionTrackers.impressionTracker(this, context)
			val doOnNext2 = doOnNext1.doOnNext(consumer1)
			impressionDisposable = doOnNext2.subscribe()
		}
	}

	fun bindVisibilityEvents() {
		if (!isInEditMode && (this.analyticsId != null || ExperimentClient.isEnabled())) {
			initVisibilityRelay()
			// Once the subscription ends, the relay has no observers and the next call subscribes
			// again.
			if (!visibilityRelay!!.hasObservers()) {
				// Repeated equal states, such as VISIBLE followed by VISIBLE, reach the consumers
				// only once.
				val obs1 = visibilityRelay!!.distinctUntilChanged()
				val transformer1 = AutoDisposeTransform.forView<ViewVisibility>(this)
				val apply1 = obs1.compose(transformer1)
				val visibilityTransformer = ViewVisibility.transformer<ViewVisibility>(visibilityRelay)
				val apply = apply1.compose(visibilityTransformer)
				val filter1 = apply.filter { !shouldTrackImpressions() }
				val nextAction1 = ImpressionUtils.visibilityConsumer(this)
				val doOnNext1 = filter1.doOnNext(nextAction1)
				val consumer1 = ImpressionTrackers.impressionTracker(this, context)
				val doOnNext2 = doOnNext1.doOnNext(consumer1)
				doOnNext2.subscribe()
			}
		}
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		// ViewVisibility changes of ancestors also arrive here. Only this view's own changes are
		// recorded.
		if (changedView == this && !isInEditMode) {
			initVisibilityRelay()
			visibilityRelay!!.accept(ViewVisibility.of(visibility))
			// A subscription made here still sees the value just accepted, because the relay
			// replays it.
			bindVisibilityEvents()
		}
	}

	/**
	 * A call made before the view has a parent computes the answer each time without caching it.
	 */
	override fun isInAdapterView(): Boolean = inAdapterViewCache ?: ImpressionUtils.isInAdapterView(this).also {
			if (parent != null) inAdapterViewCache = it
		}

	final override fun setOnClickListener(l: OnClickListener?) {
		if (clickPending) {
			clickPending = false
			super.setOnClickListener(l)
		} else {
			// A new listener replaces the old subscription and null simply removes it. The
			// RxBinding listener stays installed, so tap logging still runs.
			clickDisposable?.dispose()
			clickDisposable = null
			l?.let {
				// The listener receives clicks from the clicks() stream, after the click and tap
				// consumers have already run for that click.
				clickDisposable = clicks().subscribe(ClickListenerConsumer(it, this))
			}
		}
	}

	final override fun hasOnClickListeners(): Boolean {
		Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
		return super.hasOnClickListeners()
	}

	final override fun setOnLongClickListener(l: OnLongClickListener?) {
		if (longClickPending) {
			longClickPending = false
			super.setOnLongClickListener(l)
		} else {
			longClickDisposable?.dispose()
			longClickDisposable = null
			l?.let {
				longClickDisposable = longClicks().subscribe(LongClickListenerConsumer(l, this))
			}
		}
	}

	/**
	 * The relay and its RxBinding subscription are created only once. The flag is set first
	 * because subscribing calls setOnClickListener on this view.
	 */
	override fun clicks(): Observable<Unit> {
		if (clicksRelay == null) {
			clickPending = true
			clicksRelay = PublishRelay.create()
			clicksRelay?.let { relay ->
				viewClicks().map(ClickMapper.toUnit).doOnNext(ImpressionUtils.clickConsumer(this)).doOnNext(TapEventConsumer()).subscribe(relay)
			}
		}
		// hide() stops callers from pushing into the relay, and every caller shares the single
		// platform listener.
		val obs1 = clicksRelay?.hide()
		return obs1?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
	}

	/**
	 * Same scheme as clicks(), using longClickPending and StandardTapConsumer for the long-click
	 * listener.
	 */
	open fun longClicks(): Observable<Unit> {
		if (longClicksRelay == null) {
			longClickPending = true
			longClicksRelay = PublishRelay.create()
			longClicksRelay?.let { relay ->
				viewLongClicks().map(ClickMapper.toUnit).doOnNext(ImpressionUtils.clickConsumer(this)).doOnNext(StandardTapConsumer()).subscribe(relay)
			}
		}
		return longClicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
	}

	/**
	 * Emits once per global layout pass and feeds the false values of impressionFlow.
	 */
	open fun touchEvents(): Observable<Unit> {
		return globalLayouts().map(ClickMapper.toUnit).compose(AutoDisposeTransform.forView(this))
	}

	override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
		return analyticsMetadataFunc
	}

	override fun setAnalyticsMetadataFunc(metadataFunc: Function<String, Map<String, String>>) {
		analyticsMetadataFunc = metadataFunc
	}

	override fun setAnalyticsEnabled(enabled: Boolean) {
		analyticsEnabledRelay.accept(enabled)
		// Only a warning; the flag is stored either way, although onAttachedToWindow switches it
		// off again inside an adapter view.
		if (enabled && isInAdapterView()) {
			Logger.warn(
				"Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString())
			)
		}
	}

	override fun analyticsEnabled(): Boolean {
		// A relay without a value counts as disabled.
		return analyticsEnabledRelay.value ?: false
	}

	override fun reevaluateVisibilityForImpressionTracking(visible: Boolean) {
		// Never suspends. With no collector running, the value is dropped.
		impressionVisibility().tryEmit(visible)
	}

	override fun requestScope(): CompletableSource {
		// The relay replays its latest event, so a detach it still holds from an earlier attachment
		// is skipped and the scope ends at the next detach.
		return if (attachEvents.value is ViewAttachDetachedEvent) {
			attachEvents.ofType(ViewAttachDetachedEvent::class.java).skip(1).firstElement().ignoreElement()
		} else {
			attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
		}
	}

	override fun attachEvents(): Observable<ViewAttachEvent> {
		// Exposes the relay read-only, so only the attach subscription in onAttachedToWindow feeds
		// it.
		return attachEvents.hide()
	}

	override fun noopTransformersEnabled(): Boolean {
		return noopTransformersEnabled
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Renewed before startImpression so that each attachment logs under its own session.
		impressionSessionId = UUID.randomUUID().toString()
		if (!isInEditMode && !scopeBound) {
			// One subscription serves all later attachments; scopeBound stops a second one.
			viewAttachEvents().subscribe(attachEvents)
			scopeBound = true
		}
		// Views inside an adapter view get analytics switched off on every attach, even after
		// setAnalyticsEnabled(true).
		if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
			analyticsEnabledRelay.accept(false)
		}
		if (shouldTrackImpressions()) startImpression()
		this.attachAnalyticsFromParent()
		if (shouldTrackImpressions()) {
			// The measuring flow is replaced on every attach while tracking is enabled or
			// forced.
			impressionJob?.cancel()
			impressionJob = impressionFlow().launchIn(coroutineScope)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Pairs with the start event logged on attach and uses the same session id, which changes
		// only on the next attach.
		if (shouldTrackImpressions()) {
			coroutineScope.launch {
				endImpression()
			}
		}
	}

	/**
	 * With tap tracking on, a tap is logged only when both analyticsId and the client are set;
	 * otherwise it is handed to the ImpressionTrackers tap tracker.
	 */
	private inner class TapEventConsumer : Consumer<Unit> {

		override fun accept(t: Unit) {
			if (shouldTrackTaps()) {
				analyticsId?.let { id ->
					impressionTracker?.let { tracker ->
						val view = this@UMaterialCardView
						val surfaceType = view.toSurfaceType()
						val viewProperties = view.viewProperties
						val viewPath = view.indexInParent
						val metadataFunc = analyticsMetadataFunc
						val metadata = metadataProvider()
						tracker.logTap(
							surfaceType,
							id,
							TapContext(viewPath, viewProperties = viewProperties, analyticsMetadataFunction = metadataFunc, analyticsModel = metadata)
						)
					}
				}
			} else {
				ImpressionTrackers.tapTracker(this@UMaterialCardView).accept(Unit)
			}
		}
	}

	/**
	 * Same logic as TapEventConsumer, used for long clicks.
	 */
	private inner class StandardTapConsumer : Consumer<Unit> {

		override fun accept(t: Unit) {
			if (shouldTrackTaps()) {
				analyticsId?.let { id ->
					impressionTracker?.let { tracker ->
						val view = this@UMaterialCardView
						val surfaceType = view.toSurfaceType()
						val viewProperties = view.viewProperties
						val viewPath = view.indexInParent
						val metadataFunc = analyticsMetadataFunc
						val metadata = metadataProvider()
						tracker.logTap(
							surfaceType,
							id,
							TapContext(viewPath, viewProperties = viewProperties, analyticsMetadataFunction = metadataFunc, analyticsModel = metadata)
						)
					}
				}
			} else {
				ImpressionTrackers.tapTracker(this@UMaterialCardView).accept(Unit)
			}
		}
	}

	// Runs after all property initializers so that the state set up here is not reset by them.
	init {
		// defStyleRes is 0, so defaults come only from defStyleAttr. A subclass override runs
		// before that subclass's own property initializers.
		initAttributes(context, attrs, defStyleAttr, 0)
	}
}

/**
 * The default metadataProvider. Its null result means no analytics model is attached to
 * impressions or taps.
 */
private object NullMetadataProvider : () -> Nothing? {
	override fun invoke(): Nothing? {
		return null
	}
}
