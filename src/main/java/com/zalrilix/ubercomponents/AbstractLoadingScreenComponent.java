/*
 * Provides a base for a native view component named "LoadingScreen" with two props, message and
 * shown, whose changes go to a LoadingScreenProps that each subclass supplies. A static block
 * fills two shared maps of prop types and native methods: this class's own entries first, then the
 * entries from NativeViewComponent. Instance overrides, static getters and the Companion all
 * return those same two maps. initNativeProps wraps one callback per prop in a BoundObserver and
 * binds it by prop name. message() and shown() read the current prop values, giving null when a
 * prop is absent.
 */
package com.zalrilix.ubercomponents;

import componentbase.Bindables;
import componentbase.PropValue;
import componentbase.ValueObserver;

import android.view.View;

import com.zalrilix.screenflow.sdk.component.BoundObserver;
import com.zalrilix.screenflow.sdk.component.Component;
import com.zalrilix.screenflow.sdk.component.ComponentFactory;
import com.zalrilix.screenflow.sdk.component.NativeViewComponent;
import com.zalrilix.screenflow.sdk.ScreenflowContext;
import com.zalrilix.screenflow.sdk.model.ScreenflowElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractLoadingScreenComponent<T extends View> extends NativeViewComponent<T> {
  public static final AbstractLoadingScreenComponent.Companion Companion = new AbstractLoadingScreenComponent.Companion();
  private static final Map<String, Class<?>> NATIVE_PROP_TYPES = (Map)(new LinkedHashMap());
  private static final Map<String, Class<?>[]> NATIVE_METHODS = (Map)(new LinkedHashMap());

  public static final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
    return AbstractLoadingScreenComponent.Companion.getNATIVE_PROP_TYPES();
  }

  public static final Map<String, Class<?>[]> getNATIVE_METHODS() {
    return AbstractLoadingScreenComponent.Companion.getNATIVE_METHODS();
  }

  @Override
  public Map<String, Class<?>> getNativePropTypes() {
    // Returns the static map itself, so every instance and subclass shares one map, and a change
    // made through any of them is seen by all.
    return NATIVE_PROP_TYPES;
  }

  @Override
  public Map<String, Class<?>[]> getNativeMethods() {
    return NATIVE_METHODS;
  }

  public final String message() {
    // A missing "message" entry gives null rather than an error; a present entry is cast to
    // String.
    PropValue messageProp = (PropValue)this.props().get("message");
    String message;
    if(messageProp != null) {
      message = (String)messageProp.getValue();
    } else {
      message = null;
    }

    return message;
  }

  public final Boolean shown() {
    PropValue shownProp = (PropValue)this.props().get("shown");
    Boolean shown;
    if(shownProp != null) {
      shown = (Boolean)shownProp.getValue();
    } else {
      shown = null;
    }

    return shown;
  }

  @Override
  public void initNativeProps() {
    // Runs first, so the inherited native props are set up before the two observers here are
    // bound.
    super.initNativeProps();
    Component component = (Component)this;
    ValueObserver messageObserver = (ValueObserver)(new BoundObserver(component, (ValueObserver)(new ValueObserver<String>() {
      @Override
      public final void valueChanged(String message) {
        AbstractLoadingScreenComponent.this.getLoadingScreenProps().onMessageChanged(message);
      }
    })));
    // Binds with a null default, unlike "shown", which passes false.
    bindObserverIfPropPresent("message", messageObserver, null);

    ValueObserver shownObserver = (ValueObserver)(new BoundObserver(component, (ValueObserver)(new ValueObserver<Boolean>() {
      @Override
      public final void valueChanged(Boolean value) {
        LoadingScreenProps props = AbstractLoadingScreenComponent.this.getLoadingScreenProps();
        // A null value becomes false, so onShownChanged always gets a primitive boolean.
        boolean shown = false;
        if(value != null) {
          shown = value.booleanValue();
        }

        props.onShownChanged(shown);
      }
    })));
    bindObserverIfPropPresent("shown", shownObserver, false);
  }

  @Override
  public String _name() {
    return "LoadingScreen";
  }

  /**
   * Called on every message or shown change, so it may be called many times.
   */
  public abstract LoadingScreenProps getLoadingScreenProps();

  static {
    NATIVE_PROP_TYPES.put("message", String.class);
    // Records the primitive boolean type, while shown() returns a boxed Boolean that may be null.
    NATIVE_PROP_TYPES.put("shown", Boolean.TYPE);
    Map inheritedMethods = NativeViewComponent.NATIVE_METHODS;
    // Because putAll runs after the puts above, an inherited entry with the key "message" or
    // "shown" would replace the one set here.
    NATIVE_METHODS.putAll(inheritedMethods);
    Map inheritedPropTypes = NativeViewComponent.NATIVE_PROP_TYPES;
    NATIVE_PROP_TYPES.putAll(inheritedPropTypes);
  }

  public AbstractLoadingScreenComponent(ScreenflowContext context, Map<String, ? extends PropValue> props, List<? extends ScreenflowElement> children, Bindables bindables) {
    super(context, (Map)props, (List)children, bindables);
  }

  public interface ComponentBuilder extends ComponentFactory {
    AbstractLoadingScreenComponent<?> create(ScreenflowContext context, Map<String, PropValue> props, List<ScreenflowElement> children, Bindables bindables);
  }

  public static final class Companion {
    public final Map<String, Class<?>> getNATIVE_PROP_TYPES() {
      return AbstractLoadingScreenComponent.NATIVE_PROP_TYPES;
    }

    public static void getNATIVE_PROP_TYPES$annotations() {
    }

    public final Map<String, Class<?>[]> getNATIVE_METHODS() {
      return AbstractLoadingScreenComponent.NATIVE_METHODS;
    }

    public static void getNATIVE_METHODS$annotations() {
    }

    private Companion() {
    }
  }
}
