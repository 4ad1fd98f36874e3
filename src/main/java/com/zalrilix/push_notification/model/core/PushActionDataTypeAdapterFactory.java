package com.zalrilix.push_notification.model.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Register create() with Gson for the push action models of this package. No Gson push action
 * model is in this package yet (the action data is read with Moshi, PushActionData2), so every
 * type is left to the Gson's other factories.
 */
public abstract class PushActionDataTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new PushActionDataTypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                return null;
            }
        };
    }
}
