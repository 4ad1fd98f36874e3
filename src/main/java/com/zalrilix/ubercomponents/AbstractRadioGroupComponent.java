/*
 * Defines the shared base for a radio group component that accepts the props items, enabled, value
 * and onChange on top of those its parent class accepts. The static tables are filled once at
 * class load and returned by the instance and static getters alike. In initNativeProps, each of
 * the props items, enabled and value that is present gets an observer that forwards its new value
 * to the RadioGroupProps supplied by the subclass. An onChange action is routed through a
 * publisher, whose caller is given to the subclass via configureOnChange.
 */
package com.zalrilix.ubercomponents;

import componentbase.ActionCaller;
import componentbase.ActionConfigurator;
import componentbase.ActionHandler;
import componentbase.Bindables;
import componentbase.Publisher;
import componentbase.PropValue;
import componentbase.ValueObserver;

import android.view.View;

import com.zalrilix.screenflow.sdk.component.AbstractChildlessViewComponentImpl;
import com.zalrilix.screenflow.sdk.component.BoundObserver;
import com.zalrilix.screenflow.sdk.component.ComponentFactory;
import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.model.ScreenflowElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractRadioGroupComponent<T extends View> extends AbstractChildlessViewComponentImpl<T> {
    public static final AbstractRadioGroupComponent.Companion Companion = new AbstractRadioGroupComponent.Companion();

    /**
     * Prop name to expected value type. Insertion order is kept, and the parent's entries are
     * added after this class's own, so a parent key with the same name would replace the value but
     * keep its earlier position.
     */
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = new LinkedHashMap<>();
    /**
     * Receives only the parent's method table, because this class adds no methods of its own.
     */
    private static final Map<String, Class<?>[]> NATIVE_METHODS = new LinkedHashMap<>();

    /**
     * The publisher is cleared and resubscribed each time onChange is configured, and its caller
     * is what the subclass uses to report a newly chosen value.
     */
    final Publisher<String> onChangePublisher = new Publisher<>();

    static {
        NATIVE_PROP_TYPES.put("items", List.class);
        NATIVE_PROP_TYPES.put("enabled", boolean.class);
        NATIVE_PROP_TYPES.put("value", String.class);
        NATIVE_PROP_TYPES.put("onChange", ActionHandler.class);
        NATIVE_METHODS.putAll(AbstractChildlessViewComponentImpl.Companion.getNATIVE_METHODS());
        NATIVE_PROP_TYPES.putAll(AbstractChildlessViewComponentImpl.Companion.getNATIVE_PROP_TYPES());
    }

    public AbstractRadioGroupComponent(ScreenflowContext context, Map<String, ? extends PropValue> props,
            List<? extends ScreenflowElement> children, Bindables bindables) {
        super(context, props, children, bindables);
    }

    @Override
    public Map<String, Class<?>> getNativePropTypes() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public Map<String, Class<?>[]> getNativeMethods() {
        return NATIVE_METHODS;
    }

    public final List<RadioGroupItem> items() {
        PropValue propValue = (PropValue) props().get("items");
        // A missing prop passes null on to convertRecords, so how an absent items list looks to
        // callers depends on that converter.
        return RadioGroupItem.Companion.convertRecords((List) (propValue != null ? propValue.getValue() : null));
    }

    public final Boolean enabled() {
        PropValue propValue = (PropValue) props().get("enabled");
        // Returns null when the prop is absent, and the cast throws ClassCastException if the
        // stored value is not a Boolean.
        return (Boolean) (propValue != null ? propValue.getValue() : null);
    }

    public final String value() {
        PropValue propValue = (PropValue) props().get("value");
        return (String) (propValue != null ? propValue.getValue() : null);
    }

    @Override
    public void initNativeProps() {
        super.initNativeProps();
        // Each binding is made only if the prop is present, and the last argument differs per
        // prop: true for enabled, null for items and value.
        bindObserverIfPropPresent("items", new BoundObserver<>(this, new ValueObserver<List<? extends PropValue>>() {
            @Override
            public final void valueChanged(List<? extends PropValue> itemsValue) {
                // The raw records are converted on every change before the subclass handler sees
                // them, so the handler always receives RadioGroupItem objects.
                AbstractRadioGroupComponent.this.getRadioGroupProps()
                        .onItemsChanged(RadioGroupItem.Companion.convertRecords(itemsValue));
            }
        }), null);
        bindObserverIfPropPresent("enabled", new BoundObserver<>(this, new ValueObserver<Boolean>() {
            @Override
            public final void valueChanged(Boolean enabledValue) {
                // A missing value leaves the group enabled
                AbstractRadioGroupComponent.this.getRadioGroupProps()
                        .onEnabledChanged(enabledValue != null ? enabledValue.booleanValue() : true);
            }
        }), true);
        bindObserverIfPropPresent("value", new BoundObserver<>(this, new ValueObserver<String>() {
            @Override
            public final void valueChanged(String newValue) {
                AbstractRadioGroupComponent.this.getRadioGroupProps().onValueChanged(newValue);
            }
        }), null);
        setupActionIfPresent("onChange", new ActionConfigurator() {
            @Override
            public final void configureAction() {
                // Drop earlier subscribers so only the current action receives changes
                onChangePublisher.clear();
                onChangePublisher.subscribe(new ValueObserver<String>() {
                    @Override
                    public final void valueChanged(String changedValue) {
                        // Each value pushed through the publisher runs the configured onChange
                        // action with the selected value as its argument.
                        executeAction("onChange", changedValue);
                    }
                });
                ActionCaller<String> actionCaller = onChangePublisher.getActionCaller();
                // The subclass must wire its native selection listener to this caller, otherwise
                // user changes never reach the action.
                configureOnChange(actionCaller);
            }
        });
    }

    /**
     * The static getters return the same live mutable maps as the instance getters and the
     * Companion getters, not copies.
     */
    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        return NATIVE_METHODS;
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        return NATIVE_PROP_TYPES;
    }

    @Override
    public String _name() {
        return "RadioGroup";
    }

    /**
     * Called during onChange setup with the caller that feeds the publisher.
     */
    public abstract void configureOnChange(ActionCaller<String> onChange);

    /**
     * Used by every prop observer, so it must return a usable object by the time initNativeProps
     * runs.
     */
    public abstract RadioGroupProps getRadioGroupProps();

    /**
     * A factory that builds a concrete radio group from the same arguments the constructor takes.
     */
    public interface ComponentBuilder extends ComponentFactory {
        AbstractRadioGroupComponent<?> create(ScreenflowContext context, Map<String, PropValue> props,
                List<ScreenflowElement> children, Bindables bindables);
    }

    /**
     * The private constructor limits it to the single instance held in the Companion field.
     */
    public static final class Companion {

        private Companion() {
            super();
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return AbstractRadioGroupComponent.NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return AbstractRadioGroupComponent.NATIVE_METHODS;
        }
    }
}
