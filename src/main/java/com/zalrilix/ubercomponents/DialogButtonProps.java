package com.zalrilix.ubercomponents;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001:\u0001\tJ\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\n", d2 = {"Lcom/zalrilix/ubercomponents/DialogButtonProps;", "", "onTextChanged", "", "text", "", "onTypeChanged", "type", "Lcom/zalrilix/ubercomponents/DialogButtonProps$Type;", "Type", "libraries.common.screenflow-components-gen.uber.src_release"})
public interface DialogButtonProps {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0001\u0018\0 \u00072\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0007B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0010\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0j\u0002\b\u0005j\u0002\b\u0006\u00a8\u0006\b", d2 = {"Lcom/zalrilix/ubercomponents/DialogButtonProps$Type;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "PRIMARY", "SECONDARY", "Companion", "libraries.common.screenflow-components-gen.uber.src_release"})
    public enum Type {
        @SerializedName("primary")
        PRIMARY("primary"),
        @SerializedName("secondary")
        SECONDARY("secondary");

        public static final Companion Companion = new Companion(null);
        public final String value;

        @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007\u00a8\u0006\u0007", d2 = {"Lcom/zalrilix/ubercomponents/DialogButtonProps$Type$Companion;", "", "()V", "fromString", "Lcom/zalrilix/ubercomponents/DialogButtonProps$Type;", "value", "", "libraries.common.screenflow-components-gen.uber.src_release"})
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Type fromString(String value) {
                if (value == null) {
                    return null;
                }
                Type[] values = Type.values();
                Collection collection = new ArrayList();
                for (Type type : values) {
                    if (Intrinsics.areEqual(type.value, value)) {
                        collection.add(type);
                    }
                }
                List list = (List) collection;
                Type type2 = !list.isEmpty() ? (Type) list.get(0) : null;
                if (type2 != null) {
                    return type2;
                }
                throw new IllegalArgumentException("Unknown Type: " + value);
            }
        }

        private Type(String value) {
            this.value = value;
        }

        public static final Type fromString(String value) {
            return Companion.fromString(value);
        }
    }

    void onTextChanged(String text);

    void onTypeChanged(Type type);
}
