/*
 * Wraps a string identifier for a trip issue action in its own TypeSafeString subtype, which keeps
 * it distinct in type from other wrapped strings. Instances come from the constructor or from the
 * Companion's wrap and wrapFrom, and the static methods of the same names forward to those. Every
 * path rejects a null string through Kotlin's Intrinsics checks.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeString;


@GsonSerializable(value=TripIssueActionId_GsonTypeAdapter.class)
@TypeSafeWrapper
@ThriftElement
public class TripIssueActionId extends TypeSafeString {

    public static final Companion Companion = new Companion(null);

    public TripIssueActionId(String str) {
        super(str);
        // Java requires super(str) first, so Intrinsics.b runs after the value is handed to the
        // superclass.
        Intrinsics.checkNotNullParameter(str, "value");
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field passes null here to reach the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Copies the string held by another TypeSafeString wrapper, such as a TripIssueContentId,
         * into a new TripIssueActionId.
         */
        public final TripIssueActionId wrapFrom(TypeSafeString wrapper) {
            Intrinsics.checkNotNullParameter(wrapper, "other");
            return wrap(wrapper.get());
        }

        public final TripIssueActionId wrap(String input) {
            Intrinsics.checkNotNullParameter(input, "value");
            return new TripIssueActionId(input);
        }
    }


    public static final TripIssueActionId wrapFrom(TypeSafeString wrapper) {
        return Companion.wrapFrom(wrapper);
    }

    public static final TripIssueActionId wrap(String input) {
        return Companion.wrap(input);
    }
}
