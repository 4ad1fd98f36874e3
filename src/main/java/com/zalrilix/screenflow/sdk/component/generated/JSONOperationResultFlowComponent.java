package com.zalrilix.screenflow.sdk.component.generated;

import bridge.Function;
import bridge.PropValue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u0016\u0018\0 \u00122\u00020\u0001:\u0003\u0012\u0013\u0014B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J#\u0010\t\u001a\u001d\u0012\u0004\u0012\u00020\b\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\f\u00a2\u0006\u0002\b\r0\u000b0\nH\u0016J\u001d\u0010\u000e\u001a\u0017\u0012\u0004\u0012\u00020\b\u0012\r\u0012\u000b\u0012\u0002\b\u00030\f\u00a2\u0006\u0002\b\r0\nH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\u0010\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0015"}, d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "onSuccess", "Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$NativeOnSuccess;", "onError", "Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$NativeOnError;", "(Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$NativeOnSuccess;Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$NativeOnError;)V", "_name", "", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "updateOnError", "", "updateOnSuccess", "Companion", "NativeOnError", "NativeOnSuccess", "libraries.common.screenflow-core-components.src_release"})
public class JSONOperationResultFlowComponent extends DeclarativeComponent {
    public static final Companion Companion = new Companion(null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = new LinkedHashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = new LinkedHashMap();

    public JSONOperationResultFlowComponent(final NativeOnSuccess onSuccess, final NativeOnError onError) {
        super(new LinkedHashMap());
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        final Function callback = new Function() {
            @Override
            public final Object call(Object[] args) {
                JSONOperationResultFlowComponent.onSuccessWrapper(JSONOperationResultFlowComponent.this, onSuccess, args);
                return Unit.INSTANCE;
            }
        };
        Map<String, PropValue> props = props();
        Intrinsics.checkNotNullExpressionValue(props, "props()");
        props.put("onSuccess", new PropValue(callback));
        final Function callback2 = new Function() {
            @Override
            public final Object call(Object[] args) {
                JSONOperationResultFlowComponent.onErrorWrapper(JSONOperationResultFlowComponent.this, onError, args);
                return Unit.INSTANCE;
            }
        };
        Map<String, PropValue> props2 = props();
        Intrinsics.checkNotNullExpressionValue(props2, "props()");
        props2.put("onError", new PropValue(callback2));
    }

    private static void onSuccessWrapper(JSONOperationResultFlowComponent component, NativeOnSuccess onSuccess, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Gson baseInteractor = component.context().gson();
        Object fromJson = baseInteractor.fromJson(baseInteractor.toJsonTree(args[0]), new TypeToken<JsonObject>() {
        }.getType());
        Intrinsics.checkNotNull(fromJson);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<JsonObject\u2026<JsonObject>() {}.type)!!");
        onSuccess.onSuccess((JsonObject) fromJson);
    }

    private static void onErrorWrapper(JSONOperationResultFlowComponent component, NativeOnError onError, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Gson baseInteractor = component.context().gson();
        onError.onError((JsonObject) baseInteractor.fromJson(baseInteractor.toJsonTree(ArraysKt.getOrNull(args, 0)), new TypeToken<JsonObject>() {
        }.getType()));
    }

    public void updateOnSuccess(final NativeOnSuccess onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        PropValue value = props().get("onSuccess");
        if (value != null) {
            value.setCallback(new Function() {
                @Override
                public final Object call(Object[] args) {
                    JSONOperationResultFlowComponent.updateOnSuccessWrapper(JSONOperationResultFlowComponent.this, onSuccess, args);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private static void updateOnSuccessWrapper(JSONOperationResultFlowComponent component, NativeOnSuccess onSuccess, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Gson baseInteractor = component.context().gson();
        Object fromJson = baseInteractor.fromJson(baseInteractor.toJsonTree(args[0]), new TypeToken<JsonObject>() {
        }.getType());
        Intrinsics.checkNotNull(fromJson);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<JsonObject\u2026<JsonObject>() {}.type)!!");
        onSuccess.onSuccess((JsonObject) fromJson);
    }

    public void updateOnError(final NativeOnError onError) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        PropValue value = props().get("onError");
        if (value != null) {
            value.setCallback(new Function() {
                @Override
                public final Object call(Object[] args) {
                    JSONOperationResultFlowComponent.updateOnErrorWrapper(JSONOperationResultFlowComponent.this, onError, args);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private static void updateOnErrorWrapper(JSONOperationResultFlowComponent component, NativeOnError onError, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Gson baseInteractor = component.context().gson();
        onError.onError((JsonObject) baseInteractor.fromJson(baseInteractor.toJsonTree(ArraysKt.getOrNull(args, 0)), new TypeToken<JsonObject>() {
        }.getType()));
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
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public String _name() {
        return "JSONOperationResultFlow";
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$NativeOnSuccess;", "", "onSuccess", "", "result", "Lcom/google/gson/JsonObject;", "libraries.common.screenflow-core-components.src_release"})
    public interface NativeOnSuccess {
        void onSuccess(JsonObject jsonObject);
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$NativeOnError;", "", "onError", "", "result", "Lcom/google/gson/JsonObject;", "libraries.common.screenflow-core-components.src_release"})
    public interface NativeOnError {
        void onError(JsonObject jsonObject);
    }

    static {
        NATIVE_METHODS.put("onSuccess", new Class[]{JsonObject.class});
        NATIVE_METHODS.put("onError", new Class[]{JsonObject.class});
        Map<String, Class<?>[]> DEFAULT_NATIVE_METHODS = DeclarativeComponent.NATIVE_METHODS;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_NATIVE_METHODS, "DeclarativeComponent.NATIVE_METHODS");
        NATIVE_METHODS.putAll(DEFAULT_NATIVE_METHODS);
        Map<String, Class<?>> DEFAULT_NATIVE_PROP_TYPES = DeclarativeComponent.NATIVE_PROP_TYPES;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_NATIVE_PROP_TYPES, "DeclarativeComponent.NATIVE_PROP_TYPES");
        NATIVE_PROP_TYPES.putAll(DEFAULT_NATIVE_PROP_TYPES);
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f"}, d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/JSONOperationResultFlowComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-core-components.src_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return JSONOperationResultFlowComponent.NATIVE_PROP_TYPES;
        }

        public static void getNATIVE_PROP_TYPES$annotations() {
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return JSONOperationResultFlowComponent.NATIVE_METHODS;
        }

        public static void getNATIVE_METHODS$annotations() {
        }
    }
}
