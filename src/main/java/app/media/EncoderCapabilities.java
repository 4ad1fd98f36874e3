/*
 * Static helper that reads the supported quality range from Android MediaCodecInfo encoder
 * capabilities.
 */
package app.media;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class EncoderCapabilities {

    /**
     * Returns range of supported quality values.
     */
    public static Range<Integer> getQualityRange(MediaCodecInfo.EncoderCapabilities encoderCapabilities) {
        return encoderCapabilities.getQualityRange();
    }
}
