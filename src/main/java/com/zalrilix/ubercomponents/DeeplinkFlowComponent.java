package com.zalrilix.ubercomponents;

import props.Callback;
import props.PropValue;

import search.SearchClient;

import kotlin.Metadata;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.JsonObject;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0016\u0018\0 \u00122\u00020\u0001:\u0002\u0012\u0013B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J#\u0010\t\u001a\u001d\u0012\u0004\u0012\u00020\b\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\f\u00a2\u0006\u0002\b\r0\u000b0\nH\u0016J\u001d\u0010\u000e\u001a\u0017\u0012\u0004\u0012\u00020\b\u0012\r\u0012\u000b\u0012\u0002\b\u00030\f\u00a2\u0006\u0002\b\r0\nH\u0016J\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0002\u001a\u00020\u0003H\u0016J\u0012\u0010\u0011\u001a\u00020\u00102\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0016\u00a8\u0006\u0014", d2 = {"Lcom/zalrilix/ubercomponents/DeeplinkFlowComponent;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "onComplete", "Lcom/zalrilix/ubercomponents/DeeplinkFlowComponent$NativeOnComplete;", "params", "Lcom/google/gson/JsonObject;", "(Lcom/zalrilix/ubercomponents/DeeplinkFlowComponent$NativeOnComplete;Lcom/google/gson/JsonObject;)V", "_name", "", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "updateOnComplete", "", "updateParams", "Companion", "NativeOnComplete", "libraries.common.screenflow-components-gen.uber.src_release"})
public class DeeplinkFlowComponent extends DeclarativeComponent {
    public static final Companion Companion = new Companion(null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES;
    private static final Map<String, Class<?>[]> NATIVE_METHODS;

    public DeeplinkFlowComponent(NativeOnComplete nativeOnComplete, JsonObject jsonObject) {
        super(new LinkedHashMap());
        PropValue propValue = new PropValue(new Callback() {
            @Override
            public Object call(Object[] args) {
                invokeOnComplete(args);
                return Unit.INSTANCE;
            }

            public final void invokeOnComplete(Object[] args) {
                DeeplinkFlowComponent.this.context().beforeNativeCall();
                nativeOnComplete.onComplete();
            }
        });
        Map props = props();
        props.put("onComplete", propValue);
        Map props2 = props();
        props2.put("params", SearchClient.wrap(jsonObject, JsonObject.class));
    }

    public void updateOnComplete(NativeOnComplete nativeOnComplete) {
        PropValue propValue = (PropValue) props().get("onComplete");
        if (propValue != null) {
            propValue.setValue(new Callback() {
                @Override
                public Object call(Object[] args) {
                    invokeOnComplete(args);
                    return Unit.INSTANCE;
                }

                public final void invokeOnComplete(Object[] args) {
                    DeeplinkFlowComponent.this.context().beforeNativeCall();
                    nativeOnComplete.onComplete();
                }
            });
        }
    }

    public void updateParams(JsonObject jsonObject) {
        PropValue propValue = (PropValue) props().get("params");
        if (propValue != null) {
            propValue.setValue(jsonObject);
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

    public final JsonObject params() {
        PropValue propValue = (PropValue) props().get("params");
        return (JsonObject) (propValue != null ? propValue.getValue() : null);
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        Companion companion = Companion;
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        Companion companion = Companion;
        return NATIVE_PROP_TYPES;
    }

    @Override
    public String _name() {
        return "DeeplinkFlow";
    }

    static {
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("onComplete", new Class[0]);
        NATIVE_METHODS = linkedHashMap;
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("params", JsonObject.class);
        NATIVE_PROP_TYPES = linkedHashMap2;
        // Inherit the base component's native methods and prop types.
        Map map = NATIVE_METHODS;
        Map map2 = DeclarativeComponent.NATIVE_METHODS;
        map.putAll(map2);
        map = NATIVE_PROP_TYPES;
        map2 = DeclarativeComponent.NATIVE_PROP_TYPES;
        map.putAll(map2);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004", d2 = {"Lcom/zalrilix/ubercomponents/DeeplinkFlowComponent$NativeOnComplete;", "", "onComplete", "", "libraries.common.screenflow-components-gen.uber.src_release"})
    public interface NativeOnComplete {
        void onComplete();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/zalrilix/ubercomponents/DeeplinkFlowComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-components-gen.uber.src_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return DeeplinkFlowComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return DeeplinkFlowComponent.NATIVE_METHODS;
        }

        // Annotation holder for the NATIVE_METHODS property.
        public static void getNATIVE_METHODS$annotations() {
        }

        // Annotation holder for the NATIVE_PROP_TYPES property.
        public static void getNATIVE_PROP_TYPES$annotations() {
        }
    }
}
