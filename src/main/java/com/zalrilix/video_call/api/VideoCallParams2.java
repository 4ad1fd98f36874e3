package com.zalrilix.video_call.api;

/**
 * Interface for parameters that can be passed into the service.
 */
public interface VideoCallParams2 {
}
