/*
 * Drives a visual guidance image view from navigation state, camera mode and image load results,
 * and tracks impression and image loading analytics. init must run first: it stores the
 * collaborators and creates the disposable container that subscribe fills and unsubscribe clears.
 * The main stream combines the latest session, non-fallback load state and camera mode into a url
 * and visibility pair, pushes changes to the view on the main thread and tracks an impression
 * whenever the pair is visible. Separate subscriptions forward top map padding, corner padding,
 * direction texts and load results. A cache of suffixed names is shared by url resolution and
 * direction text mapping.
 */
package com.zalrilix.android.nav.visualguidance

import android.content.Context
import com.google.common.base.Objects
import com.uber.platform.analytics.libraries.common.navigation.ImageLoadingStatus
import com.uber.platform.analytics.libraries.common.navigation.VisualGuidanceImageLoadingCustomEnum
import com.uber.platform.analytics.libraries.common.navigation.VisualGuidanceImageLoadingCustomEvent
import com.uber.platform.analytics.libraries.common.navigation.VisualGuidanceImageLoadingCustomEventPayload
import com.uber.platform.analytics.libraries.common.navigation.VisualGuidanceImpressionEnum
import com.uber.platform.analytics.libraries.common.navigation.VisualGuidanceImpressionEvent
import com.uber.platform.analytics.libraries.common.navigation.VisualGuidanceImpressionEventPayload
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.nav.CameraState
import com.zalrilix.android.nav.CameraStateController
import com.zalrilix.android.nav.CornerPaddingStore
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.NavigationSession
import com.zalrilix.android.nav.NavigationStateController
import com.zalrilix.android.nav.NightModeNameSuffixer
import com.zalrilix.ui.core.isRightToLeft
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

class VisualGuidanceController {

    private lateinit var context: Context
    private lateinit var view: VisualGuidanceUi
    private lateinit var navigationInfoStream: NavigationStateController
    private lateinit var logger: CornerPaddingStore
    private lateinit var cameraModeStream: CameraStateController
    private lateinit var featureFlags: NavigationParameters
    private lateinit var analyticsClient: AnalyticsTracker
    private lateinit var disposables: CompositeDisposable
    private lateinit var locale: String

    companion object {
        private const val CORNER_PADDING_ID = "visual-guidance-corner-padding"
    }

    /**
     * Maps a raw name to its NightModeNameSuffixer result for the init locale; both
     * resolveImageUrl and DirectionListMapper fill it. Nothing removes entries and init does not
     * reset it, so names suffixed under an earlier locale are returned as they were.
     */
    private var imageUrlCache = HashMap<String, String>()

    /**
     * @param context to check RTL.
     * @param view corresponding view.
     * @param navigationInfoStream to provide guidance information.
     * @param logger to report top map padding.
     * @param cameraModeStream for camera mode information.
     * @param params for feature flags.
     * @param analyticsClient to track analytics events.
     * @param locale to perform night mode suffix addition correctly.
     */
    fun init(
        context: Context,
        view: VisualGuidanceUi,
        navigationInfoStream: NavigationStateController,
        logger: CornerPaddingStore,
        cameraModeStream: CameraStateController,
        params: NavigationParameters,
        analyticsClient: AnalyticsTracker,
        locale: String
    ) {
        this.context = context
        this.view = view
        this.navigationInfoStream = navigationInfoStream
        this.logger = logger
        this.cameraModeStream = cameraModeStream
        this.featureFlags = params
        this.analyticsClient = analyticsClient
        // Each init starts a new container; unsubscribe clears only the one created by the latest
        // init.
        this.disposables = CompositeDisposable()
        this.locale = locale
    }

    /**
     * view.imageLoadStates() is subscribed twice here, once for visibility and once for load
     * analytics.
     */
    fun subscribe() {
        subscribeImageState()
        subscribeStatusUpdates()
        subscribeDirectionList()
        subscribeImageInfo()
        subscribeCornerPadding()
    }

    fun unsubscribe() {
        // clear disposes every subscription but leaves the container usable, so subscribe may be
        // called again without a new init.
        disposables.clear()
        view.detach()
    }

    private fun subscribeImageState() {
        val navigationInfo = navigationInfoStream.stateStream
        // startWith gives combineLatest a load state before any real load, since combineLatest
        // emits only after every source has emitted once; fallback loads never affect the url or
        // visibility.
        val visualGuidanceInfo = view.imageLoadStates()
            .startWith(
                ImageLoadState(
                    imageLoadingStatus = ImageLoadStatus.INITIAL
                )
            )
            .filter { !it.fallback }
        val cameraMode = cameraModeStream.observeMode()
        disposables.add(
            Observable.combineLatest(
                navigationInfo,
                visualGuidanceInfo,
                cameraMode,
                Function3 { info: NavigationSession, guidance: ImageLoadState, modeEvent: CameraState.CameraMode ->
                    val imageUrl = resolveImageUrl(info, guidance)
                    // Holder equality ignores distanceToManeuver, so distinctUntilChanged passes a
                    // value only when the url or visibility changes; distance updates alone cause
                    // no view update and no impression.
                    VisualGuidanceDataHolder(
                        imageUrl,
                        isImageVisible(imageUrl, guidance, modeEvent),
                        info.guidance?.distanceToManeuver()
                    )
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    with(view) {
                        setImageVisible(data.isVisible)
                        setImageUrl(data.imageUrl)
                    }
                    // One impression per distinct visible pair, e.g. a new url while visible sends
                    // another, and a hidden-then-visible change also sends one, carrying the
                    // distance at that moment.
                    if (data.isVisible) {
                        sendImpressionEvent(data)
                    }
                }
        )
    }

    private fun subscribeStatusUpdates() {
        disposables.add(
            logger.getMapPaddings()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { padding ->
                    view.setTopPadding(padding.top)
                }
        )
    }

    private fun subscribeCornerPadding() {
        // The flag is read once per subscribe call, so a changed value applies only after the next
        // subscribe.
        if (featureFlags.cornerPaddingEnabled().getCachedValue()) {
            disposables.add(
                view.cornerPaddingStream()
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { paddingContainer ->
                        if (paddingContainer.size.width == 0.0 && paddingContainer.size.height == 0.0) {
                            logger.removeCornerPadding(CORNER_PADDING_ID)
                        } else {
                            logger.putCornerPadding(CORNER_PADDING_ID, paddingContainer)
                        }
                    }
            )
        }
    }

    private fun subscribeDirectionList() {
        val numberOfDirectionText =
            featureFlags.directionTextCount().getCachedValue().toInt()
        // Zero or a negative count skips direction texts entirely.
        if (numberOfDirectionText <= 0) {
            return
        }
        val directionListMapper = DirectionListMapper(numberOfDirectionText)
        // Unlike the other view subscriptions this one has no observeOn, so setDirectionTexts runs
        // on the thread the state stream emits on. Empty lists are dropped, so the view keeps its
        // previous texts when guidance disappears.
        disposables.add(
            navigationInfoStream.getStateStream()
                .map(directionListMapper::mapDirectionTexts)
                .filter(NonEmptyListFilter::isNotEmpty)
                .distinctUntilChanged()
                .subscribe { textList: List<ImageUrlHolder> ->
                    view.setDirectionTexts(textList)
                }
        )
    }

    /**
     * Unlike the visibility stream, this one does not filter fallback loads, so they are reported
     * too, flagged through fallback.
     */
    private fun subscribeImageInfo() {
        // Fallback and INITIAL states both reach sendImageLoadingEvent, which decides what is
        // reported.
        disposables.add(
            view.imageLoadStates()
                .subscribe { imageInfo ->
                    sendImageLoadingEvent(imageInfo)
                }
        )
    }

    private fun isImageVisible(
        imageUrl: String?,
        newGuidanceStat: ImageLoadState,
        cameraMode: CameraState.CameraMode
    ): Boolean {
        // Outside vehicle-following mode the image is hidden whatever the load state.
        if (CameraState.CameraMode.isNotVehicleFollowing(cameraMode)) {
            return false
        }

        return imageUrl?.let {
            // Visible only when the resolved url is non-blank and the latest non-fallback load
            // succeeded for that exact url, e.g. resolved "b" while the last success was "a" stays
            // hidden until "b" loads.
            !imageUrl.isBlank() && newGuidanceStat.url == imageUrl && newGuidanceStat.isSuccess()
        } ?: false
    }

    private fun resolveImageUrl(
        it: NavigationSession,
        guidance: ImageLoadState
    ): String? {
        // A blank display name is treated like a missing one, giving null and a hidden image.
        val newImageUrl = it.guidance
            ?.routeType
            ?.getDisplayName()
            ?.takeUnless { url -> url.isBlank() }
        // The suffixed variant is considered only when the context is right-to-left; otherwise the
        // plain name is returned.
        return newImageUrl?.takeIf {
            context.isRightToLeft()
        }?.let { imageUrl ->
            imageUrlCache.getOrPut(imageUrl) {
                NightModeNameSuffixer.add(imageUrl, locale)
            }
        }?.let { nightModeImageUrl ->
            // Only use the night mode image url if there was no visual guidance before (initial state) or it is
            // the visual guidance image that was successfully loaded before.
            val nightModeUrlLoaded =
                guidance.url == nightModeImageUrl && guidance.isSuccess()
            // Trace with plain name "x" and suffixed "S": INITIAL returns "S"; a success for "S"
            // keeps "S"; an error for "S" makes the next emission return "x", so the view falls
            // back to the plain name.
            val initial = guidance.imageLoadingStatus == ImageLoadStatus.INITIAL

            // This return leaves resolveImageUrl directly, not just the lambda.
            return if (initial || nightModeUrlLoaded) {
                nightModeImageUrl
            } else {
                newImageUrl
            }
        } ?: newImageUrl
    }

    private fun sendImpressionEvent(data: VisualGuidanceDataHolder) {
        analyticsClient.track(
            VisualGuidanceImpressionEvent(
                VisualGuidanceImpressionEnum.ID_280A0CD2_72BF,
                AnalyticsEventType.IMPRESSION,
                VisualGuidanceImpressionEventPayload(
                    data.imageUrl,
                    context.isRightToLeft(),
                    data.distanceToManeuver
                )
            )
        )
    }

    private fun sendImageLoadingEvent(imageInfo: ImageLoadState) {
        // Nothing is reported for the INITIAL state or a load without url.
        if (imageInfo.imageLoadingStatus == ImageLoadStatus.INITIAL || imageInfo.url == null) {
            return
        }
        // Every status other than SUCCESS is reported as ERROR.
        val imageLoadingStatus = if (imageInfo.imageLoadingStatus == ImageLoadStatus.SUCCESS) {
            ImageLoadingStatus.SUCCESS
        } else {
            ImageLoadingStatus.ERROR
        }

        analyticsClient.track(
            VisualGuidanceImageLoadingCustomEvent(
                VisualGuidanceImageLoadingCustomEnum.ID_E5F9BB43_7B14,
                AnalyticsEventType.CUSTOM,
                VisualGuidanceImageLoadingCustomEventPayload(
                    imageInfo.url,
                    imageLoadingStatus,
                    imageInfo.fallback,
                    imageInfo.errorMessage
                )
            )
        )
    }

    /**
     * Pairs the url and visibility that drive the view with the distance used only by the
     * impression payload.
     */
    private class VisualGuidanceDataHolder(
        val imageUrl: String?,
        val isVisible: Boolean,
        val distanceToManeuver: Int?
    ) {
        // Equality ignores distanceToManeuver.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as VisualGuidanceDataHolder
            if (imageUrl != other.imageUrl) return false
            return isVisible == other.isVisible
        }

        /**
         * Hashes the same two fields that equals compares, keeping equal holders at equal hashes.
         */
        override fun hashCode(): Int = Objects.hashCode(imageUrl, isVisible)

        override fun toString(): String =
            "VisualGuidanceDataHolder(imageUrl=$imageUrl, isVisible=$isVisible, distanceToManeuver=$distanceToManeuver)"
    }

    /**
     * Wrapped in an object so it can be passed as a method reference to filter.
     */
    private object NonEmptyListFilter {
        fun isNotEmpty(list: List<ImageUrlHolder>): Boolean {
            return list.isNotEmpty()
        }
    }

    /**
     * Inner so it can read the enclosing context, locale and shared cache.
     */
    private inner class DirectionListMapper(private val count: Int) {
        fun mapDirectionTexts(navigationInformation: NavigationSession): List<ImageUrlHolder> {
            // take runs before mapNotNull, so steps without text shrink the list, e.g. count 3
            // over texts [a, null, b, c] gives [a, b]; missing guidance gives an empty list, which
            // the caller filters out.
            return navigationInformation.guidance?.let { guidance ->
                guidance.directionList.take(count)
                    .mapNotNull { step -> step.instructionText() }
                    .map { instructionText ->
                        if (context.isRightToLeft()) {
                            // For right-to-left the cached suffixed text is paired with the
                            // original text; otherwise the text is paired with null.
                            ImageUrlHolder(
                                imageUrlCache.getOrPut(instructionText) {
                                    NightModeNameSuffixer.add(
                                        instructionText,
                                        locale
                                    )
                                },
                                instructionText
                            )
                        } else {
                            ImageUrlHolder(
                                instructionText,
                                null
                            )
                        }
                    }
            } ?: emptyList<ImageUrlHolder>()
        }
    }

}
