package com.uber.parameters.common.core.push_receiver.model;

import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;
import com.uber.rave.ValidatorFactory;

/**
 * Validator of the parameter push notification: its fields carry no nullness or range annotations
 * (a push may lack any key), so only the type is checked.
 */
public class IxbeVelNotificationValidatorFactory implements ValidatorFactory {
  @Override
  public BaseValidator generateValidator() {
    return new Validator();
  }

  static final class Validator extends BaseValidator {
    Validator() {
      addSupportedClass(IxbeVelNotification.class);
      registerSelf();
    }

    @Override
    protected void validateAs(Object objectToValidate, Class<?> classType) throws InvalidModelException {
      if (!classType.isInstance(objectToValidate)) {
        throw new IllegalArgumentException(objectToValidate.getClass().getCanonicalName() + " is not supported by validator " + getClass().getCanonicalName());
      }
    }
  }
}
