package com.zalrilix.android.nav;

import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;
import com.uber.rave.ValidatorFactory;

/**
 * The validator factory that the navigation SDK's models name in their RaveBinding.
 */
public class NavigationRaveValidationFactory implements ValidatorFactory {
  @Override
  public BaseValidator generateValidator() {
    return new Validator();
  }

  /** NavigationTransportType is an enum with no accessors, so only its type is checked. */
  static final class Validator extends BaseValidator {
    Validator() {
      addSupportedClass(NavigationTransportType.class);
      registerSelf();
    }

    @Override
    protected void validateAs(Object objectToValidate, Class<?> classType) throws InvalidModelException {
      if (!classType.isInstance(objectToValidate) || !classType.equals(NavigationTransportType.class)) {
        throw new IllegalArgumentException(objectToValidate.getClass().getCanonicalName() + " is not supported by validator " + getClass().getCanonicalName());
      }
    }
  }
}
