package com.uber.model.core.adapter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;

/**
 * Names the generated Gson type adapter of a model. {@link #FACTORY}, registered on a Gson
 * builder, makes that adapter for every type that carries this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GsonSerializable {

    /** The adapter class; its {@link ConstructorParameterCount} says what its constructor takes. */
    @SuppressWarnings("rawtypes")
    Class<? extends TypeAdapter> value();

    /**
     * The number of constructor parameters of an adapter: 0 (none), 1 (the Gson) or 2 (the Gson
     * and the TypeToken of the type it is made for).
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ConstructorParameterCount {
        int value();
    }

    TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            GsonSerializable serializable = type.getRawType().getAnnotation(GsonSerializable.class);
            if (serializable == null) {
                return null;
            }
            Class<? extends TypeAdapter> adapterClass = serializable.value();
            ConstructorParameterCount count =
                    adapterClass.getAnnotation(ConstructorParameterCount.class);
            int parameters = count != null ? count.value() : 1;
            try {
                Constructor<? extends TypeAdapter> constructor;
                TypeAdapter adapter;
                switch (parameters) {
                    case 0:
                        constructor = adapterClass.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        adapter = constructor.newInstance();
                        break;
                    case 1:
                        constructor = adapterClass.getDeclaredConstructor(Gson.class);
                        constructor.setAccessible(true);
                        adapter = constructor.newInstance(gson);
                        break;
                    case 2:
                        constructor = adapterClass.getDeclaredConstructor(Gson.class, TypeToken.class);
                        constructor.setAccessible(true);
                        adapter = constructor.newInstance(gson, type);
                        break;
                    default:
                        throw new IllegalStateException(
                                adapterClass.getName() + ": unsupported parameter count " + parameters);
                }
                return (TypeAdapter<T>) adapter;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + adapterClass.getName(), e);
            }
        }
    };
}
