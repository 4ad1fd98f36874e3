/*
 * Concrete value class behind TtsMetadata.create: it stores the six fields, rejects null for the
 * audio, lifecycle and camera-mode fields at construction, and implements toString, equals and
 * hashCode over all six so instances compare by content. Equality accepts any TtsMetadata and
 * reads the other side through its getters.
 */
package app.tts;

import app.navigation.TtsAudio;

import com.uber.platform.analytics.libraries.common.navigation.AppLifecycleState;

import com.google.common.base.Optional;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioInstructionsOrigin;
import com.zalrilix.navigation.CameraMode;

final class TtsMetadataValue extends TtsMetadata {

    private final Optional<TtsAudio> ttsAudio;
    private final AppLifecycleState lifecycleEvent;
    private final Optional<CameraMode> navigationMode;
    private final boolean canPlay;
    private final boolean voiceEnabled;
    private final NavigationAudioInstructionsOrigin origin;

    TtsMetadataValue(
            Optional<TtsAudio> ttsAudio,
            AppLifecycleState lifecycleEvent,
            Optional<CameraMode> navigationMode,
            boolean canPlay,
            boolean voiceEnabled,
            NavigationAudioInstructionsOrigin origin) {
        // Each check throws NullPointerException naming the field, so a bad argument fails here
        // rather than later in equals or hashCode, which dereference these three fields.
        if (ttsAudio == null) {
            throw new NullPointerException("Null ttsAudio");
        }
        this.ttsAudio = ttsAudio;
        if (lifecycleEvent == null) {
            throw new NullPointerException("Null lifecycleEvent");
        }
        this.lifecycleEvent = lifecycleEvent;
        if (navigationMode == null) {
            throw new NullPointerException("Null navigationMode");
        }
        this.navigationMode = navigationMode;
        this.canPlay = canPlay;
        this.voiceEnabled = voiceEnabled;
        // origin is the only reference field allowed to be null; equals and hashCode handle that
        // case.
        this.origin = origin;
    }

    @Override
    public Optional<TtsAudio> getTtsAudio() {
        return ttsAudio;
    }

    @Override
    public AppLifecycleState getLifecycleEvent() {
        return lifecycleEvent;
    }

    @Override
    public Optional<CameraMode> getNavigationMode() {
        return navigationMode;
    }

    @Override
    public boolean canPlay() {
        return canPlay;
    }

    @Override
    public boolean voiceEnabled() {
        return voiceEnabled;
    }

    @Override
    public NavigationAudioInstructionsOrigin getOrigin() {
        return origin;
    }

    @Override
    public String toString() {
        return "TtsMetadata{"
                + "ttsAudio=" + ttsAudio + ", "
                + "lifecycleEvent=" + lifecycleEvent + ", "
                + "navigationMode=" + navigationMode + ", "
                + "canPlay=" + canPlay + ", "
                + "voiceEnabled=" + voiceEnabled + ", "
                + "origin=" + origin
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instance check is against the abstract type, so a different TtsMetadata
        // implementation with equal getter values also compares equal.
        if (o instanceof TtsMetadata) {
            TtsMetadata that = (TtsMetadata) o;
            // Booleans compare by value and origin with a null-aware check; the other three fields
            // are known non-null here.
            return (this.ttsAudio.equals(that.getTtsAudio()))
                    && (this.lifecycleEvent.equals(that.getLifecycleEvent()))
                    && (this.navigationMode.equals(that.getNavigationMode()))
                    && (this.canPlay == that.canPlay())
                    && (this.voiceEnabled == that.voiceEnabled())
                    && (this.origin == null ? that.getOrigin() == null
                        : this.origin.equals(that.getOrigin()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash, so field order
        // affects the result; the first step turns h = 1 into 1000003 before the audio hash is
        // mixed in. Overflow wraps silently, as int arithmetic does.
        h *= 1000003;
        h ^= ttsAudio.hashCode();
        h *= 1000003;
        h ^= lifecycleEvent.hashCode();
        h *= 1000003;
        h ^= navigationMode.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= canPlay ? 1231 : 1237;
        h *= 1000003;
        h ^= voiceEnabled ? 1231 : 1237;
        h *= 1000003;
        // A null origin contributes 0, matching the null-aware branch in equals.
        h ^= (origin == null) ? 0 : origin.hashCode();
        return h;
    }

}
