/*
 * Checks a FreightMessageNotificationData against its nullability rules. The constructor registers
 * the supported class, validateAs dispatches on the requested type, and the private overload
 * checks each accessor in turn, collecting errors before throwing once. pushId, getTag, title and
 * text must be non-null, while url may be null.
 */
package com.zalrilix.presidio.freight.notification.validator;

import com.uber.rave.BaseValidator;
import com.uber.rave.RaveError;

import java.util.List;

public final class NotificationDataValidatorFactory_Generated_Validator extends BaseValidator {
  NotificationDataValidatorFactory_Generated_Validator() {
    addSupportedClass(com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData.class);
    registerSelf();
  }
  
  @Override
  protected void validateAs(Object objectToValidate, Class<?> classType)
    throws com.uber.rave.InvalidModelException
  {
    // The object must be an instance of the requested type, and that type must be exactly
    // FreightMessageNotificationData. A subclass type or a mismatched object raises
    // IllegalArgumentException.
    if (classType.isInstance(objectToValidate)) {
      if (classType.equals(com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData.class)) {
        validateAs((com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData) objectToValidate);
          return;
      } else {
        throw new IllegalArgumentException(objectToValidate.getClass().getCanonicalName() + " is not supported by validator " + getClass().getCanonicalName());
      }
    } else {
      throw new IllegalArgumentException(objectToValidate.getClass().getCanonicalName() + "is not of type" +classType.getCanonicalName());
    }
  }

  private void validateAs(com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData objectToValidate)
    throws com.uber.rave.InvalidModelException
  {
    // Setting the item name before each check labels any resulting error with the accessor it came
    // from.
    BaseValidator.ValidationContext context = getValidationContext(com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData.class);
    // Errors build up across all five checks, so one call reports every failing field. The
    // null-or-empty test at the end covers both the untouched start value and an empty merge.
    List<RaveError> object = null;
    context.setValidatedItemName("pushId()");
    object = mergeErrors(object,
        checkNullable( objectToValidate.pushId(), false, context));
    context.setValidatedItemName("getTag()");
    // getTag runs String.format and an MD5 hash, so every validation also computes the tag.
    object = mergeErrors(object,
        checkNullable( objectToValidate.getTag(), false, context));
    context.setValidatedItemName("title()");
    object = mergeErrors(object,
        checkNullable( objectToValidate.title(), false, context));
    context.setValidatedItemName("text()");
    object = mergeErrors(object,
        checkNullable( objectToValidate.text(), false, context));
    context.setValidatedItemName("url()");
    // The true argument marks url as nullable, so a missing url adds no error.
    object = mergeErrors(object,
        checkNullable( objectToValidate.url(), true, context));

    if (object != null && !object.isEmpty()) {
      throw new com.uber.rave.InvalidModelException(object);
    }
  }
}
