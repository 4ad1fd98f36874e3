package com.zalrilix.presidio.freight.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Gson factory for the app's own value models: a model that declares a static
 * {@code typeAdapter(Gson)} is read and written by the adapter that method returns. Any other type
 * gets null, so Gson goes on to the next factory.
 */
public final class FreightModelCortex implements TypeAdapterFactory {

    private FreightModelCortex() {
    }

    public static FreightModelCortex create() {
        return new FreightModelCortex();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Walks up from the raw type, so the generated subclasses of a model get its adapter too.
        for (Class<?> model = type.getRawType(); model != null && model != Object.class; model = model.getSuperclass()) {
            Method typeAdapter;
            try {
                typeAdapter = model.getDeclaredMethod("typeAdapter", Gson.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (!Modifier.isStatic(typeAdapter.getModifiers()) || !TypeAdapter.class.isAssignableFrom(typeAdapter.getReturnType())) {
                continue;
            }
            try {
                typeAdapter.setAccessible(true);
                return (TypeAdapter<T>) typeAdapter.invoke(null, gson);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the type adapter of " + model.getName(), e);
            }
        }
        return null;
    }
}
