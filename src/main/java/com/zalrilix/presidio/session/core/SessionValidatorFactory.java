/*
 * Supplies a RAVE validator for Session objects that rejects a session whose getSessionId() is
 * null by throwing InvalidModelException with the collected errors.
 */
package com.zalrilix.presidio.session.core;

import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;
import com.uber.rave.RaveError;
import com.zalrilix.presidio.session.core.model.Session;

import java.util.List;

/**
 * Hands out a new validator for {@link Session} on each call: a session must carry its id.
 */
public class SessionValidatorFactory implements com.uber.rave.ValidatorFactory {
    @Override
    public BaseValidator generateValidator() {
        return new BaseValidator() {
            {
                addSupportedClass(Session.class);
                // The instance initializer runs when the anonymous class is constructed, so each
                // generateValidator call returns a validator already set up for Session.
                registerSelf();
            }

            @Override
            protected void validateAs(Object object, Class<?> clazz) throws InvalidModelException {
                BaseValidator.ValidationContext context = getValidationContext(Session.class);
                context.setValidatedItemName("getSessionId()");
                // false marks the id as not nullable, so a null id yields errors; a null result
                // means the id passed the check.
                List<RaveError> errors = checkNullable(((Session) object).getSessionId(), false, context);
                if (errors != null) {
                    throw new InvalidModelException(errors);
                }
            }
        };
    }
}
