package com.zalrilix.ubercomponents;

import aft.PropValue;

import agb.SearchClient;

import kotlin.Metadata;

import aig.DefaultConstructorMarker;
import aig.Intrinsics;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J#\u0010\u0007\u001a\u001d\u0012\u0004\u0012\u00020\u0006\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\n\u00a2\u0006\u0002\b\u000b0\t0\bH\u0016J\u001d\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0006\u0012\r\u0012\u000b\u0012\u0002\b\u00030\n\u00a2\u0006\u0002\b\u000b0\bH\u0016J\r\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\rJ\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0011", d2 = {"Lcom/zalrilix/ubercomponents/U4BCollapsibleFlowComponent;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "isCollapsed", "", "(Z)V", "_name", "", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "()Ljava/lang/Boolean;", "updateIsCollapsed", "", "Companion", "libraries.common.screenflow-components-gen.uber.src_release"})
public class U4BCollapsibleFlowComponent extends DeclarativeComponent {
    public static final Companion Companion = new Companion(null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = new LinkedHashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = new LinkedHashMap();

    static {
        NATIVE_PROP_TYPES.put("isCollapsed", Boolean.TYPE);
        Map<String, Class<?>[]> map = NATIVE_METHODS;
        Map<String, Class<?>[]> map2 = DeclarativeComponent.NATIVE_METHODS;
        Intrinsics.b(map2, "DeclarativeComponent.NATIVE_METHODS");
        map.putAll(map2);
        Map<String, Class<?>> map3 = NATIVE_PROP_TYPES;
        Map<String, Class<?>> map4 = DeclarativeComponent.NATIVE_PROP_TYPES;
        Intrinsics.b(map4, "DeclarativeComponent.NATIVE_PROP_TYPES");
        map3.putAll(map4);
    }

    public U4BCollapsibleFlowComponent(boolean isCollapsed) {
        super(new LinkedHashMap());
        Map<String, PropValue> props = props();
        Intrinsics.b(props, "props()");
        props.put("isCollapsed", SearchClient.a(Boolean.valueOf(isCollapsed), Boolean.TYPE));
    }

    public final Boolean isCollapsed() {
        PropValue prop2 = props().get("isCollapsed");
        return (Boolean) (prop2 != null ? prop2.a() : null);
    }

    public void updateIsCollapsed(boolean isCollapsed) {
        PropValue prop = props().get("isCollapsed");
        if (prop != null) {
            prop.a(Boolean.valueOf(isCollapsed));
        }
    }

    @Override // com.zalrilix.screenflow.sdk.component.DeclarativeComponent
    public Map<String, Class<?>> getNativePropTypes() {
        return NATIVE_PROP_TYPES;
    }

    @Override // com.zalrilix.screenflow.sdk.component.DeclarativeComponent
    public Map<String, Class<?>[]> getNativeMethods() {
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        return NATIVE_PROP_TYPES;
    }

    @Override // com.zalrilix.screenflow.sdk.component.DeclarativeComponent
    public String _name() {
        return "U4BCollapsibleFlow";
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/zalrilix/ubercomponents/U4BCollapsibleFlowComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-components-gen.uber.src_release"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return U4BCollapsibleFlowComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return U4BCollapsibleFlowComponent.NATIVE_METHODS;
        }
    }
}
