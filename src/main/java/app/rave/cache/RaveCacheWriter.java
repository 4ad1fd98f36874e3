package app.rave.cache;

import com.google.common.reflect.TypeToken;

import com.uber.keyvaluestore.core.ObjectValidator;
import com.uber.rave.Rave;

import java.lang.reflect.Type;

import com.uber.rave.annotation.Validated;

public final class RaveCacheWriter implements ObjectValidator {
    public static final RaveCacheWriter INSTANCE = new RaveCacheWriter();
    private final Rave rave = Rave.getInstance();

    private RaveCacheWriter() {
    }

    @Override
    public void validate(Type type, Object obj) throws Exception {
        // obj is passed to rave only when the Validated annotation is present; otherwise this
        // call does nothing.
        if (TypeToken.of(type).getRawType().isAnnotationPresent(Validated.class)) {
            this.rave.validate(obj);
        }
    }
}
