/*
 * Abstract pairing of text-to-speech text and a locale. create returns a TtsAudioValue, which
 * rejects null text.
 */
package app.navigation;

public abstract class TtsAudio {
    public abstract String getLocale();

    public abstract String getTts();

    public static TtsAudio create(String tts, String locale) {
        return new TtsAudioValue(tts, locale);
    }
}
