/*
 * Rave validator factory named by FeedbackCacheValue's @Validated annotation; each
 * generateValidator call constructs a new FeedbackCacheValue validator.
 */
package com.uber.feedback_util.model;

import com.uber.rave.BaseValidator;
import com.uber.rave.ValidatorFactory;

public class FeedbackCacheValidationFactory implements ValidatorFactory {
  public FeedbackCacheValidationFactory() {
  }

  @Override
  public BaseValidator generateValidator() {
    return new FeedbackCacheValidationFactory_Generated_Validator();
  }
}
