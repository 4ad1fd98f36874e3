/*
 * Wraps an identifier string in a TaskId type, a TypeSafeString subclass that Gson handles through
 * TaskId_GsonTypeAdapter; the static wrap and wrapFrom methods forward to the static Companion
 * instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeString;


@ThriftElement
@TypeSafeWrapper
@GsonSerializable(TaskId_GsonTypeAdapter.class)
public class TaskId extends TypeSafeString {
    public static final Companion Companion = new Companion(null);

    public TaskId(String str) {
        super(str);
        // Java requires super(str) to come first, so the null check runs afterwards; a null value
        // throws here.
        Intrinsics.checkNotNullParameter(str, "value");
    }

    public static final TaskId wrap(String str) {
        return Companion.wrap(str);
    }

    public static final TaskId wrapFrom(TypeSafeString typeSafeString) {
        return Companion.wrapFrom(typeSafeString);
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

        public final TaskId wrap(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            return new TaskId(str);
        }

        public final TaskId wrapFrom(TypeSafeString typeSafeString) {
            Intrinsics.checkNotNullParameter(typeSafeString, "other");
            // Copies the other wrapper's string through get() and re-wraps it, turning any
            // TypeSafeString into a TaskId.
            return wrap(typeSafeString.get());
        }
    }
}
