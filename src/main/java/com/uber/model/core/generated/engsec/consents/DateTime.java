package com.uber.model.core.generated.engsec.consents;

// import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.wrapper.TypeSafeString;

@GsonSerializable(DateTime_GsonTypeAdapter.class)
// @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0017\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lcom/uber/model/core/generated/engsec/consents/DateTime;", "Lcom/uber/model/core/wrapper/TypeSafeString;", "value", "", "(Ljava/lang/String;)V", "Companion", "thrift-models.realtime.projects.com_uber_engsec_consents__consents.src_main"})
public class DateTime extends TypeSafeString {
    public static final Companion Companion = new Companion(null);

    public static final DateTime wrap(String value) {
        return Companion.wrap(value);
    }

    public static final DateTime wrapFrom(TypeSafeString other) {
        return Companion.wrapFrom(other);
    }

    public static final DateTime wrapOrNull(String value) {
        return Companion.wrapOrNull(value);
    }

    public DateTime(String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    // @Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007J\u0014\u0010\n\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007\u00a8\u0006\u000b", d2 = {"Lcom/uber/model/core/generated/engsec/consents/DateTime$Companion;", "", "()V", "wrap", "Lcom/uber/model/core/generated/engsec/consents/DateTime;", "value", "", "wrapFrom", "other", "Lcom/uber/model/core/wrapper/TypeSafeString;", "wrapOrNull", "thrift-models.realtime.projects.com_uber_engsec_consents__consents.src_main"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final DateTime wrap(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new DateTime(value);
        }

        public final DateTime wrapOrNull(String value) {
            if (value != null) {
                return new DateTime(value);
            }
            return null;
        }

        public final DateTime wrapFrom(TypeSafeString other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return wrap(other.get());
        }
    }
}
