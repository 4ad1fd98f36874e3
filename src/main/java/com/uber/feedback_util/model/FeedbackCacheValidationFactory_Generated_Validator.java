/*
 * Rave validation for FeedbackCacheValue. The constructor registers FeedbackCacheValue as the
 * supported class and then registers the validator itself. The public validateAs checks the
 * requested class and passes matching targets to the private overload. That overload runs
 * checkNullable on key() and submitFeedbackReq() and throws one InvalidModelException carrying the
 * errors from both.
 */
package com.uber.feedback_util.model;

import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;
import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;
import com.uber.rave.RaveError;

import java.util.List;

/**
 * Class that provides a portion of {@code FeedbackCacheValue} Rave validation.
 */
public final class FeedbackCacheValidationFactory_Generated_Validator extends BaseValidator {

  FeedbackCacheValidationFactory_Generated_Validator() {
    super();
    addSupportedClass(FeedbackCacheValue.class);
    registerSelf();
  }

  @Override
  protected void validateAs(Object target, Class<?> validatableAs) throws InvalidModelException {
    // Rejects a target that is not an instance of the requested class before any field is read.
    if (!(validatableAs.isInstance(target))) {
      throw new IllegalArgumentException(target.getClass().getCanonicalName() +
          "is not of type" + validatableAs.getCanonicalName());
    }
    // Only the exact FeedbackCacheValue class object is handled; any other requested class gets
    // IllegalArgumentException, even when the target is an instance of it.
    if (validatableAs.equals(FeedbackCacheValue.class)) {
      validateAs((FeedbackCacheValue) target);
    } else {
      throw new IllegalArgumentException(target.getClass().getCanonicalName()
          + " is not supported by validator " +
          this.getClass().getCanonicalName());
    }
  }

  private void validateAs(FeedbackCacheValue target) throws InvalidModelException {
    ValidationContext validationContext = getValidationContext(FeedbackCacheValue.class);
    validationContext.setValidatedItemName("key()");
    final String key = target.key();
    List<RaveError> errorsKey = checkNullable(key, true, validationContext);
    // Merging with null starts the running list. The second merge adds the key errors to the
    // request errors, so both fields are always checked and are reported together rather than
    // stopping at the first failure.
    errorsKey = mergeErrors(null, errorsKey);
    validationContext.setValidatedItemName("submitFeedbackReq()");
    final SubmitFeedbackReq submitFeedbackReq = target.submitFeedbackReq();
    List<RaveError> errorsSubmitFeedbackReq = checkNullable(submitFeedbackReq, true, validationContext);
    errorsSubmitFeedbackReq = mergeErrors(errorsKey, errorsSubmitFeedbackReq);
    // Throws only when the merged list is non-null and non-empty; otherwise validation passes
    // silently.
    if (errorsSubmitFeedbackReq != null && !errorsSubmitFeedbackReq.isEmpty()) {
      throw new InvalidModelException(errorsSubmitFeedbackReq);
    }
  }
}
