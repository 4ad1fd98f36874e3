/*
 * Wraps a UUID string in a SubjectUuid type, a TypeSafeUuid subclass that Gson handles through
 * SubjectUuid_GsonTypeAdapter; the static wrap and wrapFrom methods forward to the static
 * Companion instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeUuid;


@ThriftElement
@TypeSafeWrapper
@GsonSerializable(SubjectUuid_GsonTypeAdapter.class)
public class SubjectUuid extends TypeSafeUuid {
    public static final Companion Companion = new Companion(null);

    public SubjectUuid(String str) {
        super(str);
        // Java requires super(str) to come first, so the null check runs afterwards; a null value
        // throws here.
        Intrinsics.checkNotNullParameter(str, "value");
    }

    public static final SubjectUuid wrap(String str) {
        return Companion.wrap(str);
    }

    public static final SubjectUuid wrapFrom(TypeSafeUuid typeSafeUuid) {
        return Companion.wrapFrom(typeSafeUuid);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an ignored marker argument; the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SubjectUuid wrap(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            return new SubjectUuid(str);
        }

        public final SubjectUuid wrapFrom(TypeSafeUuid typeSafeUuid) {
            Intrinsics.checkNotNullParameter(typeSafeUuid, "other");
            // Copies the other wrapper's string through get() and re-wraps it, so any TypeSafeUuid
            // becomes a SubjectUuid holding the same value.
            return wrap(typeSafeUuid.get());
        }
    }
}
