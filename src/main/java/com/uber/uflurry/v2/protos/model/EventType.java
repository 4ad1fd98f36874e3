/*
 * Maps event kinds to fixed wire numbers 0 to 13 for protobuf lite. Parsing goes through
 * forNumber, which returns null for unknown numbers rather than throwing. The value map and the
 * verifier both call forNumber, so they always agree on which numbers are known. UNRECOGNIZED
 * stands for numbers outside that set and has no number of its own.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
    EVENT_TYPE_INVALID(0),
    EVENT_TYPE_LIFECYCLE(1),
    EVENT_TYPE_IMPRESSION(2),
    EVENT_TYPE_TAP(3),
    EVENT_TYPE_CUSTOM(4),
    EVENT_TYPE_FOREGROUNDED(5),
    EVENT_TYPE_BACKGROUNDED(6),
    EVENT_TYPE_PAGE_VIEW(7),
    EVENT_TYPE_EXPERIMENT(8),
    EVENT_TYPE_SYSTEM(9),
    EVENT_TYPE_TRANSACTION(10),

    EVENT_TYPE_UCAM(11),

    EVENT_TYPE_UBERLITE(12),

    EVENT_TYPE_SCROLL(13),
    /**
     * Has no case in forNumber, so no wire number ever maps to it, and getNumber throws for it
     * instead of returning -1.
     */
    UNRECOGNIZED(-1);


    public static final int EVENT_TYPE_BACKGROUNDED_VALUE = 6;
    public static final int EVENT_TYPE_CUSTOM_VALUE = 4;
    public static final int EVENT_TYPE_EXPERIMENT_VALUE = 8;
    public static final int EVENT_TYPE_FOREGROUNDED_VALUE = 5;
    public static final int EVENT_TYPE_IMPRESSION_VALUE = 2;
    public static final int EVENT_TYPE_INVALID_VALUE = 0;
    public static final int EVENT_TYPE_LIFECYCLE_VALUE = 1;
    public static final int EVENT_TYPE_PAGE_VIEW_VALUE = 7;
    public static final int EVENT_TYPE_SYSTEM_VALUE = 9;
    public static final int EVENT_TYPE_TAP_VALUE = 3;
    public static final int EVENT_TYPE_TRANSACTION_VALUE = 10;

    public static final int EVENT_TYPE_UCAM_VALUE = 11;

    public static final int EVENT_TYPE_UBERLITE_VALUE = 12;

    public static final int EVENT_TYPE_SCROLL_VALUE = 13;
    /**
     * Wraps forNumber so generic protobuf code can look values up by number, for example when
     * decoding a field of this enum.
     */
    private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>(){
        public EventType findValueByNumber(int number) {
            return EventType.forNumber(number);
        }

    };
    private final int value;
    @Override
    public final int getNumber() {
        // Keeps the -1 placeholder from being sent as if it were a real wire number.
        if (this==UNRECOGNIZED){
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
    /**
     * Kept only as a deprecated alias: it returns exactly what forNumber returns, including null.
     */
    @Deprecated
    public static EventType valueOf(int number) {
        return forNumber(number);
    }
    public static EventType forNumber(int number) {

        switch(number) {
            case 0:
                return EVENT_TYPE_INVALID;
            case 1:
                return EVENT_TYPE_LIFECYCLE;
            case 2:
                return EVENT_TYPE_IMPRESSION;
            case 3:
                return EVENT_TYPE_TAP;
            case 4:
                return EVENT_TYPE_CUSTOM;
            case 5:
                return EVENT_TYPE_FOREGROUNDED;
            case 6:
                return EVENT_TYPE_BACKGROUNDED;
            case 7:
                return EVENT_TYPE_PAGE_VIEW;
            case 8:
                return EVENT_TYPE_EXPERIMENT;
            case 9:
                return EVENT_TYPE_SYSTEM;
            case 10:
                return EVENT_TYPE_TRANSACTION;
            case 11:
                return EVENT_TYPE_UCAM;
            case 12:
                return EVENT_TYPE_UBERLITE;
            case 13:
                return EVENT_TYPE_SCROLL;
            // An unknown number such as 14 or -1 gives null here, so callers must check for null
            // before using the result.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the runtime test a number for membership without knowing the enum type.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return EventTypeVerifier.INSTANCE;
    }

    private EventType(int value) {

        this.value=value;
    }
    private static final class EventTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // In range exactly when forNumber knows the number: 13 is accepted, and 14 or -1 is
            // rejected.
            return forNumber(number)!=null;
        }

    }

}
