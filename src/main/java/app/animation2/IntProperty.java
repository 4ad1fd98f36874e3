/*
 * Base for int-valued Android properties: subclasses implement setValueInt and may override
 * getValue, which returns 0 by default. The boxed get and set inherited from Property both route
 * through these two methods, and toProperty adapts the object for APIs that take a Property.
 */
package app.animation2;

import android.os.Build;
import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {

  public IntProperty() {
    super(Integer.class, null);
  }

  @Override
  public Integer get(T object) {
    return getValue(object);
  }

  @Override
  public void set(T object, Integer value) {
    setValue(object, value);
  }

  public final void setValue(T object, Integer value) {
    setValueInt(object, value);
  }

  public abstract void setValueInt(T object, int value);

  public Integer getValue(T object) {
    return 0;
  }

  /**
   * From N onward this returns a wrapper routing to setValueInt and getValue; otherwise
   * returns this.
   */
  public Property<T, Integer> toProperty() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // The platform IntProperty has an int setter, which lets callers set values without boxing
      // them.
      return new android.util.IntProperty<T>(null) {
        @Override
        public void setValue(T object, int value) {
          setValueInt(object, value);
        }

        @Override
        public Integer get(T object) {
          return getValue(object);
        }
      };
    }

    return this;
  }
}
