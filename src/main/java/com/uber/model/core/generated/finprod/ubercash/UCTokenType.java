package com.uber.model.core.generated.finprod.ubercash;

// import aht.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.wrapper.TypeSafeString;

// @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0017\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lcom/uber/model/core/generated/finprod/ubercash/UCTokenType;", "Lcom/uber/model/core/wrapper/TypeSafeString;", "value", "", "(Ljava/lang/String;)V", "Companion", "thrift-models.realtime.projects.com_uber_finprod_ubercash__ucentities_v2.src_main"})
@GsonSerializable(UCTokenType_GsonTypeAdapter.class)
public class UCTokenType extends TypeSafeString {
    public static final Companion Companion = new Companion(null);

    public UCTokenType(String str) {
        super(str);
    }

    public static final UCTokenType wrap(String str) {
        return Companion.wrap(str);
    }

    public static final UCTokenType wrapFrom(TypeSafeString typeSafeString) {
        return Companion.wrapFrom(typeSafeString);
    }

    public static final UCTokenType wrapOrNull(String str) {
        return Companion.wrapOrNull(str);
    }

    // @Metadata(mv = {1, 4, 1}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007J\u0014\u0010\n\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007\u00a8\u0006\u000b", d2 = {"Lcom/uber/model/core/generated/finprod/ubercash/UCTokenType$Companion;", "", "()V", "wrap", "Lcom/uber/model/core/generated/finprod/ubercash/UCTokenType;", "value", "", "wrapFrom", "other", "Lcom/uber/model/core/wrapper/TypeSafeString;", "wrapOrNull", "thrift-models.realtime.projects.com_uber_finprod_ubercash__ucentities_v2.src_main"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UCTokenType wrapFrom(TypeSafeString typeSafeString) {
            Intrinsics.checkNotNullParameter(typeSafeString, "other");
            return wrap(typeSafeString.get());
        }

        public final UCTokenType wrap(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            return new UCTokenType(str);
        }

        public final UCTokenType wrapOrNull(String str) {
            if (str != null) {
                return new UCTokenType(str);
            }
            return null;
        }
    }
}
