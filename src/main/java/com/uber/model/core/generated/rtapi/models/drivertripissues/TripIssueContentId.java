/*
 * Gives trip issue content identifiers their own TypeSafeString subtype, separate in type from
 * other wrapped strings such as TripIssueActionId. The constructor, the Companion's wrap and
 * wrapFrom, and the static wrap and wrapFrom that forward to them all lead to one constructor
 * call, which rejects a null value through Kotlin's Intrinsics.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeString;


@GsonSerializable(value=TripIssueContentId_GsonTypeAdapter.class)
@TypeSafeWrapper
@ThriftElement
public class TripIssueContentId extends TypeSafeString {

    public static final Companion Companion = new Companion(null);

    public TripIssueContentId(String str) {
        super(str);
        // Intrinsics.b can only run after super(str), because Java requires the superclass constructor
        // call first.
        Intrinsics.checkNotNullParameter(str, "value");
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * This constructor exists only so the static Companion field can be built; the marker is
         * ignored and may be null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes the string out of any TypeSafeString with get() and wraps it anew, for example
         * turning a TripIssueActionId's value into a TripIssueContentId.
         */
        public final TripIssueContentId wrapFrom(TypeSafeString wrapper) {
            Intrinsics.checkNotNullParameter(wrapper, "other");
            return wrap(wrapper.get());
        }

        public final TripIssueContentId wrap(String input) {
            Intrinsics.checkNotNullParameter(input, "value");
            return new TripIssueContentId(input);
        }
    }


    public static final TripIssueContentId wrapFrom(TypeSafeString wrapper) {
        return Companion.wrapFrom(wrapper);
    }

    public static final TripIssueContentId wrap(String input) {
        return Companion.wrap(input);
    }
}
