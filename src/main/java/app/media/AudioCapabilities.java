package app.media;

import android.media.MediaCodecInfo;
import android.util.Range;

/**
 * Static forwarders over the platform audio capabilities; nothing is cached between calls.
 */
public final class AudioCapabilities {

    /**
     * Returns the minimum supported channel count.
     */
    public static int getMinChannelCount(MediaCodecInfo.AudioCapabilities audioCapabilities) {
        return audioCapabilities.getMinInputChannelCount();
    }

    /**
     * Returns the supported input channel count ranges.
     */
    public static Range<Integer>[] getChannelCountRanges(MediaCodecInfo.AudioCapabilities audioCapabilities) {
        // May hold several ranges, one for each span of supported channel counts.
        return audioCapabilities.getInputChannelCountRanges();
    }
}
