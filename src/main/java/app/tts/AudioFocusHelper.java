/*
 * Wraps the AudioManager focus calls so a SecurityException is logged as a warning instead of
 * propagating, and the caller gets 0 in place of the system's result.
 */
package app.tts;

import android.media.AudioManager;

import logging.Logger;

public class AudioFocusHelper {

    /**
     * Requests audio focus, returning 0 if the system throws a SecurityException.
     */
    public static int requestAudioFocus(AudioManager audioManager,
                                        AudioManager.OnAudioFocusChangeListener listener,
                                        int stream,
                                        int durationHint) {
        try {
            return audioManager.requestAudioFocus(listener, stream, durationHint);
        } catch (SecurityException securityException) {
            Logger.warn(securityException, "Android navigation audio session focus security failure.");
        }
        // 0 equals AudioManager.AUDIOFOCUS_REQUEST_FAILED, so callers checking for a granted
        // request see a failure.
        return 0;
    }

    /**
     * Abandons audio focus, returning 0 if the system throws a SecurityException.
     */
    public static int abandonAudioFocus(AudioManager audioManager,
                                        AudioManager.OnAudioFocusChangeListener listener) {
        try {
            return audioManager.abandonAudioFocus(listener);
        } catch (SecurityException securityException) {
            Logger.warn(securityException, "Android navigation audio session focus security failure.");
        }
        // Same fallback as above, so 0 reads as a failed abandon request.
        return 0;
    }
}
