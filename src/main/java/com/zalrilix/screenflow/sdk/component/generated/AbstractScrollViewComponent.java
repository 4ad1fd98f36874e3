package com.zalrilix.screenflow.sdk.component.generated;

import base.Bindables;
import base.PropValue;
import base.ValueObserver;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalrilix.screenflow.sdk.component.AbstractViewComponentImpl;
import com.zalrilix.screenflow.sdk.component.BoundObserver;
import com.zalrilix.screenflow.sdk.component.ComponentFactory;
import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.model.ScreenflowElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = "\0^\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\b&\u0018\0 \u001e*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003:\u0002\u001e\u001fB7\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u0012\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\b\u0010\u0010\u001a\u00020\bH\u0016J#\u0010\u0011\u001a\u001d\u0012\u0004\u0012\u00020\b\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0014\u00a2\u0006\u0002\b\u00150\u00130\u0012H\u0016J\u001d\u0010\u0016\u001a\u0017\u0012\u0004\u0012\u00020\b\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0014\u00a2\u0006\u0002\b\u00150\u0012H\u0016J\b\u0010\u0017\u001a\u00020\u0018H&J\b\u0010\u0019\u001a\u00020\u001aH\u0016J\r\u0010\u001b\u001a\u0004\u0018\u00010\u001c\u00a2\u0006\u0002\u0010\u001d\u00a8\u0006 ", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/AbstractScrollViewComponent;", "T", "Landroid/view/View;", "Lcom/zalrilix/screenflow/sdk/component/AbstractViewComponentImpl;", "context", "Lcom/zalrilix/screenflow/sdk/ScreenflowContext;", "props", "", "", "Lcom/zalrilix/screenflow/sdk/component/base/SFPrimitive;", "children", "", "Lcom/zalrilix/screenflow/sdk/model/ScreenflowElement;", "bindables", "Lcom/zalrilix/screenflow/sdk/component/base/Bindables;", "(Lcom/zalrilix/screenflow/sdk/ScreenflowContext;Ljava/util/Map;Ljava/util/List;Lcom/zalrilix/screenflow/sdk/component/base/Bindables;)V", "_name", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "getScrollViewProps", "Lcom/zalrilix/screenflow/sdk/component/generated/ScrollViewProps;", "initNativeProps", "", "scrollIndicatorHidden", "", "()Ljava/lang/Boolean;", "Companion", "ComponentBuilder", "libraries.common.screenflow-core-components.src_release"})
public abstract class AbstractScrollViewComponent<T extends View> extends AbstractViewComponentImpl<T> {
    public static final Companion Companion = new Companion(null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = new LinkedHashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = new LinkedHashMap();

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/AbstractScrollViewComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-core-components.src_release"})
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return AbstractScrollViewComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return AbstractScrollViewComponent.NATIVE_METHODS;
        }

        private Companion() {
        }

        public static void getNATIVE_PROP_TYPES$annotations() {
        }

        public static void getNATIVE_METHODS$annotations() {
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001JH\u0010\u0002\u001a\u0006\u0012\u0002\b\u00030\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0017\u0010\u0006\u001a\u0013\u0012\u0004\u0012\u00020\b\u0012\t\u0012\u00070\t\u00a2\u0006\u0002\b\n0\u00072\u0011\u0010\u000b\u001a\r\u0012\t\u0012\u00070\r\u00a2\u0006\u0002\b\n0\f2\u0006\u0010\u000e\u001a\u00020\u000fH&\u00a8\u0006\u0010", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/AbstractScrollViewComponent$ComponentBuilder;", "Lcom/zalrilix/screenflow/sdk/component/ComponentBuilder;", "create", "Lcom/zalrilix/screenflow/sdk/component/generated/AbstractScrollViewComponent;", "context", "Lcom/zalrilix/screenflow/sdk/ScreenflowContext;", "props", "", "", "Lcom/zalrilix/screenflow/sdk/component/base/SFPrimitive;", "Lkotlin/jvm/JvmSuppressWildcards;", "children", "", "Lcom/zalrilix/screenflow/sdk/model/ScreenflowElement;", "bindables", "Lcom/zalrilix/screenflow/sdk/component/base/Bindables;", "libraries.common.screenflow-core-components.src_release"})
    public interface ComponentBuilder extends ComponentFactory {
        AbstractScrollViewComponent<?> create(ScreenflowContext screenflowContext, Map<String, PropValue> map, List<ScreenflowElement> list, Bindables bindables);
    }

    @Override
    public Map<String, Class<?>> getNativePropTypes() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public Map<String, Class<?>[]> getNativeMethods() {
        return NATIVE_METHODS;
    }

    public abstract ScrollViewProps getScrollViewProps();

    public AbstractScrollViewComponent(ScreenflowContext context, Map<String, ? extends PropValue> props, List<? extends ScreenflowElement> children, Bindables bindables) {
        Intrinsics.d(context, "context");
        Intrinsics.d(props, "props");
        Intrinsics.d(children, "children");
        Intrinsics.d(bindables, "bindables");
        super(context, props, children, bindables);
    }

    public final Boolean scrollIndicatorHidden() {
        PropValue propValue = props().get("scrollIndicatorHidden");
        Object value = propValue != null ? propValue.getValue() : null;
        if (value != null) {
            return (Boolean) value;
        }
        return null;
    }

    @Override
    public void initNativeProps() {
        super.initNativeProps();
        BoundObserver boundObserver = new BoundObserver(this, new ValueObserver<Boolean>() {
            @Override
            public final void valueChanged(Boolean bool) {
                AbstractScrollViewComponent.this.getScrollViewProps().onScrollIndicatorHiddenChanged(bool != null ? bool.booleanValue() : false);
            }
        });
        bindObserverIfPropPresent("scrollIndicatorHidden", boundObserver, false);
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        Companion companion = Companion;
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        Companion companion = Companion;
        return NATIVE_PROP_TYPES;
    }

    // Registers this component's own prop, then inherits the base view's methods and prop types.
    static {
        NATIVE_PROP_TYPES.put("scrollIndicatorHidden", Boolean.TYPE);
        NATIVE_METHODS.putAll(AbstractViewComponentImpl.Companion.getNATIVE_METHODS());
        NATIVE_PROP_TYPES.putAll(AbstractViewComponentImpl.Companion.getNATIVE_PROP_TYPES());
    }

    @Override
    public String _name() {
        return "ScrollView";
    }
}
