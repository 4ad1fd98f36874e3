/*
 * Extends RelativeLayout with analytics tracking and a foreground drawable. The view's attach
 * events feed a relay that also decides when the view's scope ends. Clicks and long clicks run
 * through shared Rx streams that log a tap before any caller's listener runs. Impressions follow
 * one of two paths: Rx subscriptions on a visibility relay, or, when the impression flag or the
 * override is active, a coroutine flow that logs through the analytics client, with start and
 * hidden events on attach, detach and id changes. initAttributes must run first, because it
 * creates the relays and the client that later paths read.
 */
package com.zalrilix.ui.core

import android.view.ViewGroup
import com.zalrilix.presidio.freight.R
import experiments.ExperimentClient
import impressions.dispatchVisibilityChange
import app.surface.attachAnalyticsFromParent
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import app.surface.indexInParent
import app.surface.viewProperties
import app.surface.toSurfaceType
import rxutils.ClickMapper
import rxutils.AutoDisposeTransform
import app.analytics.client.AnalyticsClient
import app.analytics4.BaseEvent
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent
import com.jakewharton.rxbinding3.view.ViewAttachEvent
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.attachEvents as viewAttachEvents
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.jakewharton.rxbinding3.view.longClicks as viewLongClicks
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.surface.ImpressionTrackers
import app.surface.ImpressionUtils
import app.surface.ViewNotVisibleBounds
import app.surface.Visibility as ViewVisibility
import viewanalytics.AnalyticsAware
import viewanalytics.ImpressionTrackable

open class URelativeLayout : RelativeLayout, AnalyticsAware, ImpressionTrackable {
	/**
	 * Completes at the first detach after this call; if the view is attached, the relay holds an
	 * attached event, so the first branch simply waits for the next detach.
	 */
	override fun requestScope(): CompletableSource {
		// BehaviorRelay replays its latest event to a new subscriber. When the latest event is a
		// detach, attached again or not, skip(1) drops that replay so the scope ends at the next
		// real detach.
		return if (attachEvents.value !is ViewAttachDetachedEvent) {
			attachEvents.ofType(ViewAttachDetachedEvent::class.java).firstElement().ignoreElement()
		} else attachEvents.ofType(
			ViewAttachDetachedEvent::class.java
		).skip(1).firstElement().ignoreElement()
	}

	override fun noopTransformersEnabled(): Boolean {
		return noopTransformers
	}

	override fun attachEvents(): Observable<ViewAttachEvent> {
		return attachEvents.hide()
	}

	override fun analyticsEnabled(): Boolean {
		// The relay is created with a default of true, so false here only covers a relay that
		// holds no value.
		return analyticsEnabled.value ?: false
	}

	override fun setAnalyticsEnabled(enabled: Boolean) {
		// The value is stored before the check, so the warning below only logs; it does not stop
		// analytics from being enabled inside an adapter view.
		analyticsEnabled.accept(enabled)
		if (enabled && isInAdapterView()) {
			// getResourceName throws for an id with no resource name, such as a view without an
			// id, so the numeric id is printed instead.
			Logger.warn("Enabling view analytics on a view in an adapter view will result in duplicate analytics events being sent as views are recycled and re-added. Are you *sure* you want to do this?\nOn view: " + javaClass.simpleName + "-" + runCatching { resources.getResourceName(id) }.getOrDefault(id.toString()))
		}
	}

	override fun reevaluateVisibilityForImpressionTracking(visibility: Boolean) {
		// Emits into the shared flow that buildImpressionCountFlow merges in; tryEmit never fails,
		// but a value sent while no impression job is collecting is lost.
		clearSearchText().tryEmit(visibility)
	}

	private fun isImpressionActive(): Boolean {
		// The flag is read once per view and cached by its lazy, so only the override can change
		// this result at run time.
		return restartClicks() || isStandardTrackingOverridden()
	}

	private fun isTapActive(): Boolean {
		return manualOverrideClicks() || isStandardTrackingOverridden()
	}

	override fun overrideStandardAnalyticsTracking(
		override: Boolean,
		analyticsId: String?,
		analyticsImpressionId: String?,
		analyticsMetadataFunc: Function<String, Map<String, String>>?
	) {
		// Set first so the setters below already see the new override when they decide whether to
		// log start and hidden events; a null argument keeps the current value.
		setStandardTrackingOverridden(override)
		if (analyticsId != null) {
			this@URelativeLayout.analyticsId = analyticsId
		}
		if (analyticsImpressionId != null) {
			this@URelativeLayout.analyticsImpressionId = analyticsImpressionId
		}
		if (analyticsMetadataFunc != null) {
			this.analyticsMetadataFunc = analyticsMetadataFunc
		}
	}


	override var analyticsId: String?
	    get() = analyticsIdValue
	    set(analyticsId) {
		analyticsId?.let {
			ImpressionUtils.setAnalyticsId(
				it, this
			)
		}
		this.analyticsIdValue = analyticsId
		// Each subscribe method checks its own field, so setting the id repeatedly does not stack
		// subscriptions.
		subscribeAnalyticsIdTracking()
		subscribeImpressionTracking()
	}

	override fun getAnalyticsMetadataFunc(): Function<String, Map<String, String>>? {
		return analyticsMetadataFunc
	}

	override fun setAnalyticsMetadataFunc(analyticsMetadataFunc: Function<String, Map<String, String>>) {
		this.analyticsMetadataFunc = analyticsMetadataFunc
	}


	override var analyticsImpressionId: String?
	    get() = analyticsImpressionIdValue
	    set(analyticsImpressionId) {
		analyticsImpressionId?.let {
			ImpressionUtils.setAnalyticsId(
				it, this
			)
		}
		// A null or new id logs the hidden event for the id still stored.
		val changedWhileAttached = analyticsImpressionId != analyticsImpressionIdValue && isAttachedToWindow
		if (changedWhileAttached && isImpressionActive()) {
			reportImpressionHidden()
		}
		this.analyticsImpressionIdValue = analyticsImpressionId
		subscribeAnalyticsIdTracking()
		subscribeImpressionTracking()
		// With flag or override active, a non-null id logs the start (a new one while attached,
		// else on attach) and replaces the collector in coroutineScope.
		if (isImpressionActive()) {
			if (analyticsImpressionId != null) {
				if (changedWhileAttached) {
					isQueryValid()
				}
				// Setting the same id again logs neither event but still replaces the collector;
				// the new collector has no previous value, so its first emission is logged again.
				impressionJob?.cancel()
				impressionJob = buildImpressionCountFlow().launchIn(coroutineScope)
			}
		}
	}

	open fun isStandardTrackingOverridden(): Boolean {
		return standardTrackingOverridden
	}

	open fun setStandardTrackingOverridden(override: Boolean) {
		standardTrackingOverridden = override
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// A fresh id per attach makes each attachment its own impression session; the start event
		// and the flow below both read it, so it is set first.
		layoutId = UUID.randomUUID().toString()
		// The attach stream is subscribed into the relay once per view, and that subscription
		// keeps feeding it across later detach and attach cycles.
		if (!isInEditMode && !attachSubscribed) {
			viewAttachEvents().subscribe(attachEvents)
			attachSubscribed = true
		}
		// This runs on every attach, so analytics enabled through setAnalyticsEnabled are turned
		// off again each time the view is re-added to an adapter view.
		if (!isInEditMode && isInAdapterView() && analyticsEnabled()) {
			// Views inside an adapter view start with analytics disabled.
			analyticsEnabled.accept(false)
		}
		// Logs the start event for the current impression id; nothing is logged while the id or
		// the analytics client is null.
		if (isImpressionActive()) isQueryValid()
		this.attachAnalyticsFromParent()
		if (isImpressionActive()) {
			// Cancelling the previous job keeps one collector per view, so a second attach does
			// not double the impression logs.
			impressionJob?.cancel()
			impressionJob = buildImpressionCountFlow().launchIn(coroutineScope)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		if (isImpressionActive()) {
			val scope = coroutineScope
			// The hidden event runs in a coroutine after this method returns and reads the
			// impression id as it is at that time.
			scope.launch {
				reportImpressionHidden()
			}
		}
	}

	override fun isInAdapterView(): Boolean {
		// Without a parent the answer is recomputed on every call, so a result from before the
		// view is added is never cached.
		if (inAdapterViewCache == null) {
			if (parent == null) return ImpressionUtils.isInAdapterView(this)
			inAdapterViewCache = ImpressionUtils.isInAdapterView(this)
		}
		return inAdapterViewCache!!
	}

	/**
	 * Logs an impression whenever the tracked visibility state of this view changes
	 * and emits the value reported with it.
	 */
	protected fun buildImpressionCountFlow(): Flow<Int> {
		// Every global layout pass maps to false, so a layout after an explicit true counts as a
		// change back to not visible.
		val onVisibilityChangeEvent: Flow<Boolean> = viewTouchStream().asFlow().map {
			false
		}
		return merge<Boolean>(
			onVisibilityChangeEvent, searchQueries()
		).map { aBoolean: Boolean ->
			val engine = analyticsImpressionId
			if (engine.isNullOrEmpty()) {
				return@map null
			}
			Triple(
				aBoolean,
				this.getViewIndex(),
				this.getImpressionTracker()
			)
		}.filterNotNull().distinctUntilChanged(::testEq).onEach {
			val analyticsId = analyticsImpressionId
			if (analyticsId != null) { // If no analytics configured, short circuit
				// The tracker is null until initAttributes assigns it; until then this step logs
				// nothing.
				val tracker = impressionTracker
				tracker?.logScreenImpression(
					layoutId,
					this.toSurfaceType(),
					analyticsId,
					it.second,
					ImpressionContext(
						indexPath = this.indexInParent,
						viewProperties = this.viewProperties,
						analyticsModel = getImpressionContent().invoke()
					),
					analyticsMetadataFunc,
				)
			}
			if (it.first) {
				dispatchVisibilityChange(it.first)
			}
		}.catch { throwable ->
			Logger.error(
				throwable,
				"Error tracking view visibility for analytics"
			)
		}.map {
			// Only the view index goes downstream. An error is logged and ends the flow, so
			// impressions stop until an attach or an id change launches a new job.
			it.second
		}
	}

	private fun testEq(
		old: Triple<Boolean, Int, ViewNotVisibleBounds>,
		new: Triple<Boolean, Int, ViewNotVisibleBounds>
	) = old.first == new.first && old.second == new.second && old.third == new.third

	private fun isQueryValid() {
		val analyticsId = analyticsImpressionId
		if (analyticsId != null) { // If no analytics configured, short circuit
			val tracker = impressionTracker
			tracker?.logScreenEvent(
				layoutId,
				this.toSurfaceType(),
				analyticsId
			)
		}
	}

	/**
	 * Logs the hidden event for the id stored at call time, which is why the impression id setter
	 * calls it before replacing the value.
	 */
	private fun reportImpressionHidden() {
		val analyticsId = analyticsImpressionId
		if (analyticsId != null) { // If no analytics configured, short circuit
			val tracker = impressionTracker
			tracker?.logScreenView(
				layoutId,
				this.toSurfaceType(),
				analyticsId
			)
		}
	}

	private fun ensureVisibilityRelay() {
		if (visibilityRelay == null && !isInEditMode) {
			// Seeded with the current visibility, so a new subscriber sees the present state at
			// once; in edit mode the relay stays null.
			visibilityRelay = BehaviorRelay.create()
			visibilityRelay!!.accept(ViewVisibility.of(visibility))
		}
	}

	fun subscribeAnalyticsIdTracking() {
		// The filter below mutes this path whenever the flag or the override makes the flow path
		// active, so the two paths do not both log the same change.
		if (!isInEditMode && (analyticsId != null || ExperimentClient.isEnabled())) {
			ensureVisibilityRelay()
			// AutoDispose can end the subscription together with the view, so a disposed
			// subscription is rebuilt; onVisibilityChanged calls this method again for that.
			if (visibilitySubscription == null || visibilitySubscription!!.isDisposed) {
				visibilitySubscription = visibilityRelay!!
					.distinctUntilChanged()
					.compose(AutoDisposeTransform.forView(this))
					.compose(ViewVisibility.transformer(visibilityRelay))
					.filter { !isImpressionActive() }
					.doOnNext(
						ImpressionUtils.visibilityConsumer(this)
					)
					.doOnNext(
						ImpressionTrackers.impressionTracker(this, context)
					)
					.subscribe()
			}
		}
	}

	open fun subscribeImpressionTracking() {
		// The null-subscription check applies to both branches, so only one subscription is
		// made.
		if (!isInEditMode && (ExperimentClient.isEnabled()
				|| analyticsId != null) && impressionSubscription == null
		) {
			// Each attach event goes through the visibility transformer and the same consumers, so
			// a reattach can log an impression without any visibility change. The field is never
			// cleared, so this subscription is made at most once.
			impressionSubscription = attachEvents.ofType(ViewAttachAttachedEvent::class.java)
				.compose(ViewVisibility.transformer(visibilityRelay))
				.filter { !isImpressionActive() }
				.doOnNext(
					ImpressionUtils.visibilityConsumer(this)
				)
				.doOnNext(ImpressionTrackers.impressionTracker(this, context))
				.subscribe()
		}
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		// Only this view's own visibility reaches the relay; a change on an ancestor arrives with
		// a different changedView and is ignored.
		if (changedView == this && !isInEditMode) {
			ensureVisibilityRelay()
			visibilityRelay!!.accept(ViewVisibility.of(visibility))
			subscribeAnalyticsIdTracking()
		}
	}

	final override fun setOnClickListener(l: View.OnClickListener?) {
		// clicks() sets the flag just before subscribing to the view's click stream, and that
		// subscription installs its listener through this method, so that one call reaches super.
		// Any other listener becomes a subscriber of clicks(), so tap tracking runs first.
		if (clickPassThrough) {
			clickPassThrough = false
			super.setOnClickListener(l)
		} else {
			// Disposing the old subscription makes a new listener replace the previous one instead
			// of adding to it; null just clears it.
			clickSubscription?.dispose()
			clickSubscription = null
			if (l != null) {
				clickSubscription = clicks().subscribe { o -> l.onClick(this) }
			}
		}
	}

	final override fun hasOnClickListeners(): Boolean {
		Logger.warn("Note: This will usually return true due to the internal RxView clicks implementation. It probably doesn't behave the way you think it does anymore.")
		return super.hasOnClickListeners()
	}

	final override fun setOnLongClickListener(l: View.OnLongClickListener?) {
		// This is the same one-shot pass-through as setOnClickListener, armed by longClicks().
		if (longClickPassThrough) {
			longClickPassThrough = false
			super.setOnLongClickListener(l)
		} else {
			longClickSubscription?.dispose()
			longClickSubscription = null
			if (l != null) {
				longClickSubscription = longClicks().subscribe { o -> l.onLongClick(this) }
			}
		}
	}

	private fun trackTapOrClick() {
		// With the tap flag or the override active, the tap is logged with analyticsId, not the
		// impression id; otherwise the tap tracker handles it.
		if (isTapActive()) {
			analyticsId?.let { // If no analytics configured, short circuit
				impressionTracker?.logTap(
					this.toSurfaceType(),
					it,
					TapContext(
						this.indexInParent,
						null,
						this.viewProperties,
						analyticsMetadataFunc,
						getImpressionContent().invoke()
					)
				)
			}
		} else {
			ImpressionTrackers.tapTracker(this).accept(Unit)
		}
	}

	override fun clicks(): Observable<Unit> {
		// The relay and its upstream are built once and shared, so the consumers and tap tracking
		// run once per click, however many subscribers there are; each returned stream ends with
		// the view.
		if (clicksRelay == null) {
			// Must be set before viewClicks() subscribes, because that subscription calls
			// setOnClickListener.
			clickPassThrough = true
			clicksRelay = PublishRelay.create()
			viewClicks()
				.map(ClickMapper.toUnit)
				.doOnNext(
					ImpressionUtils.clickConsumer(this)
				)
				.doOnNext { trackTapOrClick() }
				.subscribe(clicksRelay!!)
		}
		return clicksRelay?.hide()?.compose(AutoDisposeTransform.forView(this)) ?: Observable.empty()
	}

	/**
	 * Override in derived class to customize the content attached to tap and impression tracking
	 */
	open fun getImpressionContent(): () -> BaseEvent? = impressionContentSupplier

	open fun longClicks(): Observable<Unit> {
		if (longClicksRelay == null) {
			longClickPassThrough = true
			longClicksRelay = PublishRelay.create()
			viewLongClicks()
				.map(ClickMapper.toUnit)
				.doOnNext(
					ImpressionUtils.clickConsumer(this)
				)
				.doOnNext { trackTapOrClick() }
				.subscribe(longClicksRelay!!)
		}
		return if (longClicksRelay != null) longClicksRelay!!
			.hide()
			.compose(AutoDisposeTransform.forView(this)) else Observable.empty()
	}

	open fun viewTouchStream(): Observable<Unit> {
		// Emits on every global layout pass of the view tree, not only this view's layouts.
		return globalLayouts()
			.map(ClickMapper.toUnit)
			.compose(AutoDisposeTransform.forView(this))
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// Marks the foreground bounds as stale, and the next draw recomputes them.
		boundsDirty = true
	}

	override fun getForegroundGravity(): Int {
		return foregroundGravity
	}

	override fun setForegroundGravity(foregroundGravity: Int) {
		var foregroundGravity = foregroundGravity
		if (this.foregroundGravity != foregroundGravity) {
			// Axes left unset are filled in: CENTER_HORIZONTAL alone gets TOP added, while FILL
			// already has both axes and stays unchanged. The comparison above uses the raw value.
			if (foregroundGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
				foregroundGravity = foregroundGravity or Gravity.START
			}
			if (foregroundGravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
				foregroundGravity = foregroundGravity or Gravity.TOP
			}
			this.foregroundGravity = foregroundGravity
			if (this.foregroundGravity == Gravity.FILL && foregroundDrawable != null) {
				val padding = Rect()
				foregroundDrawable?.getPadding(padding)
			}
			requestLayout()
		}
	}

	override fun verifyDrawable(who: Drawable): Boolean {
		// Accepting the foreground lets its animations and invalidations reach this view.
		return super.verifyDrawable(who) || who == foregroundDrawable
	}

	override fun jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState()
		foregroundDrawable?.jumpToCurrentState()
	}

	override fun drawableStateChanged() {
		super.drawableStateChanged()
		if (foregroundDrawable != null) {
			if (foregroundDrawable!!.isStateful) {
				// Keeps the foreground's pressed, focused and similar states in step with this
				// view.
				foregroundDrawable!!.state = drawableState
			}
		}
	}

	override fun getForeground(): Drawable? {
		return foregroundDrawable
	}

	override fun setForeground(drawable: Drawable?) {
		if (foregroundDrawable != drawable) {
			if (foregroundDrawable != null) {
				// The old drawable loses its callback and its scheduled frames, so it can no
				// longer invalidate this view.
				foregroundDrawable!!.callback = null
				unscheduleDrawable(foregroundDrawable)
			}
			foregroundDrawable = drawable
			if (drawable != null) {
				// ViewGroups skip drawing by default; turning that off lets draw paint the
				// foreground.
				setWillNotDraw(false)
				drawable.callback = this
				if (drawable.isStateful) {
					drawable.state = drawableState
				}
				if (foregroundGravity == Gravity.FILL) {
					val padding = Rect()
					drawable.getPadding(padding)
				}
			} else {
				setWillNotDraw(true)
			}
			requestLayout()
			invalidate()
		}
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		if (changed) {
			boundsDirty = true
		}
	}

	override fun draw(canvas: Canvas) {
		// super.draw runs first, so the foreground is painted over the children.
		super.draw(canvas)
		val foreground = foregroundDrawable
		if (foreground != null) {
			if (boundsDirty) {
				boundsDirty = false
				val selfBounds = contentBounds
				val overlayBounds = overlayBounds
				val w = right - left
				val h = bottom - top
				// When the flag is true the container is the whole view; otherwise it is inset by
				// the padding. Example: a 100 by 50 view with padding 10 and the flag false gives
				// (10,10,90,40), and START|TOP with a 20 by 20 drawable places it at
				// (10,10,30,30).
				if (foregroundInsidePadding) {
					selfBounds[0, 0, w] = h
				} else {
					selfBounds[paddingLeft, paddingTop, w - paddingRight] = h - paddingBottom
				}
				Gravity.apply(
					foregroundGravity,
					foreground.intrinsicWidth,
					foreground.intrinsicHeight,
					selfBounds,
					overlayBounds
				)
				foreground.bounds = overlayBounds
			}
			foreground.draw(canvas)
		}
	}

	override fun drawableHotspotChanged(x: Float, y: Float) {
		super.drawableHotspotChanged(x, y)
		// Passes the touch point on so a ripple foreground starts where the touch happened.
		foregroundDrawable?.setHotspot(x, y)
	}

	protected open fun initAttributes(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int
	) {
		// attachEvents must exist before the id setters below, because subscribeImpressionTracking
		// subscribes to it; in edit mode it is never created.
		if (!isInEditMode) {
			attachEvents = BehaviorRelay.create()
		}
		if (attrs != null) {
			val ta = context.obtainStyledAttributes(
				attrs, R.styleable.UView, defStyleAttr, defStyleRes
			)
			// Each TypedArray is recycled in finally, so a failing read does not leave it
			// unreleased.
			try {
				noopTransformers =
					ta.getBoolean(R.styleable.UView_noopTransformersEnabled, false)
			} finally {
				ta.recycle()
			}
		}
		if (!isInEditMode) {
			// Defaults to true; the XML attribute below can override it, and onAttachedToWindow
			// turns it off inside an adapter view.
			analyticsEnabled = BehaviorRelay.createDefault(true)
		}
		if (attrs != null) {
			val ta = context.obtainStyledAttributes(
				attrs, R.styleable.UView, defStyleAttr, defStyleRes
			)
			try {
				val analyticsId = ta.getString(R.styleable.UView_analyticsId)
				if (analyticsId != null) {
					this@URelativeLayout.analyticsId = analyticsId
				}
				val analyticsImpressionId =
					ta.getString(R.styleable.UView_analyticsImpressionId)
				if (analyticsImpressionId != null) {
					this@URelativeLayout.analyticsImpressionId = analyticsImpressionId
				}
				if (!isInEditMode) {
					analyticsEnabled.accept(
						ta.getBoolean(
							R.styleable.UView_analyticsEnabled,
							true
						)
					)
				}
			} finally {
				ta.recycle()
			}
		}
		// Until here impressionTracker is null; the start of an XML impression id is logged on
		// attach.
		impressionTracker = ExperimentClient.AnalyticsFeatureProvider.from(context).analyticsClient()
		// Calls that find their subscription already in place return early; this creates them when
		// no id was set in XML.
		ensureVisibilityRelay()
		subscribeAnalyticsIdTracking()
		subscribeImpressionTracking()
		// Read even when attrs is null, in which case theme and default values apply.
		val a = context.obtainStyledAttributes(
			attrs, R.styleable.ForegroundView
		)
		val d = a.getDrawable(R.styleable.ForegroundView_android_foreground)
		if (d != null) {
			setForeground(d)
		}
		// Assigned directly, so it skips the axis filling done by setForegroundGravity.
		foregroundGravity =
			a.getInt(R.styleable.ForegroundView_android_foregroundGravity, foregroundGravity)
		foregroundInsidePadding =
			a.getBoolean(R.styleable.ForegroundView_foregroundInsidePadding, true)
		a.recycle()
	}

	private var impressionTracker: AnalyticsClient? = null
	private var analyticsIdValue: String? = null
	private var analyticsImpressionIdValue: String? = null
	private var analyticsMetadataFunc: Function<String, Map<String, String>>? = null
	private lateinit var attachEvents: BehaviorRelay<ViewAttachEvent>
	private var attachSubscribed = false
	private var noopTransformers = false
	private var standardTrackingOverridden = false
	private var inAdapterViewCache: Boolean? =
		null
	private var visibilityRelay: BehaviorRelay<ViewVisibility>? = null
	private var impressionSubscription: Disposable? = null
	private var visibilitySubscription: Disposable? = null
	/**
	 * The running impression collector, cancelled and replaced on attach and on an impression id
	 * change while the flow path is active.
	 */
	private var impressionJob: Job? = null
	private var clickPassThrough = false
	private var clicksRelay: PublishRelay<Unit>? = null
	private var clickSubscription: Disposable? = null
	private var longClickPassThrough = false
	private var longClicksRelay: PublishRelay<Unit>? = null
	private var longClickSubscription: Disposable? = null
	private lateinit var analyticsEnabled: BehaviorRelay<Boolean>
	private var foregroundDrawable: Drawable? = null
	private var impressionContentSupplier: () -> BaseEvent? = { null }

	/**
	 * Flow of Boolean Visible
	 */
	private val impressionFlowLazy = lazy {
		// No replay and one buffer slot with drop-oldest, so emitting never suspends and a newer
		// value replaces an unread one.
		MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
	}

	/**
	 * Flow of Boolean Visible
	 */
	private val visibilityFlowLazy = lazy<Flow<Boolean>> {
		// This is the same shared flow, typed read-only, so searchQueries() and clearSearchText()
		// return one instance.
		clearSearchText()
	}
	/**
	 * Read once per view on first use; later changes to the parameter do not reach this instance.
	 */
	private val impressionTrackingFlagLazy = lazy {
		ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
			"rider_foundations_mobile", "enable_impression_tracking"
		)
	}
	private val tapTrackingFlagLazy = lazy {
		ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean(
			"rider_foundations_mobile", "enable_tap_tracking"
		)
	}

	private fun clearSearchText() = impressionFlowLazy.value
	private fun searchQueries() = visibilityFlowLazy.value
	private fun restartClicks() = impressionTrackingFlagLazy.value
	private fun manualOverrideClicks() = tapTrackingFlagLazy.value

	/**
	 * Identifies this view instance in impression tracking; regenerated on every attach.
	 */
	private var layoutId = UUID.randomUUID().toString()

	// Used to change the size/position of the drawable in the layout
	private val contentBounds = Rect()
	private val overlayBounds = Rect()
	private var foregroundInsidePadding: Boolean = true
	private var foregroundGravity = Gravity.FILL
	/**
	 * Set by size and layout changes, cleared by draw once the bounds are recomputed.
	 */
	private var boundsDirty = false

	@JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
	) : super(context, attrs, defStyleAttr) {
		initAttributes(context, attrs, defStyleAttr, 0)
	}

	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0,
		defStyleRes: Int = 0
	) : super(context, attrs, defStyleAttr, defStyleRes) {
		initAttributes(context, attrs, defStyleAttr, defStyleRes)
	}
}
