package com.zalrilix.screenflow.sdk.component.generated;

import bridge.NativeCallback;
import bridge.PropValue;

import kotlin.Metadata;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0002\u000f\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J#\u0010\u0007\u001a\u001d\u0012\u0004\u0012\u00020\u0006\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\n\u00a2\u0006\u0002\b\u000b0\t0\bH\u0016J\u001d\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0006\u0012\r\u0012\u000b\u0012\u0002\b\u00030\n\u00a2\u0006\u0002\b\u000b0\bH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0011", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NumberListResultFlowComponent;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "onResult", "Lcom/zalrilix/screenflow/sdk/component/generated/NumberListResultFlowComponent$NativeOnResult;", "(Lcom/zalrilix/screenflow/sdk/component/generated/NumberListResultFlowComponent$NativeOnResult;)V", "_name", "", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "updateOnResult", "", "Companion", "NativeOnResult", "libraries.common.screenflow-core-components.src_release"})

public class NumberListResultFlowComponent extends DeclarativeComponent {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = new LinkedHashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = new LinkedHashMap();

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u0006\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NumberListResultFlowComponent$NativeOnResult;", "", "onResult", "", "result", "", "", "libraries.common.screenflow-core-components.src_release"})
    public interface NativeOnResult {
        void onResult(List<Double> list);
    }

    static {
        NATIVE_METHODS.put("onResult", new Class[]{List.class});
        Map<String, Class<?>[]> map = DeclarativeComponent.NATIVE_METHODS;
        Intrinsics.checkNotNullExpressionValue(map, "DeclarativeComponent.NATIVE_METHODS");
        NATIVE_METHODS.putAll(map);
        Map<String, Class<?>> map2 = DeclarativeComponent.NATIVE_PROP_TYPES;
        Intrinsics.checkNotNullExpressionValue(map2, "DeclarativeComponent.NATIVE_PROP_TYPES");
        NATIVE_PROP_TYPES.putAll(map2);
    }

    public NumberListResultFlowComponent(final NativeOnResult onResult) {
        super(new LinkedHashMap());
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        NativeCallback onResultWrapper = new NativeCallback() {
            @Override
            public Object call(Object[] args) {
                handleCall(args);
                return Unit.INSTANCE;
            }

            public final void handleCall(Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                Gson gson = NumberListResultFlowComponent.this.context().gson();
                NativeOnResult nativeOnResult = onResult;
                Object fromJson = gson.fromJson(gson.toJson(args[0]), new NumberListResultFlowComponent$onResultWrapper$1$1().getType());
                Intrinsics.checkNotNull(fromJson);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<List<Doubl\u2026ist<Double>>() {}.type)!!");
                nativeOnResult.onResult((List) fromJson);
            }
        };
        Map<String, PropValue> props = props();
        Intrinsics.checkNotNullExpressionValue(props, "props()");
        props.put("onResult", new PropValue(onResultWrapper));
    }

    public void updateOnResult(NativeOnResult onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        NativeCallback onResultWrapper = new NativeCallback() {
            @Override
            public Object call(Object[] args) {
                handleCall(args);
                return Unit.INSTANCE;
            }

            public final void handleCall(Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                Gson gson = NumberListResultFlowComponent.this.context().gson();
                final NativeOnResult nativeOnResult = onResult;
                Object fromJson = gson.fromJson(gson.toJson(args[0]), new NumberListResultFlowComponent$updateOnResult$onResultWrapper$1$1().getType());
                Intrinsics.checkNotNull(fromJson);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<List<Doubl\u2026ist<Double>>() {}.type)!!");
                nativeOnResult.onResult((List) fromJson);
            }
        };
        PropValue propValue = props().get("onResult");
        if (propValue != null) {
            propValue.setCallback(onResultWrapper);
        }
    }

    @Override
    public Map<String, Class<?>> getNativePropTypes() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public Map<String, Class<?>[]> getNativeMethods() {
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        Companion companion = Companion;
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        Companion companion = Companion;
        return NATIVE_PROP_TYPES;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NumberListResultFlowComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-core-components.src_release"})
    public static final class Companion {
        public static void getNATIVE_METHODS$annotations() {
        }

        public static void getNATIVE_PROP_TYPES$annotations() {
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return NumberListResultFlowComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return NumberListResultFlowComponent.NATIVE_METHODS;
        }
    }

    @Override
    public String _name() {
        return "NumberListResultFlow";
    }
}
