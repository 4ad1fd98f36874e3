/*
 * Holds a string colour value as its own TypeSafeString subtype, serialised through the adapter
 * named in @GsonSerializable. The static wrap and wrapFrom methods forward to the shared Companion
 * instance, which checks for null and constructs a new wrapper.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeString;


@GsonSerializable(HexColorValue_GsonTypeAdapter.class)
@ThriftElement
@TypeSafeWrapper
public class HexColorValue extends TypeSafeString {
    public static final Companion Companion = new Companion(null);

    /**
     * Java requires super(value) to run first, so the null check happens after the superclass has
     * received the value. A null still makes the constructor throw before any object is returned.
     */
    public HexColorValue(String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    public static final HexColorValue wrap(String str) {
        return Companion.wrap(str);
    }

    public static final HexColorValue wrapFrom(TypeSafeString typeSafeString) {
        return Companion.wrapFrom(typeSafeString);
    }

    public static final class Companion {
        /**
         * The static Companion field creates its instance through this constructor, passing null
         * for the marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final HexColorValue wrapFrom(TypeSafeString another) {
            Intrinsics.checkNotNullParameter(another, "other");
            // Copies out the other wrapper's raw string and wraps it again, so a HexColorValue can
            // be built from any TypeSafeString. The parameter name reported when the argument is
            // null is other.
            return wrap(another.get());
        }

        public final HexColorValue wrap(String value) {
            // Rejects a null value here before construction, then returns a new instance on every
            // call.
            Intrinsics.checkNotNullParameter(value, "value");
            return new HexColorValue(value);
        }
    }
}
