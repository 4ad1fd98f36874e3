/*
 * Base for a switch-like UI component that maps the declared props text, enabled and selected onto
 * a subclass-supplied SwitchProps and routes changes from the view to an "onChange" action.
 * initNativeProps binds one observer per prop, each wrapped in a BoundObserver, and each forwards
 * the new value to getSwitchProps(). For onChange, the shared onChangePublisher is given an
 * observer that calls executeAction, and its action caller is handed to the subclass through
 * configureOnChange. The static maps declare prop types and native methods, extended with those of
 * the parent class.
 */
package com.zalrilix.ubercomponents;

import base.ActionCaller;
import base.ActionConfigurer;
import base.ActionProp;
import base.Bindables;
import base.Publisher;
import base.PropValue;
import base.ValueObserver;

import android.view.View;

import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.component.AbstractChildlessViewComponentImpl;
import com.zalrilix.screenflow.sdk.component.BoundObserver;
import com.zalrilix.screenflow.sdk.component.ComponentFactory;
import com.zalrilix.screenflow.sdk.model.ScreenflowElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractSwitchComponent<T extends View> extends AbstractChildlessViewComponentImpl<T> {
    public static final Companion Companion = new Companion();
    /**
     * Filled once in the static block with the switch's own four props and then the parent's;
     * putAll lets a parent entry with the same key replace the switch's type.
     */
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = (Map) new HashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = (Map) new HashMap();
    /**
     * Shared between the action setup in initNativeProps and the caller passed to
     * configureOnChange, so values the subclass publishes reach the observer installed there.
     */
    final Publisher<Boolean> onChangePublisher = new Publisher<>();

    public interface ComponentBuilder extends ComponentFactory {
        AbstractSwitchComponent<?> create(ScreenflowContext screenflowContext, Map<String, ? extends PropValue> map, List<? extends ScreenflowElement> list, Bindables bindables);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return AbstractSwitchComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return AbstractSwitchComponent.NATIVE_METHODS;
        }
    }

    /**
     * Returns null when the prop is absent; otherwise the stored value is cast, so a value of
     * another type throws ClassCastException.
     */
    public final String text() {
        PropValue it = (PropValue) props().get("text");
        return it != null ? (String) it.getValue() : null;
    }

    public final Boolean enabled() {
        PropValue it = (PropValue) props().get("enabled");
        return it != null ? (Boolean) it.getValue() : null;
    }

    public final Boolean selected() {
        PropValue it = (PropValue) props().get("selected");
        return it != null ? (Boolean) it.getValue() : null;
    }

    /**
     * Looked up again on every prop change rather than cached here, so subclasses should return
     * the same live target each time.
     */
    public abstract SwitchProps getSwitchProps();

    @Override
    public Map<String, Class<?>> getNativePropTypes() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public Map<String, Class<?>[]> getNativeMethods() {
        return NATIVE_METHODS;
    }

    @Override
    public void initNativeProps() {
        super.initNativeProps();
        ValueObserver textObserver = new BoundObserver(this, new ValueObserver<String>() {
            @Override
            public final void valueChanged(String text) {
                AbstractSwitchComponent.this.getSwitchProps().onTextChanged(text);
            }
        });
        bindObserverIfPropPresent("text", textObserver, null);
        ValueObserver enabledObserver = new BoundObserver(this, new ValueObserver<Boolean>() {
            @Override
            public final void valueChanged(Boolean enabled) {
                // A null value is treated as true, matching the default of true given when
                // binding.
                AbstractSwitchComponent.this.getSwitchProps().onEnabledChanged(enabled != null ? enabled.booleanValue() : true);
            }
        });
        Object enabledDefault = true;
        bindObserverIfPropPresent("enabled", enabledObserver, enabledDefault);
        ValueObserver selectedObserver = new BoundObserver(this, new ValueObserver<Boolean>() {
            @Override
            public final void valueChanged(Boolean selected) {
                // A null value is treated as false, matching the default of false given when
                // binding.
                AbstractSwitchComponent.this.getSwitchProps().onSelectedChanged(selected != null ? selected.booleanValue() : false);
            }
        });
        boolean selectedDefault = false;
        bindObserverIfPropPresent("selected", selectedObserver, Boolean.valueOf(selectedDefault));
        // Values published by the native view are forwarded to the "onChange" action.
        setupActionIfPresent("onChange", new ActionConfigurer() {
            @Override
            public final void configureAction() {
                // Runs each time the action is configured: the publisher is cleared and given a
                // fresh observer before its caller is passed on.
                AbstractSwitchComponent.this.onChangePublisher.clear();
                AbstractSwitchComponent.this.onChangePublisher.setObserver((ValueObserver) new ValueObserver<Boolean>() {
                    @Override
                    public final void valueChanged(Boolean onChangeValue) {
                        AbstractSwitchComponent.this.executeAction("onChange", onChangeValue);
                    }
                });
                AbstractSwitchComponent<T> component = AbstractSwitchComponent.this;
                ActionCaller<Boolean> actionCaller = component.onChangePublisher.getActionCaller();
                // The subclass connects its view's change listener to this caller; for example,
                // toggling on pushes true, which ends in executeAction("onChange", true).
                component.configureOnChange(actionCaller);
            }
        });
    }

    @Override
    public String _name() {
        return "Switch";
    }

    public AbstractSwitchComponent(ScreenflowContext context, Map<String, ? extends PropValue> props, List<? extends ScreenflowElement> children, Bindables bindables) {
        super(context, props, children, bindables);
    }

    static {
        NATIVE_PROP_TYPES.put("text", String.class);
        // Boolean.TYPE is the primitive boolean class, unlike the boxed Boolean the getters
        // return.
        NATIVE_PROP_TYPES.put("enabled", Boolean.TYPE);
        NATIVE_PROP_TYPES.put("selected", Boolean.TYPE);
        NATIVE_PROP_TYPES.put("onChange", ActionProp.class);
        NATIVE_PROP_TYPES.putAll(AbstractChildlessViewComponentImpl.Companion.getNATIVE_PROP_TYPES());
        NATIVE_METHODS.putAll(AbstractChildlessViewComponentImpl.Companion.getNATIVE_METHODS());
    }

    /**
     * Invoked only from the onChange setup, so a switch without that prop never has its change
     * listener wired.
     */
    public abstract void configureOnChange(ActionCaller<Boolean> actionCaller);
}
