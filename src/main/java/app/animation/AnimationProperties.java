/*
 * Base for animation properties that take int values: the framework's generic set call is cast,
 * unboxed and forwarded to the subclass's applyValue.
 */
package app.animation;

import android.util.Property;

public class AnimationProperties {

    /**
     * Integer-valued property that unboxes values before applying them.
     * @param <T> target type
     */
    public static abstract class IntProperty<T> extends Property {
        public IntProperty(String name) {
            super(Integer.class, name);
        }

        public abstract void applyValue(T target, int value);

        public final void applyBoxed(T target, Integer value) {
            applyValue(target, value.intValue());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void set(Object target, Object value) {
            // Both casts are unchecked, so a non-Integer value throws ClassCastException and a
            // null value fails when unboxed.
            applyBoxed((T)target, (Integer)value);
        }
    }
}
