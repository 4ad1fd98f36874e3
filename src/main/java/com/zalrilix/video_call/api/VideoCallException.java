package com.zalrilix.video_call.api;

public class VideoCallException extends Exception {

    /**
     * Holds 0, the int default, until assigned.
     */
    private int code;

    /**
     * Get the error code associated with the exception.
     * @return an int for an error code
     */
    public int getCode() {
        return code;
    }
}
