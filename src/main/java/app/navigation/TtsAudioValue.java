/*
 * Value implementation behind TtsAudio.create: non-null text plus an optional locale, with
 * equality based on both.
 */
package app.navigation;

/**
 * {@link TtsAudio} text-to-speech audio.
 */
final class TtsAudioValue extends TtsAudio {
    private final String tts;
    private final String locale;

    TtsAudioValue(String tts, String locale) {
        // Null text fails here at creation, so equals and hashCode can call methods on tts without
        // a null check. A null locale is allowed.
        if (tts == null) {
            throw new NullPointerException("Null tts");
        }
        this.tts = tts;
        this.locale = locale;
    }

    /**
     * text string to speak
     */
    @Override
    public String getTts() {
        return tts;
    }

    /**
     * locale string associated with the text; may be null
     */
    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String toString() {
        return "TtsAudio{tts=" + tts + ", locale=" + locale + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TtsAudio and compares through its getters, so equality can hold with other
        // TtsAudio subclasses that report the same values.
        if (o instanceof TtsAudio) {
            TtsAudio that = (TtsAudio) o;
            return tts.equals(that.getTts())
                    && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = (tts.hashCode() ^ 1000003) * 1000003;
        // A null locale contributes 0 to the hash.
        return hash ^ (locale == null ? 0 : locale.hashCode());
    }

}
