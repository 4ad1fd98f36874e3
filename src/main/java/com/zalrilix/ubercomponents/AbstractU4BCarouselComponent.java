/*
 * Abstract screenflow view component for a carousel that declares an "onPageSelected" action prop
 * and forwards page-selection values to that action. During initNativeProps, a publisher is reset
 * to a single observer that calls executeAction with each value it receives. The publisher's
 * action caller is then handed to the subclass through configureOnPageSelected. The prop-type and
 * method maps are static, filled once in the static initializer by merging the base component's
 * maps, and the same maps are returned by the instance getters, the static getters and the
 * companion.
 */
package com.zalrilix.ubercomponents;

import base.ActionCaller;
import base.ActionConfigurator;
import base.Action;
import base.Publisher;
import base.PropValue;
import base.ValueObserver;

import base.Bindables;

import android.view.View;

import com.zalrilix.screenflow.sdk.component.AbstractViewComponentImpl;
import com.zalrilix.screenflow.sdk.component.ComponentFactory;
import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.model.ScreenflowElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base component for a U4B carousel.
 *
 * @param <T> the view type this component is bound to
 */
public abstract class AbstractU4BCarouselComponent<T extends View> extends AbstractViewComponentImpl<T> {

    /**
     * Bridge between the concrete view and the action: values pushed through its action caller
     * reach the observer registered in initNativeProps.
     */
    final Publisher<Double> onPageSelectedPublisher = new Publisher<>();
    public static final Companion Companion;
    /**
     * LinkedHashMap keeps insertion order, so "onPageSelected" is listed before the base
     * component's entries; every getter returns this same map object.
     */
    private static final Map<String, Class<?>> NATIVE_PROP_TYPES = (Map) new LinkedHashMap();
    private static final Map<String, Class<?>[]> NATIVE_METHODS = (Map) new LinkedHashMap();

    public abstract U4BCarouselProps getU4BCarouselProps();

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
        setupActionIfPresent("onPageSelected", (ActionConfigurator) () -> {
            // Replace any previous observer so page selections are forwarded to the action once
            onPageSelectedPublisher.clearObservers();
            onPageSelectedPublisher.addObserver(
                    (ValueObserver<Double>) value -> executeAction("onPageSelected", value));
            // Values passed to this caller reach the observer added above and, through it,
            // executeAction.
            ActionCaller<Double> actionCaller = onPageSelectedPublisher.getActionCaller();
            configureOnPageSelected(actionCaller);
        });
    }

    /**
     * Receives the caller created in initNativeProps; a value passed to it is delivered to the
     * "onPageSelected" action.
     */
    public abstract void configureOnPageSelected(ActionCaller<Double> onPageSelected);

    @Override
    public String _name() {
        return "U4BCarousel";
    }

    public AbstractU4BCarouselComponent(ScreenflowContext context, Map<String, ? extends PropValue> props, List<? extends ScreenflowElement> children, Bindables bindables) {
        super(context, props, children, bindables);
    }

    static {
        Companion = new Companion();
        // Registers this component's prop types together with those of the base view component
        NATIVE_PROP_TYPES.put("onPageSelected", Action.class);
        // These merges run after the carousel's own put, so a base entry with the key
        // "onPageSelected" would overwrite the Action type set above.
        NATIVE_METHODS.putAll(AbstractViewComponentImpl.Companion.getNATIVE_METHODS());
        NATIVE_PROP_TYPES.putAll(AbstractViewComponentImpl.Companion.getNATIVE_PROP_TYPES());
    }

    public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
        return Companion.getNATIVE_PROP_TYPES();
    }

    public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
        return Companion.getNATIVE_METHODS();
    }

    /**
     * Its getters return the outer static maps directly, so changes made through any accessor are
     * visible through all of them.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
            return NATIVE_PROP_TYPES;
        }

        public final Map<String, Class<?>[]> getNATIVE_METHODS() {
            return NATIVE_METHODS;
        }
    }

    /**
     * Factory contract for building a concrete carousel component from the same four arguments the
     * constructor takes.
     */
    public interface ComponentBuilder extends ComponentFactory {
        AbstractU4BCarouselComponent<?> create(ScreenflowContext context, Map<String, PropValue> props, List<ScreenflowElement> children, Bindables bindables);
    }
}
