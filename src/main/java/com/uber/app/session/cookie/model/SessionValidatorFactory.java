package com.uber.app.session.cookie.model;

import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;
import com.uber.rave.ValidatorFactory;

/**
 * Validator of this package's session models: they carry no nullness or range annotations, so only
 * their types are checked.
 */
public class SessionValidatorFactory implements ValidatorFactory {
  @Override
  public BaseValidator generateValidator() {
    return new Validator();
  }

  static final class Validator extends BaseValidator {
    Validator() {
      addSupportedClass(SessionCookie.class);
      addSupportedClass(SessionSwapModel.class);
      addSupportedClass(Timestamp.class);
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
