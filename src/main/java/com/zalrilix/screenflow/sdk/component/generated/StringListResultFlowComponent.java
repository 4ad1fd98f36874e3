package com.zalrilix.screenflow.sdk.component.generated;

import script.PropValue;
import script.ScriptFunction;

import kotlin.Unit;
import kotlin.Metadata;

import aig.g_2;
import aig.n_2;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import it.e_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0002\u000f\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J#\u0010\u0007\u001a\u001d\u0012\u0004\u0012\u00020\u0006\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\n\u00a2\u0006\u0002\b\u000b0\t0\bH\u0016J\u001d\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0006\u0012\r\u0012\u000b\u0012\u0002\b\u00030\n\u00a2\u0006\u0002\b\u000b0\bH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0011", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/StringListResultFlowComponent;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "onResult", "Lcom/zalrilix/screenflow/sdk/component/generated/StringListResultFlowComponent$NativeOnResult;", "(Lcom/zalrilix/screenflow/sdk/component/generated/StringListResultFlowComponent$NativeOnResult;)V", "_name", "", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "updateOnResult", "", "Companion", "NativeOnResult", "libraries.common.screenflow-core-components.src_release"})
public class StringListResultFlowComponent extends DeclarativeComponent {
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES;
    private static final Map<String, Class<?>[]> NATIVE_METHODS;
    public static final Companion Companion = new Companion((g_2) null);

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/StringListResultFlowComponent$NativeOnResult;", "", "onResult", "", "result", "", "", "libraries.common.screenflow-core-components.src_release"})
    public interface NativeOnResult {
        void onResult(List<String> list);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/StringListResultFlowComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-core-components.src_release"})
    public static final class Companion {
        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return StringListResultFlowComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return StringListResultFlowComponent.NATIVE_METHODS;
        }

        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    public StringListResultFlowComponent(NativeOnResult onResult) {
        super(new LinkedHashMap<>());
        n_2.d(onResult, "onResult");
        final NativeOnResult nativeOnResult = onResult;
        ScriptFunction onResultWrapper = new ScriptFunction() {
            @Override
            public Object call(Object[] args) {
                invokeResult(args);
                return Unit.a;
            }

            public final void invokeResult(Object[] args) {
                n_2.d(args, "args");
                e_2 converter = StringListResultFlowComponent.this.context().d();
                // Convert the raw script argument into a typed list of strings
                List<String> list = (List) converter.a(converter.b(args[0]), new StringListResultFlowComponent$onResultWrapper$1$1().getType());
                n_2.a(list);
                n_2.b(list, "gson.fromJson<List<Strin\u2026ist<String>>() {}.type)!!");
                nativeOnResult.onResult(list);
            }
        };
        Map<String, PropValue> props = props();
        n_2.b(props, "props()");
        props.put("onResult", new PropValue(onResultWrapper));
    }

    public void updateOnResult(NativeOnResult onResult) {
        n_2.d(onResult, "onResult");
        final NativeOnResult nativeOnResult = onResult;
        PropValue onResultProp = props().get("onResult");
        if (onResultProp != null) {
            ScriptFunction onResultWrapper = new ScriptFunction() {
                @Override
                public Object call(Object[] args) {
                    invokeResult(args);
                    return Unit.a;
                }

                public final void invokeResult(Object[] args) {
                    n_2.d(args, "args");
                    e_2 converter = StringListResultFlowComponent.this.context().d();
                    // Convert the raw script argument into a typed list of strings
                    List<String> list = (List) converter.a(converter.b(args[0]), new StringListResultFlowComponent$updateOnResult$onResultWrapper$1$1().getType());
                    n_2.a(list);
                    n_2.b(list, "gson.fromJson<List<Strin\u2026ist<String>>() {}.type)!!");
                    nativeOnResult.onResult(list);
                }
            };
            onResultProp.a(onResultWrapper);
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
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public String _name() {
        return "StringListResultFlow";
    }

    static {
        LinkedHashMap propTypes = new LinkedHashMap();
        NATIVE_PROP_TYPES = propTypes;
        LinkedHashMap methods = new LinkedHashMap();
        NATIVE_METHODS = methods;
        methods.put("onResult", new Class[]{List.class});
        Map nativeMethods = DeclarativeComponent.NATIVE_METHODS;
        n_2.b(nativeMethods, "DeclarativeComponent.NATIVE_METHODS");
        NATIVE_METHODS.putAll(nativeMethods);
        Map nativePropTypes = DeclarativeComponent.NATIVE_PROP_TYPES;
        n_2.b(nativePropTypes, "DeclarativeComponent.NATIVE_PROP_TYPES");
        NATIVE_PROP_TYPES.putAll(nativePropTypes);
    }
}
