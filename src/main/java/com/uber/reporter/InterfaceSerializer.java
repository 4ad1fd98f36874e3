/*
 * Gson adapter that writes values by their runtime class and reads every value back as one fixed
 * class, so a declared type such as an interface can be handled through a chosen implementation.
 */
package com.uber.reporter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class InterfaceSerializer<T> implements JsonDeserializer<T>, JsonSerializer<T> {
    private final Class<T> classType;

    public static <T> InterfaceSerializer<T> of(Class<T> classType) {
        return new InterfaceSerializer<>(classType);
    }

    private InterfaceSerializer(Class<T> classType) {
        this.classType = classType;
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        // Serialize with the runtime class so the concrete implementation's fields are written.
        if (src != null) {
            // A null src keeps the declared type.
            typeOfSrc = src.getClass();
        }
        return context.serialize(src, typeOfSrc);
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // typeOfT is ignored; every element is read as classType.
        return context.deserialize(json, this.classType);
    }
}
