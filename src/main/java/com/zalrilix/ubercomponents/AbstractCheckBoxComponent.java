package com.zalrilix.ubercomponents;

import base.ActionCaller;
import base.ActionConfigurator;
import base.Action;
import base.Bindables;
import base.Publisher;
import base.PropValue;
import base.ValueObserver;

import kotlin.Metadata;

import aig.g_2;
import aig.n_2;

import android.view.View;

import com.zalrilix.screenflow.sdk.component.AbstractChildlessViewComponentImpl;
import com.zalrilix.screenflow.sdk.component.BoundObserver;
import com.zalrilix.screenflow.sdk.component.Component;
import com.zalrilix.screenflow.sdk.component.ComponentFactory;
import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.model.ScreenflowElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The CheckBox screenflow component.
 */
@Metadata(
        mv = {1, 4, 1},
        d1 = "\0j\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b&\u0018\0 %*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003:\u0002%&B7\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u0012\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\b\u0010\u0013\u001a\u00020\bH\u0016J\u0016\u0010\u0014\u001a\u00020\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00120\u0017H&J\r\u0010\u0018\u001a\u0004\u0018\u00010\u0012\u00a2\u0006\u0002\u0010\u0019J\b\u0010\u001a\u001a\u00020\u001bH&J#\u0010\u001c\u001a\u001d\u0012\u0004\u0012\u00020\b\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u001f\u00a2\u0006\u0002\b 0\u001e0\u001dH\u0016J\u001d\u0010!\u001a\u0017\u0012\u0004\u0012\u00020\b\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u001f\u00a2\u0006\u0002\b 0\u001dH\u0016J\b\u0010\"\u001a\u00020\u0015H\u0016J\r\u0010#\u001a\u0004\u0018\u00010\u0012\u00a2\u0006\u0002\u0010\u0019J\b\u0010$\u001a\u0004\u0018\u00010\bR\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00120\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'",
        d2 = {"Lcom/zalrilix/ubercomponents/AbstractCheckBoxComponent;", "T", "Landroid/view/View;", "Lcom/zalrilix/screenflow/sdk/component/AbstractChildlessViewComponentImpl;", "context", "Lcom/zalrilix/screenflow/sdk/ScreenflowContext;", "props", "", "", "Lcom/zalrilix/screenflow/sdk/component/base/SFPrimitive;", "children", "", "Lcom/zalrilix/screenflow/sdk/model/ScreenflowElement;", "bindables", "Lcom/zalrilix/screenflow/sdk/component/base/Bindables;", "(Lcom/zalrilix/screenflow/sdk/ScreenflowContext;Ljava/util/Map;Ljava/util/List;Lcom/zalrilix/screenflow/sdk/component/base/Bindables;)V", "onChangePublisher", "Lcom/zalrilix/screenflow/sdk/component/base/Publisher;", "", "_name", "configureOnChange", "", "onChange", "Lcom/zalrilix/screenflow/sdk/component/base/ActionCaller;", "enabled", "()Ljava/lang/Boolean;", "getCheckBoxProps", "Lcom/zalrilix/ubercomponents/CheckBoxProps;", "getNativeMethods", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNativePropTypes", "initNativeProps", "selected", "text", "Companion", "ComponentBuilder", "libraries.common.screenflow-components-gen.uber.src_release"}
)
public abstract class AbstractCheckBoxComponent<T extends View> extends AbstractChildlessViewComponentImpl<T> {

    public static final AbstractCheckBoxComponent.Companion Companion = new AbstractCheckBoxComponent.Companion((g_2) null);
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = (Map) (new LinkedHashMap());
    private static final Map<String, Class<?>[]> NATIVE_METHODS = (Map) (new LinkedHashMap());
    final Publisher<Boolean> onChangePublisher;


    @Override
    public Map<String, Class<?>> getNativePropTypes() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public Map<String, Class<?>[]> getNativeMethods() {
        return NATIVE_METHODS;
    }

    public abstract CheckBoxProps getCheckBoxProps();

    public final String text() {
        PropValue propValue = (PropValue) this.props().get("text");
        return (String) (propValue != null ? propValue.getValue() : null);
    }

    public final Boolean enabled() {
        PropValue propValue = (PropValue) this.props().get("enabled");
        return (Boolean) (propValue != null ? propValue.getValue() : null);
    }

    public final Boolean selected() {
        PropValue propValue = (PropValue) this.props().get("selected");
        return (Boolean) (propValue != null ? propValue.getValue() : null);
    }

    @Override
    public void initNativeProps() {
        super.initNativeProps();
        Component component = (Component) this;
        this.bindObserverIfPropPresent("text", (ValueObserver) (new BoundObserver<>(component, (ValueObserver) (new ValueObserver<String>() {
            @Override
            public final void valueChanged(String newValue) {
                AbstractCheckBoxComponent.this.getCheckBoxProps().onTextChanged(newValue);
            }
        }))), null);
        this.bindObserverIfPropPresent("enabled", (ValueObserver) (new BoundObserver<>(component, (ValueObserver) (new ValueObserver<Boolean>() {
            @Override
            public final void valueChanged(Boolean enabled) {
                AbstractCheckBoxComponent.this.getCheckBoxProps().onEnabledChanged(enabled != null ? enabled.booleanValue() : true);
            }
        }))), true);
        this.bindObserverIfPropPresent("selected", (ValueObserver) (new BoundObserver<>(component, (ValueObserver) (new ValueObserver<Boolean>() {
            @Override
            public final void valueChanged(Boolean selected) {
                AbstractCheckBoxComponent.this.getCheckBoxProps().onSelectedChanged(selected != null ? selected.booleanValue() : false);
            }
        }))), false);
        this.setupActionIfPresent("onChange", (ActionConfigurator) (new ActionConfigurator() {
            @Override
            public final void configureAction() {
                AbstractCheckBoxComponent.this.onChangePublisher.clear();
                AbstractCheckBoxComponent.this.onChangePublisher.addObserver((ValueObserver) (new ValueObserver<Boolean>() {
                    @Override
                    public final void valueChanged(Boolean value) {
                        AbstractCheckBoxComponent.this.executeAction("onChange", value);
                    }
                }));
                AbstractCheckBoxComponent<T> component = AbstractCheckBoxComponent.this;
                ActionCaller<Boolean> actionCaller = component.onChangePublisher.getActionCaller();
                n_2.b(actionCaller, "onChangePublisher.actionCaller");
                component.configureOnChange(actionCaller);
            }
        }));
    }

    public abstract void configureOnChange(ActionCaller<Boolean> onChange);

    @Override
    public String _name() {
        return "CheckBox";
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        AbstractCheckBoxComponent.Companion companion = Companion;
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        AbstractCheckBoxComponent.Companion companion = Companion;
        return NATIVE_PROP_TYPES;
    }

    public AbstractCheckBoxComponent(ScreenflowContext context, Map<String, ? extends PropValue> props, List<? extends ScreenflowElement> children, Bindables bindables) {
        super(context, props, children, bindables);
        this.onChangePublisher = new Publisher<>();
    }

    static {
        NATIVE_PROP_TYPES.put("text", String.class);
        NATIVE_PROP_TYPES.put("enabled", Boolean.TYPE);
        NATIVE_PROP_TYPES.put("selected", Boolean.TYPE);
        NATIVE_PROP_TYPES.put("onChange", Action.class);
        NATIVE_METHODS.putAll(AbstractChildlessViewComponentImpl.Companion.getNATIVE_METHODS());
        NATIVE_PROP_TYPES.putAll(AbstractChildlessViewComponentImpl.Companion.getNATIVE_PROP_TYPES());
    }

    @Metadata(
            mv = {1, 4, 1},
            d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R7\u0010\u0003\u001a\u001d\u0012\u0004\u0012\u00020\u0005\u0012\u0013\u0012\u0011\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u000bR1\u0010\f\u001a\u0017\u0012\u0004\u0012\u00020\u0005\u0012\r\u0012\u000b\u0012\u0002\b\u00030\u0007\u00a2\u0006\u0002\b\b0\u00048\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006\u000f",
            d2 = {"Lcom/zalrilix/ubercomponents/AbstractCheckBoxComponent$Companion;", "", "()V", "NATIVE_METHODS", "", "", "", "Ljava/lang/Class;", "Lkotlin/jvm/JvmSuppressWildcards;", "getNATIVE_METHODS$annotations", "getNATIVE_METHODS", "()Ljava/util/Map;", "NATIVE_PROP_TYPES", "getNATIVE_PROP_TYPES$annotations", "getNATIVE_PROP_TYPES", "libraries.common.screenflow-components-gen.uber.src_release"}
    )
    public static final class Companion {
        private Companion() {
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return AbstractCheckBoxComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return AbstractCheckBoxComponent.NATIVE_METHODS;
        }

        public static void getNATIVE_PROP_TYPES$annotations() {
        }

        public static void getNATIVE_METHODS$annotations() {
        }

        public Companion(g_2 constructorMarker) {
            this();
        }
    }

    @Metadata(
            mv = {1, 4, 1},
            d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001JH\u0010\u0002\u001a\u0006\u0012\u0002\b\u00030\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0017\u0010\u0006\u001a\u0013\u0012\u0004\u0012\u00020\b\u0012\t\u0012\u00070\t\u00a2\u0006\u0002\b\n0\u00072\u0011\u0010\u000b\u001a\r\u0012\t\u0012\u00070\r\u00a2\u0006\u0002\b\n0\f2\u0006\u0010\u000e\u001a\u00020\u000fH&\u00a8\u0006\u0010",
            d2 = {"Lcom/zalrilix/ubercomponents/AbstractCheckBoxComponent$ComponentBuilder;", "Lcom/zalrilix/screenflow/sdk/component/ComponentBuilder;", "create", "Lcom/zalrilix/ubercomponents/AbstractCheckBoxComponent;", "context", "Lcom/zalrilix/screenflow/sdk/ScreenflowContext;", "props", "", "", "Lcom/zalrilix/screenflow/sdk/component/base/SFPrimitive;", "Lkotlin/jvm/JvmSuppressWildcards;", "children", "", "Lcom/zalrilix/screenflow/sdk/model/ScreenflowElement;", "bindables", "Lcom/zalrilix/screenflow/sdk/component/base/Bindables;", "libraries.common.screenflow-components-gen.uber.src_release"}
    )
    public interface ComponentBuilder extends ComponentFactory {
        AbstractCheckBoxComponent<?> create(ScreenflowContext context, Map<String, PropValue> props, List<ScreenflowElement> children, Bindables bindables);
    }
}
