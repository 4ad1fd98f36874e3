/*
 * Immutable description of one spoken-instruction request: the optional audio, app lifecycle
 * state, optional camera mode, playback and voice flags, and the instruction origin. create builds
 * a TtsMetadataValue, which holds the fields and supplies value equality.
 */
package app.tts;

import app.navigation.TtsAudio;

import com.uber.platform.analytics.libraries.common.navigation.AppLifecycleState;

import com.google.common.base.Optional;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioInstructionsOrigin;
import com.zalrilix.navigation.CameraMode;

public abstract class TtsMetadata {

    /**
     * The first three arguments must be non-null, with Optional.absent() standing for no value;
     * origin may be null.
     */
    public static TtsMetadata create(
            Optional<TtsAudio> ttsAudio,
            AppLifecycleState lifecycleEvent,
            Optional<CameraMode> navigationMode,
            boolean canPlay,
            boolean voiceEnabled,
            NavigationAudioInstructionsOrigin origin) {
        return new TtsMetadataValue(ttsAudio, lifecycleEvent, navigationMode, canPlay, voiceEnabled, origin);
    }

    public abstract Optional<TtsAudio> getTtsAudio();

    public abstract AppLifecycleState getLifecycleEvent();

    public abstract Optional<CameraMode> getNavigationMode();

    public abstract boolean canPlay();

    public abstract boolean voiceEnabled();

    public abstract NavigationAudioInstructionsOrigin getOrigin();
}
