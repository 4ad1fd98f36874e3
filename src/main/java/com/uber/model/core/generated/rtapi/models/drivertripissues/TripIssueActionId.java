package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.annotation.TypeSafeWrapper;
import com.uber.model.core.wrapper.TypeSafeString;

import unnamed.hsy;
import unnamed.htd;

/**
 * String wrapper for an action id, serialised through TripIssueActionId_GsonTypeAdapter.
 */
@GsonSerializable(value=TripIssueActionId_GsonTypeAdapter.class)
@TypeSafeWrapper
@ThriftElement
public class TripIssueActionId extends TypeSafeString {

    public static final Companion Companion = new Companion(null);

    public TripIssueActionId(String str) {
        super(str);
        // Java requires super(str) first, so htd.b runs after the value is handed to the
        // superclass.
        htd.b(str, "value");
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker is ignored. Only the static field calls this, passing null.
         */
        public Companion(hsy marker) {
            this();
        }

        /**
         * Rewraps the string of any other TypeSafeString as this id type.
         */
        public final TripIssueActionId wrapFrom(TypeSafeString wrapper) {
            htd.b(wrapper, "other");
            return wrap(wrapper.get());
        }

        public final TripIssueActionId wrap(String input) {
            htd.b(input, "value");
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
