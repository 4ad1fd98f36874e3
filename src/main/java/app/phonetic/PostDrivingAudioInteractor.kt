/*
 * Replays the instruction currently being spoken as a post-driving audio instruction, at most once
 * per worker start. Navigation state and post-driving events are combined into a trigger, each
 * trigger switches to the voice-playing stream, and each voice emission samples the current TTS
 * state. The first non-blank spoken text that passes the playback flag is pushed onto the TTS
 * audio stream with a POST_DRIVING origin, and then the pipeline completes.
 */
package app.phonetic

import app.navigation.TtsAudio
import app.provider2.TtsState
import app.streams.PostDrivingEventsStream
import app.streams.TtsAudioStream
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioInstructionsOrigin
import com.uber.rib.core.RibCoroutineWorker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.TtsAudioWithOrigin
import com.zalrilix.navigation.NavigationManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow

internal class PostDrivingAudioInteractor(
    private val internalNavigationManager: NavigationManager,
    private val postDrivingEventStream: PostDrivingEventsStream,
    private val mutableTtsAudioStream: TtsAudioStream,
    private val navigationParameters: NavigationParameters
) : RibCoroutineWorker {

    /**
     * The returned Job is not kept, so the collection lives only as long as the given scope.
     */
    override suspend fun onStart(scope: CoroutineScope) {
        launchInstructionFlow(scope)
    }

    // While navigating with voice enabled, a post-driving event replays the instruction being spoken.
    private fun launchInstructionFlow(scope: CoroutineScope): Job {
        // flatMapLatest cancels the previous voice subscription whenever a new trigger arrives, so
        // only the latest trigger's voice stream is observed.
        val voiceFlow = createPlaybackFlow()
            .flatMapLatest { createVoiceFlow() }

        // The emitted Boolean is discarded, and the state is read fresh from the navigation
        // manager at each voice emission.
        val playbackStateFlow = voiceFlow.map { readCurrentTtsState() }
        val ttsMessageFlow = flow<String> {
            playbackStateFlow.collect { playbackState ->
                runIfEligible(playbackState)
            }
        }
        // take(1) stops collection after the first eligible message, so later triggers produce no
        // further replays.
        return ttsMessageFlow.take(1).onEach { ttsMessage ->
            playInstruction(ttsMessage)
        }.launchIn(scope)
    }

    private fun createPlaybackFlow() =
        combine(createNavigatingFlow(), postDrivingEventStream.flow) { _, event -> }

    /**
     * Only true values pass, so navigating must have become true at least once before any trigger
     * can fire.
     */
    private fun createNavigatingFlow(): Flow<Boolean> = internalNavigationManager
        .navigatingFlow
        .filter { isNavigating -> isNavigating }
        .observeOn(Schedulers.a())
        .asFlow()

    private fun createVoiceFlow(): Flow<Boolean> = internalNavigationManager
        .isPlayingVoice
        .filter { voiceEnabled -> voiceEnabled }
        .observeOn(Schedulers.a())
        .asFlow()

    /**
     * A missing bar state, route callback or stream is treated as Idle, which emits nothing.
     */
    private fun readCurrentTtsState(): TtsState {
        return internalNavigationManager.currentNavigationBarState
            ?.routeCallback
            ?.ttsStateStream
            ?.value
            ?: TtsState.Idle
    }

    private suspend fun FlowCollector<String>.runIfEligible(
        playbackState: TtsState
    ) {
        when (playbackState) {
            is TtsState.Speaking -> {
                val ttsMessage = playbackState.speakText
                // For example, speakText "   " is skipped because it is blank, and non-blank text
                // is also skipped while the post-driving playback flag is off.
                if (!ttsMessage.isBlank() && navigationParameters.isPostDrivingPlaybackEnabled().cachedValue) {
                    emit(ttsMessage)
                }
            }
            is TtsState.Idle -> Unit
        }
    }

    private suspend fun playInstruction(text: String) {
        // The locale tag is null when no bar state or locale is present.
        val ttsAudio = TtsAudio.create(
            text,
            internalNavigationManager
                .currentNavigationBarState
                ?.locale
                ?.toLanguageTag()
        )
        mutableTtsAudioStream.update(
            TtsAudioWithOrigin(
                ttsAudio,
                NavigationAudioInstructionsOrigin.POST_DRIVING
            )
        )
    }
}
