/*
 * Abstract value that pairs a cache key with a SubmitFeedbackReq; create returns the generated
 * implementation, and @Validated sends Rave checks to FeedbackCacheValidationFactory.
 */
package com.uber.feedback_util.model;

import com.uber.rave.annotation.Validated;

import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;

/**
 * Value object wrapping a submitFeedbackReq together with its cache key.
 */
@Validated(factory = FeedbackCacheValidationFactory.class)
public abstract class FeedbackCacheValue {
    /**
     * Throws NullPointerException if either argument is null.
     */
    public static FeedbackCacheValue create(final String key, final SubmitFeedbackReq submitFeedbackReq) {
        return new AutoValue_FeedbackCacheValue(key, submitFeedbackReq);
    }

    public abstract String key();

    public abstract SubmitFeedbackReq submitFeedbackReq();
}
