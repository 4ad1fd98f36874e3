/*
 * Drives Android text-to-speech for navigation instructions and reports each attempt to analytics.
 * Engine startup arrives through onInit and leads to setupLanguage, which sets the ttsReady relay;
 * observeCanSpeak combines it with the playable relay fed by setPlayable. speakMetadata hands
 * present audio to speak, which needs the engine ready, takes transient ducking audio focus,
 * speaks with QUEUE_FLUSH and on success logs one of two analytics events chosen by a config flag,
 * giving focus back only if speaking fails. stop and shutdown halt speech and give up focus, and
 * shutdown also marks the engine not ready.
 */
package app.tts;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.uber.platform.analytics.libraries.common.navigation.AppLifecycleState;

import com.google.common.base.Optional;
import com.uber.platform.analytics.libraries.common.navigation.AudioOutputChannel;
import com.uber.platform.analytics.libraries.common.navigation.AudioVoiceQuality;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationAudioInstructionCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationAudioInstructionCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationPhoneticInstructionSpokenCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationPhoneticInstructionSpokenCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioInstructionPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioInstructionsOrigin;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioVoicePayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioVoicesCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioVoicesCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.navigation.CameraMode;
import com.zalrilix.rx2.java.Combiners;

import logging.Logger;
import monitoring.ErrorCode;
import app.dorsator.NavEnumMapper;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TtsSpeaker implements TextToSpeech.OnInitListener {
    /**
     * Only feeds observeCanSpeak; speak does not consult this value and checks readiness alone.
     */
    public void setPlayable(boolean playable) {
        this.playable.accept(playable);
    }

    /**
     * Codes passed to Logger.event; the speech-rate and cannot-play codes are raised in this
     * class.
     */
    public enum TtsAnalyticsEvent implements ErrorCode {
        NAVIGATION_TTS_ERROR,
        NAVIGATION_TTS_SPEECH_RATE_DEFAULT,
        NAVIGATION_TTS_CANNOT_PLAY
    }

    /**
     * Target language: checked for availability at init, applied to the engine, and matched
     * exactly when listing voices.
     */
    private Locale locale;
    private TextToSpeech tts;
    private AudioManager audioManager;
    private AnalyticsTracker analytics;
    /**
     * Set false on failed init or shutdown and true once the locale is applied; isReady and stop
     * read it.
     */
    private BehaviorRelay<Boolean> ttsReady;
    /**
     * Written only by setPlayable and combined with readiness in observeCanSpeak.
     */
    private BehaviorRelay<Boolean> playable;
    private Context context;
    /**
     * Source of the flags that choose which analytics are sent and whether voice details are
     * collected.
     */
    private NavigationParameters config;

    /**
     * combineLatest waits until both relays have a value, then emits the AND on each change of
     * either input; distinctUntilChanged drops repeated inputs but the output can still repeat,
     * e.g. ready false then playable flipping from false to true emits false twice.
     */
    public Observable<Boolean> observeCanSpeak() {
        return Observable.combineLatest(
                ttsReady.distinctUntilChanged(), playable.distinctUntilChanged(), Combiners.toPair())
                .map(Combiners.unpack(TtsSpeaker::and));
    }

    private static Boolean and(Boolean a, Boolean b) throws Exception {
        return a && b;
    }

    /**
     * Speak the spoken instruction if it is available.
     *
     * @param ttsMetadata A model containing the spoken instruction and context.
     * @return True iff speaking started, false otherwise.
     */
    public boolean speakMetadata(final TtsMetadata ttsMetadata) {
        // Present audio is spoken without looking at canPlay or voiceEnabled, and speak's result
        // is returned.
        if (ttsMetadata.getTtsAudio().isPresent()) {
            return speak(ttsMetadata.getTtsAudio().get().getTts(),
                    ttsMetadata.getLifecycleEvent(),
                    ttsMetadata.getNavigationMode(),
                    ttsMetadata.getOrigin());
        }
        // Without audio, a not-spoken record is sent only when this flag is on and playback or
        // voice is disabled; with both enabled and no audio nothing is logged.
        if (config.getBoolParameter39().getCachedValue()) {
            if (!ttsMetadata.canPlay() || !ttsMetadata.voiceEnabled()) {
                if (!ttsMetadata.canPlay()) {
                    Logger.event(TtsAnalyticsEvent.NAVIGATION_TTS_CANNOT_PLAY)
                            .message("Cannot play TTS since canPlay is false and voiceEnabled is "
                                    + ttsMetadata.voiceEnabled());
                }
                // spoken is false and the instruction null, so the payload carries no speech rate.
                logSpeechMetadata(false, null,
                        ttsMetadata.getLifecycleEvent(),
                        ttsMetadata.getNavigationMode(),
                        ttsMetadata.getOrigin());
            }
        }
        return false;
    }

    /**
     * Speak instruction.
     *
     * @param instruction       The instruction to speak via TTS.
     * @param lifecycleEvent    The lifecycle event type.
     * @param navigationMode    The navigation mode.
     * @return True iff speech started, false otherwise.
     */
    @Deprecated
    public boolean speak(final String instruction,
                         final AppLifecycleState lifecycleEvent,
                         final Optional<CameraMode> navigationMode,
                         final NavigationAudioInstructionsOrigin origin) {

        // Before init finishes, after a failed init or after shutdown this returns false without
        // touching audio focus.
        if (!isReady()) {
            return false;
        }

        // Focus is taken before speaking so other audio can duck; it is kept on success and
        // released below when the engine rejects the request.
        requestFocus();
        final int result;
        // API 21 and later pass a Bundle and the fixed id "utteranceId"; older releases use the
        // HashMap overload with the instruction text as the utterance id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH drops whatever is queued or playing, so a newer instruction replaces the
            // older one.
            result = tts.speak(instruction, TextToSpeech.QUEUE_FLUSH, new Bundle(), "utteranceId");
        } else {
            //noinspection deprecation
            final HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, instruction);
            result = tts.speak(instruction, TextToSpeech.QUEUE_FLUSH, params);
        }
        if (result == TextToSpeech.SUCCESS) {
            // With the flag on, the full instruction payload is sent; otherwise the
            // phonetic-spoken event, which has its own flag.
            if (config.getBoolParameter39().getCachedValue()) {
                logSpeechMetadata(true, instruction, lifecycleEvent, navigationMode, origin);
            } else {
                logPhoneticSpoken(instruction, lifecycleEvent, navigationMode);
            }
        }
        if (result != TextToSpeech.SUCCESS) {
            releaseFocus();
        }
        return result == TextToSpeech.SUCCESS;
    }

    public void stop() {
        // Runs only when the ready relay's d() check passes; otherwise the engine is left
        // untouched and focus stays as it is.
        if (ttsReady.d()) {
            tts.stop();
            releaseFocus();
        }
    }

    public void shutdown() {
        if (tts.isSpeaking()) {
            releaseFocus();
        }
        // Readiness is cleared before the engine is shut down so isReady and observeCanSpeak
        // report false; the listener is detached and the instance cannot be used again afterwards.
        ttsReady.accept(false);
        tts.setOnUtteranceProgressListener(null);
        tts.shutdown();
    }

    @Override
    public void onInit(int status) {
        // Init callback from the engine; the status is handed to onInitAsync through a Completable
        // chain with a scheduler from Schedulers instead of being handled inline in the callback.
        Completable.b()
                .a(Schedulers.b())
                .a((Action) () -> onInitAsync(status));
    }

    private void onInitAsync(int status) throws Exception {
        setupLanguage(status);
    }

    /**
     * isLanguageAvailable is queried twice, and any result other than missing data or not
     * supported, such as LANG_AVAILABLE, counts as usable.
     */
    private boolean isLocaleAvailable(Locale locale) {
        //noinspection deprecation
        return tts.isLanguageAvailable(locale) != TextToSpeech.LANG_MISSING_DATA
                && tts.isLanguageAvailable(locale) != TextToSpeech.LANG_NOT_SUPPORTED;
    }

    // Falls back to US English when the requested locale cannot be used.
    @SuppressWarnings("deprecation")
    private void applyLocale(Locale locale) {
        // Any other setLanguage result leaves the requested locale in place.
        final int result = tts.setLanguage(locale);
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            tts.setLanguage(Locale.US);
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            tts.setLanguage(Locale.US);
        }
    }

    /**
     * Transient focus on the music stream with permission to duck others; no listener is passed,
     * so focus changes are not reported back, and the result is ignored.
     */
    private void requestFocus() {
        if (audioManager != null) {
            AudioFocusHelper.requestAudioFocus(audioManager, null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        }
    }

    /**
     * Abandons with the same null listener used when requesting.
     */
    private void releaseFocus() {
        if (audioManager != null) {
            AudioFocusHelper.abandonAudioFocus(audioManager, null);
        }
    }

    private void setupLanguage(int status) {
        // A failed engine status or an unavailable locale marks the engine not ready and stops
        // here.
        if (status != TextToSpeech.SUCCESS || !isLocaleAvailable(locale)) {
            ttsReady.accept(false);
            return;
        }
        try {
            applyLocale(locale);
        } catch (Exception e) {
            ttsReady.accept(false);
            return;
        }
        // Readiness is set first because logVoices repeats the isReady check.
        ttsReady.accept(true);
        logVoices();  // only log voices once engine is initialized
    }

    @SuppressWarnings("deprecation")
    private void logSpeechMetadata(boolean spoken,
                                   String instruction,
                                   AppLifecycleState appLifecycleState,
                                   Optional<CameraMode> navigationMode,
                                   NavigationAudioInstructionsOrigin origin) {
        // Volume as a fraction of the music stream maximum, e.g. 6 of 15 gives about 0.4; null
        // when there is no AudioManager.
        Double audioVolume = null;
        if (audioManager != null) {
            audioVolume = Float.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                    .doubleValue();
        }

        // Read from the system default speech rate setting, 100 when it is missing or the read
        // throws.
        Double audioSpeechRate = (double) getSecureInt(
                context, Settings.Secure.TTS_DEFAULT_RATE, 100);
        // 100 is treated as the default and sent as null; other values are scaled down by 100, so
        // 150 becomes 1.5.
        if (audioSpeechRate == 100) {
            Logger.event(TtsAnalyticsEvent.NAVIGATION_TTS_SPEECH_RATE_DEFAULT)
                    .message("audioSpeechRate is default");
            audioSpeechRate = null;
        } else {
            audioSpeechRate /= 100;
        }

        //Only include TTS rate if real instruction is spoken
        audioSpeechRate = spoken ? audioSpeechRate : null;

        String audioVoiceName = null;
        AudioVoiceQuality audioVoiceQuality = null;
        // Voice name and quality are collected only when this flag is on and the engine reports a
        // current voice.
        if (config.getBoolParameter9().getCachedValue()) {
            Voice voice = tts.getVoice();
            if (voice != null) {
                audioVoiceName = voice.getName();
                audioVoiceQuality = AudioVoiceMapper.toQuality(voice.getQuality());
            }
        }

        // The payload combines the values above with the mapped lifecycle state, the mapped camera
        // mode or null when absent, the default engine name, the output channel list and the
        // origin.
        final NavigationAudioInstructionPayload.Builder builder =
                NavigationAudioInstructionPayload.builder()
                        .a(spoken)
                        .a(audioVolume)
                        .a(NavEnumMapper.toAppLifecycleState(appLifecycleState))
                        .a(navigationMode.isPresent()
                                ? NavEnumMapper.toNavigationMode(navigationMode.get()) : null)
                        .b(audioSpeechRate)
                        .a(instruction)
                        .b(tts.getDefaultEngine())
                        .a(getOutputChannels(audioManager))
                        .c(audioVoiceName)
                        .a(audioVoiceQuality)
                        .a(origin);
        analytics.track(NavexNavigationAudioInstructionCustomEvent.builder()
                .a(NavexNavigationAudioInstructionCustomEnum.ID_F32A6159_DA18)
                .a(AnalyticsEventType.CUSTOM)
                .a(builder.a())
                .a());

    }

    private void logPhoneticSpoken(String instruction,
                                   AppLifecycleState lifecycleEvent,
                                   Optional<CameraMode> navigationMode) {

        // Same volume fraction as in logSpeechMetadata.
        Double audioVolume = null;
        if (audioManager != null) {
            audioVolume = Float.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                    .doubleValue();
        }

        // Nothing is sent unless this flag is on; the payload carries the instruction, volume,
        // mapped lifecycle state and mapped camera mode.
        if (config.getBoolParameter36().getCachedValue()) {
            NavigationAudioEventPayload.Builder builder = NavigationAudioEventPayload.builder()
                    .a(instruction)
                    .b("")
                    .a(true)
                    .a(audioVolume)
                    .a(NavEnumMapper.toAppLifecycleState(lifecycleEvent))
                    .a(navigationMode.isPresent()
                            ? NavEnumMapper.toNavigationMode(navigationMode.get()) : null);

            analytics.track(NavexNavigationPhoneticInstructionSpokenCustomEvent.builder()
                    .a(NavexNavigationPhoneticInstructionSpokenCustomEnum.ID_160AA788_E33B)
                    .a(builder.a())
                    .a());
        }
    }

    @SuppressWarnings("deprecation")
    private void logVoices() {
        // Needs both the voice-logging flag and a ready engine; called from setupLanguage after
        // readiness is set.
        if (config.getBoolParameter9().getCachedValue() && isReady()) {

            // Voices for the configured locale and the names of all installed engines are sent
            // together with the default engine name.
            List<Voice> voices = getVoicesForLocale();
            List<String> engines = new ArrayList<>();
            for (TextToSpeech.EngineInfo engine : tts.getEngines()) {
                engines.add(engine.name);
            }

            final NavigationAudioVoicePayload payload = NavigationAudioVoicePayload.builder()
                    .a( AudioVoiceMapper.toMetadataList(voices, tts.getDefaultEngine()))
                    .b(engines)
                    .a();
            final NavigationAudioVoicesCustomEvent event = NavigationAudioVoicesCustomEvent.builder()
                    .a(NavigationAudioVoicesCustomEnum.ID_8FD46C1A_E0D7)
                    .a(payload)
                    .a();
            analytics.track(event);
        }
    }

    @SuppressWarnings({"deprecation"})
    private List<Voice> getVoicesForLocale() {
        List<Voice> voices = new ArrayList<>();
        // getVoices may return null, which yields an empty list; matching uses Locale.equals, so a
        // voice for en_GB is skipped when the locale is en_US.
        Set<Voice> languageSet = tts.getVoices();
        if (languageSet != null) {
            for (Voice voice : languageSet) {
                if (voice != null && voice.getLocale() != null && voice.getLocale().equals(locale)) {
                    voices.add(voice);
                }
            }
        }
        return voices;
    }

    /**
     * Returns null without an AudioManager, or on API 23 and later when no output device is
     * reported; the list built on older releases is never null but may be empty.
     */
    private List<AudioOutputChannel> getOutputChannels(AudioManager audioManager) {
        if (audioManager == null) {
            return null;
        }

        List<AudioOutputChannel> audioOutputChannels = null;

        // In Android M, AudioManager.getDevices() will bring the most wealth of information.
        // The distinction of earpiece and speaker is broken down to different device types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final AudioDeviceInfo[] deviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (deviceInfos.length > 0) {
                audioOutputChannels = new ArrayList<>();
                for (AudioDeviceInfo audioDeviceInfo : deviceInfos) {
                    // Each device adds one channel, so two speaker devices add SPEAKER twice;
                    // device types not listed add nothing.
                    switch (audioDeviceInfo.getType()) {
                        case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                            audioOutputChannels.add(AudioOutputChannel.RECEIVER);
                            break;
                        case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                        case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE:
                            audioOutputChannels.add(AudioOutputChannel.SPEAKER);
                            break;
                        case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                            audioOutputChannels.add(AudioOutputChannel.BLUETOOTH);
                            break;
                        case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                        case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                        case AudioDeviceInfo.TYPE_USB_DEVICE:
                        case AudioDeviceInfo.TYPE_USB_ACCESSORY:
                        case AudioDeviceInfo.TYPE_USB_HEADSET:
                            audioOutputChannels.add(AudioOutputChannel.USB_OR_CAR_AUDIO);
                            break;
                        default:
                            break;
                    }
                }
            }
        // In any OS before M, we will used its less insightful APIs to infer current audio route.
        } else {
            // Older releases infer routing from three flags, each adding at most one channel.
            audioOutputChannels = new ArrayList<>();
            if (audioManager.isBluetoothA2dpOn()) {
                audioOutputChannels.add(AudioOutputChannel.BLUETOOTH);
            }
            if (audioManager.isWiredHeadsetOn()) {
                audioOutputChannels.add(AudioOutputChannel.USB_OR_CAR_AUDIO);
            }

            if (audioManager.isSpeakerphoneOn()) {
                audioOutputChannels.add(AudioOutputChannel.SPEAKER);
            }
        }
        return audioOutputChannels;
    }

    @SuppressWarnings("SameParameterValue")
    private int getSecureInt(Context context, String name, int defaultValue) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), name, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private boolean isReady() {
        // Ready only when the relay's c() result is non-null and true.
        return ttsReady.c() != null && ttsReady.c();
    }
}
