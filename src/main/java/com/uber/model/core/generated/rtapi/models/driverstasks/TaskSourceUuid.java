/*
 * Wraps a task source's UUID string in a distinct TypeSafeUuid subtype, so it is not
 * interchangeable with other UUID wrappers at compile time; the static methods forward to the
 * Companion, which does the construction.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeUuid;


@GsonSerializable(TaskSourceUuid_GsonTypeAdapter.class)
@ThriftElement
@TypeSafeWrapper
public class TaskSourceUuid extends TypeSafeUuid {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Copies the string out of any TypeSafeUuid via get(), so a value held in another wrapper
         * type can be re-wrapped; a null argument throws NullPointerException.
         */
        public final TaskSourceUuid wrapFrom(TypeSafeUuid other) {
            return wrap(other.get());
        }

        public final TaskSourceUuid wrap(String value) {
            return new TaskSourceUuid(value);
        }
    }

    public TaskSourceUuid(String value) {
        super(value);
    }

    public static final TaskSourceUuid wrap(String value) {
        return Companion.wrap(value);
    }

    public static final TaskSourceUuid wrapFrom(TypeSafeUuid other) {
        return Companion.wrapFrom(other);
    }
}
