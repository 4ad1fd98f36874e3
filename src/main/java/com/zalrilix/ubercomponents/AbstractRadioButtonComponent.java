/*
 * Maps a declarative radio button's "text", "enabled" and "selected" props and its "onSelect"
 * action onto a concrete Android view that a subclass supplies. initNativeProps wires an observer
 * for each prop to the RadioButtonProps from getRadioButtonProps. It also routes select events
 * from the subclass through onSelectPublisher into the "onSelect" action. Static maps, filled once
 * in the static block, describe the prop types and methods that every instance shares.
 */
package com.zalrilix.ubercomponents;

import base.ActionConfigurer;
import base.ActionProp;
import base.Bindables;
import base.NoArgActionCaller;
import base.Publisher;
import base.PropValue;
import base.ValueObserver;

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
 * The subclass supplies the view type T, the RadioButtonProps that apply prop changes, and the
 * hook that receives the select caller.
 */
public abstract class AbstractRadioButtonComponent<T extends View> extends AbstractChildlessViewComponentImpl<T> {
    public static final AbstractRadioButtonComponent.Companion Companion;
    /**
     * Filled only in the static block and shared by all instances; the instance getters return
     * this same map, not a copy.
     */
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES;
    private static final Map<String, Class<?>[]> NATIVE_METHODS;
    /**
     * Created per instance in the constructor; its observers are reset each time the "onSelect"
     * action is configured.
     */
    final Publisher<Void> onSelectPublisher;

    public Map<String, Class<?>> getNativePropTypes() {
        return (Map)NATIVE_PROP_TYPES;
    }

    public Map<String, Class<?>[]> getNativeMethods() {
        return (Map)NATIVE_METHODS;
    }

    /**
     * Receives the caller of onSelectPublisher; invoking it publishes to the observer that runs
     * the "onSelect" action.
     */
    public abstract void configureOnSelect(NoArgActionCaller onSelect);

    public abstract RadioButtonProps getRadioButtonProps();

    /**
     * Returns null when the prop is absent. The value is cast to String, so a value of another
     * type throws ClassCastException.
     */
    public final String text() {
        PropValue prop = (PropValue)this.props().get("text");
        return prop != null ? (String)prop.getValue() : null;
    }

    public final Boolean enabled() {
        PropValue prop = (PropValue)this.props().get("enabled");
        return prop != null ? (Boolean)prop.getValue() : null;
    }

    public final Boolean selected() {
        PropValue prop = (PropValue)this.props().get("selected");
        return prop != null ? (Boolean)prop.getValue() : null;
    }

    /**
     * Calls super first so inherited props are set up before the radio button's own observers and
     * action.
     */
    public void initNativeProps() {
        super.initNativeProps();
        BoundObserver textObserver = new BoundObserver((Component)this, (ValueObserver)(new ValueObserver<String>() {
            public final void valueChanged(String text) {
                AbstractRadioButtonComponent.this.getRadioButtonProps().onTextChanged(text);
            }
        }));
        // Unlike enabled and selected, text passes null and its observer forwards the value
        // unchanged, so a null text reaches onTextChanged as null.
        this.bindObserverIfPropPresent("text", (ValueObserver)textObserver, null);
        BoundObserver enabledObserver = new BoundObserver((Component)this, (ValueObserver)(new ValueObserver<Boolean>() {
            public final void valueChanged(Boolean value) {
                RadioButtonProps radioButtonProps = AbstractRadioButtonComponent.this.getRadioButtonProps();
                boolean isEnabled;
                // A null value means enabled, so a cleared prop leaves the button usable.
                if (value != null) {
                    isEnabled = value.booleanValue();
                } else {
                    isEnabled = true;
                }

                radioButtonProps.onEnabledChanged(isEnabled);
            }
        }));
        // The true passed here is the same fallback the observer uses for a null value.
        this.bindObserverIfPropPresent("enabled", (ValueObserver)enabledObserver, true);
        BoundObserver selectedObserver = new BoundObserver((Component)this, (ValueObserver)(new ValueObserver<Boolean>() {
            public final void valueChanged(Boolean value) {
                RadioButtonProps radioButtonProps = AbstractRadioButtonComponent.this.getRadioButtonProps();
                boolean isSelected;
                // A null value means not selected, for example when the prop is cleared.
                if (value != null) {
                    isSelected = value.booleanValue();
                } else {
                    isSelected = false;
                }

                radioButtonProps.onSelectedChanged(isSelected);
            }
        }));
        this.bindObserverIfPropPresent("selected", (ValueObserver)selectedObserver, false);
        // Runs only if the component has an "onSelect" action. Without it, configureOnSelect is
        // never called.
        this.setupActionIfPresent("onSelect", (ActionConfigurer)(new ActionConfigurer() {
            public final void configureAction() {
                // Replace any previous subscriber so each select runs the "onSelect" action once.
                AbstractRadioButtonComponent.this.onSelectPublisher.clearObservers();
                AbstractRadioButtonComponent.this.onSelectPublisher.addObserver((ValueObserver)(new ValueObserver<Void>() {
                    public final void valueChanged(Void value) {
                        AbstractRadioButtonComponent.this.executeAction("onSelect", value);
                    }
                }));
                AbstractRadioButtonComponent component = AbstractRadioButtonComponent.this;
                // The caller is fetched after the observer is added, so the first publish already
                // reaches the "onSelect" action.
                NoArgActionCaller caller = component.onSelectPublisher.getNoArgActionCaller();
                component.configureOnSelect(caller);
            }
        }));
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        return NATIVE_PROP_TYPES;
    }

    /**
     * Fixed component name shared by every subclass.
     */
    public String _name() {
        return "RadioButton";
    }

    public AbstractRadioButtonComponent(ScreenflowContext context, Map<String, ? extends PropValue> props, List<? extends ScreenflowElement> children, Bindables bindables) {
        super(context, props, children, bindables);
        this.onSelectPublisher = new Publisher();
    }

    static {
        Companion = new AbstractRadioButtonComponent.Companion();
        NATIVE_PROP_TYPES = (Map)(new LinkedHashMap());
        NATIVE_METHODS = (Map)(new LinkedHashMap());
        // LinkedHashMap keeps this order: text, enabled, selected, onSelect, then the inherited
        // entries.
        NATIVE_PROP_TYPES.put("text", String.class);
        NATIVE_PROP_TYPES.put("enabled", Boolean.TYPE);
        NATIVE_PROP_TYPES.put("selected", Boolean.TYPE);
        NATIVE_PROP_TYPES.put("onSelect", ActionProp.class);
        // Inherit the methods and prop types of the childless view component.
        Map map = NATIVE_METHODS;
        // putAll runs after the own entries, so an inherited entry with the same key would
        // overwrite the radio button's entry.
        map.putAll((Map)AbstractChildlessViewComponentImpl.Companion.getNATIVE_METHODS());
        map = NATIVE_PROP_TYPES;
        map.putAll((Map)AbstractChildlessViewComponentImpl.Companion.getNATIVE_PROP_TYPES());
    }

    /**
     * Builds a concrete subclass from the same four arguments the constructor takes.
     */
    public interface ComponentBuilder extends ComponentFactory {
        AbstractRadioButtonComponent<?> create(ScreenflowContext context, Map<String, PropValue> props, List<ScreenflowElement> children, Bindables bindables);
    }

    /**
     * A single instance is created in the static block. It exposes the same two maps as the static
     * getters.
     */
    public static final class Companion {
        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return AbstractRadioButtonComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return AbstractRadioButtonComponent.NATIVE_METHODS;
        }

        private Companion() {
        }
    }
}
