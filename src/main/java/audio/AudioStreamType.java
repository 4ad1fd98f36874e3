package audio;

import android.media.AudioManager;

/**
 * Audio streams by use, each with the AudioManager stream whose volume it sets.
 */
public enum AudioStreamType {
    STREAM_NOTIFICATION_USAGE_MEDIA(AudioManager.STREAM_NOTIFICATION);

    private final int streamType;

    AudioStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }
}
