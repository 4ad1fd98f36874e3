/*
 * Wraps a UUID string as a ChainUuid, a type distinct from other TypeSafeUuid subclasses. The
 * static wrap and wrapFrom methods forward to the shared Companion, and every path ends in the
 * public constructor, which rejects a null value.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeUuid;


@GsonSerializable(ChainUuid_GsonTypeAdapter.class)
@TypeSafeWrapper
@ThriftElement
public class ChainUuid extends TypeSafeUuid {
    public static final Companion Companion = new Companion(null);

    public ChainUuid(String value) {
        super(value);
        // The null check runs only after super(value), because Java requires the superclass
        // constructor call first, so TypeSafeUuid receives the value before it can be rejected.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    public static final ChainUuid wrap(String str) {
        return Companion.wrap(str);
    }

    public static final ChainUuid wrapFrom(TypeSafeUuid typeSafeUuid) {
        return Companion.wrapFrom(typeSafeUuid);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ChainUuid wrapFrom(TypeSafeUuid other) {
            Intrinsics.checkNotNullParameter(other, "other");
            // Re-wraps another TypeSafeUuid by taking its string through get(), so the new
            // ChainUuid holds the same text under a different type.
            return wrap(other.get());
        }

        public final ChainUuid wrap(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new ChainUuid(value);
        }
    }
}
