package com.zalrilix.ubercomponents;

import screenflow.Function;
import screenflow.PropValue;

import search.SearchClient;

import kotlin.Metadata;
import kotlin.Unit;

import kotlinjvm.DefaultConstructorMarker;
import kotlinjvm.Intrinsics;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0016\u0018\0 \u00112\u00020\u0001:\u0002\u0011\u0012B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\u0005H\u0016J\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005J#\u0010\b\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u000b\u00a2\u0006\u0002\b\f0\n0\tH\u0016J\u001d\u0010\r\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u000b\u00a2\u0006\u0002\b\f0\tH\u0016J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\u0010\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0013", d2 = {"Lcom/zalrilix/ubercomponents/FastExperimentFlowComponent;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "onNewData", "Lcom/zalrilix/ubercomponents/FastExperimentFlowComponent$NativeOnNewData;", "data", "", "(Lcom/zalrilix/ubercomponents/FastExperimentFlowComponent$NativeOnNewData;Ljava/lang/String;)V", "_name", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "updateData", "", "updateOnNewData", "Companion", "NativeOnNewData", "libraries.common.screenflow-components-gen.acme.src_release"})
public class FastExperimentFlowComponent extends DeclarativeComponent {
    public static final Companion Companion = new Companion(null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = (Map) new LinkedHashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = (Map) new LinkedHashMap();

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/zalrilix/ubercomponents/FastExperimentFlowComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-components-gen.acme.src_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return FastExperimentFlowComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return FastExperimentFlowComponent.NATIVE_METHODS;
        }

        public static void getNATIVE_METHODS$annotations() {
        }

        public static void getNATIVE_PROP_TYPES$annotations() {
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/zalrilix/ubercomponents/FastExperimentFlowComponent$NativeOnNewData;", "", "onNewData", "", "data", "Lcom/google/gson/JsonObject;", "libraries.common.screenflow-components-gen.acme.src_release"})
    public interface NativeOnNewData {
        void onNewData(JsonObject jsonObject);
    }

    static {
        NATIVE_METHODS.put("onNewData", new Class[]{JsonObject.class});
        NATIVE_PROP_TYPES.put("data", String.class);
        Map map = DeclarativeComponent.NATIVE_METHODS;
        Intrinsics.b(map, "DeclarativeComponent.NATIVE_METHODS");
        NATIVE_METHODS.putAll(map);
        Map map2 = DeclarativeComponent.NATIVE_PROP_TYPES;
        Intrinsics.b(map2, "DeclarativeComponent.NATIVE_PROP_TYPES");
        NATIVE_PROP_TYPES.putAll(map2);
    }

    public FastExperimentFlowComponent(NativeOnNewData onNewData, String data) {
        super((Map<String, PropValue>) new LinkedHashMap());
        Intrinsics.d(onNewData, "onNewData");
        Intrinsics.d(data, "data");
        Function onNewDataWrapper = new Function() {
            @Override
            public Object call(Object[] args) {
                handleCall(args);
                return Unit.INSTANCE;
            }

            public final void handleCall(Object[] args) {
                Intrinsics.d(args, "args");
                Gson gson = FastExperimentFlowComponent.this.context().gson();
                NativeOnNewData nativeOnNewData = onNewData;
                Object parsed = gson.a(gson.b(args[0]), new TypeToken<JsonObject>() {
                }.getType());
                Intrinsics.a(parsed);
                Intrinsics.b(parsed, "gson.fromJson<JsonObject…<JsonObject>() {}.type)!!");
                nativeOnNewData.onNewData((JsonObject) parsed);
            }
        };
        Map props = props();
        Intrinsics.b(props, "props()");
        props.put("onNewData", new PropValue(onNewDataWrapper));
        Map props2 = props();
        Intrinsics.b(props2, "props()");
        props2.put("data", SearchClient.create(data, String.class));
    }

    public void updateOnNewData(NativeOnNewData onNewData) {
        Intrinsics.d(onNewData, "onNewData");
        PropValue propValue = (PropValue) props().get("onNewData");
        if (propValue != null) {
            propValue.setValue(new Function() {
                @Override
                public Object call(Object[] args) {
                    handleCall(args);
                    return Unit.INSTANCE;
                }

                public final void handleCall(Object[] args) {
                    Intrinsics.d(args, "args");
                    Gson gson = FastExperimentFlowComponent.this.context().gson();
                    NativeOnNewData nativeOnNewData = onNewData;
                    Object parsed = gson.a(gson.b(args[0]), new TypeToken<JsonObject>() {
                    }.getType());
                    Intrinsics.a(parsed);
                    Intrinsics.b(parsed, "gson.fromJson<JsonObject…<JsonObject>() {}.type)!!");
                    nativeOnNewData.onNewData((JsonObject) parsed);
                }
            });
        }
    }

    public void updateData(String data) {
        Intrinsics.d(data, "data");
        PropValue propValue = (PropValue) props().get("data");
        if (propValue != null) {
            propValue.setValue(data);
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

    public final String data() {
        PropValue propValue = (PropValue) props().get("data");
        return (String) (propValue != null ? propValue.getValue() : null);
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
        return "FastExperimentFlow";
    }
}
