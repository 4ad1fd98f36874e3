/*
 * Gives the validation framework a new generated validator for FreightMessageNotificationData each
 * time it is asked.
 */
package com.zalrilix.presidio.freight.notification.validator;

import com.uber.rave.BaseValidator;
import com.uber.rave.ValidatorFactory;

public class NotificationDataValidatorFactory implements ValidatorFactory {
    @Override
    public BaseValidator generateValidator() {
        return new NotificationDataValidatorFactory_Generated_Validator();
    }
}
