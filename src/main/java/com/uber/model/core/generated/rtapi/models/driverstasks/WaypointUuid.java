package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeUuid;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Typed wrapper around a UUID string, serialized through WaypointUuid_GsonTypeAdapter.
 */
@GsonSerializable(WaypointUuid_GsonTypeAdapter.class)
@ThriftElement
@TypeSafeWrapper
public class WaypointUuid extends TypeSafeUuid {  // Represents a unique identifier for a waypoint, wrapping a TypeSafeUuid
    public static final Companion Companion = new Companion();  // Companion object for creating WaypointUuid instances

    /**
     * Static shortcut to Companion.wrap, so Java callers do not have to go through the Companion
     * field.
     */
    public static final WaypointUuid wrap(String str) {  // Method to create a WaypointUuid from a string
        return Companion.wrap(str);
    }

    /**
     * Static shortcut to Companion.wrapFrom, which copies the value out of any other TypeSafeUuid
     * into this type.
     */
    public static final WaypointUuid wrapFrom(TypeSafeUuid typeSafeUuid) {  // Method to create a WaypointUuid from a TypeSafeUuid
        return Companion.wrapFrom(typeSafeUuid);
    }

    public WaypointUuid(String str) {  // Constructor for the WaypointUuid class
        super(str);  // Call the superclass constructor with the string value
        // Throws with the parameter name "value" when str is null. The super call must come first,
        // so this check runs after it.
        Intrinsics.checkNotNullParameter(str, "value");  // Ensure the string value is not null
    }

    public static final class Companion {  // Companion class for the WaypointUuid
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WaypointUuid wrapFrom(TypeSafeUuid typeSafeUuid) {  // Method to create a WaypointUuid from a TypeSafeUuid instance
            Intrinsics.checkNotNullParameter(typeSafeUuid, "other");  // Ensure the other instance is not null
            // Rewraps the raw string, so the result is a new WaypointUuid and never the instance
            // passed in.
            return wrap(typeSafeUuid.get());  // Wrap the value from the TypeSafeUuid instance
        }

        public final WaypointUuid wrap(String str) {  // Method to create a WaypointUuid from a string value
            Intrinsics.checkNotNullParameter(str, "value");  // Ensure the string value is not null
            return new WaypointUuid(str);  // Create a new WaypointUuid instance
        }
    }
}
