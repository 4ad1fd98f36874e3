package components;

import android.content.Context;

import androidx.annotation.Nullable;

import componentholder.ComponentHolder;

/**
 * Finds the app's component from any context: the application holds it (ComponentHolder), and
 * callers ask for it as one of the entry-point interfaces it implements.
 */
public final class ComponentLocator {

    private ComponentLocator() {
    }

    /**
     * Returns the app component as the given type, or null when the application holds no
     * component (yet) or the component does not implement that type.
     */
    @Nullable
    public static <T> T find(Context context, Class<T> type) {
        Context application = context.getApplicationContext();
        if (!(application instanceof ComponentHolder)) {
            return null;
        }
        Object component = ((ComponentHolder) application).getComponent();
        return type.isInstance(component) ? type.cast(component) : null;
    }

    /**
     * Like find, but the component must be there: throws IllegalStateException otherwise.
     */
    public static <T> T locate(Context context, Class<T> type) {
        T component = find(context, type);
        if (component == null) {
            throw new IllegalStateException("No component implementing " + type.getName() + " found from " + context);
        }
        return component;
    }
}
