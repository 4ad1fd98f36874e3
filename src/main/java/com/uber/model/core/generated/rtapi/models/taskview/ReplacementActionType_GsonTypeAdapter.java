/*
 * Serializes ReplacementActionType as a JSON object with one field, fallbackReplacementActions, a
 * map keyed and valued by OrderVerifyTaskButtonActionType. The map adapter is fetched from the
 * shared Gson instance on first use and cached in a volatile field consulted by both write and
 * read. read fills a ReplacementActionType.Builder and returns its build() result.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ReplacementActionType_GsonTypeAdapter extends TypeAdapter<ReplacementActionType> {
    /**
     * Null until the first non-null map is written or read. The check-then-assign is not
     * synchronized, so concurrent first calls may each fetch an adapter and the last assignment
     * stays.
     */
    private volatile TypeAdapter<ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>> immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter;
    private final Gson gson;

    public ReplacementActionType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ReplacementActionType value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("fallbackReplacementActions");
        // A null map is still passed to the writer under its name; whether the pair appears in the
        // output depends on the writer's serializeNulls setting.
        if (value.fallbackReplacementActions() == null) {
            out.nullValue();
        } else {
            if (this.immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter == null) {
                // getParameterized builds the full generic type, so Gson selects an adapter for
                // ImmutableMap with both type arguments; getAdapter returns a wildcard-typed
                // adapter, hence the unchecked cast.
                this.immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter =
                        (TypeAdapter<ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyTaskButtonActionType.class, OrderVerifyTaskButtonActionType.class));
            }
            this.immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter.write(out, value.fallbackReplacementActions());
        }
        out.endObject();
    }

    @Override
    public ReplacementActionType read(JsonReader in) throws IOException {
        String _filePath;
        ReplacementActionType.Builder builder = ReplacementActionType.builder();
        // A top-level JSON null is consumed and returns null; the builder made above goes unused
        // in that case.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _filePath = in.nextName();
            // A field whose value is JSON null is consumed and left unset on the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // A name reaches the equals check only when its hash equals the case constant; any
                // other name, or a hash match that fails equals, leaves i at -1.
                switch (_filePath.hashCode()) {
                    case 672868621:
                        if (_filePath.equals("fallbackReplacementActions")) {
                            i = 0;
                            break;
                        }
                }
                switch (i) {
                    case 0:
                        if (immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter == null) {
                            immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter =
                                    (TypeAdapter<ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyTaskButtonActionType.class, OrderVerifyTaskButtonActionType.class));
                        }
                        builder.fallbackReplacementActions(immutableMap__orderVerifyTaskButtonActionType_orderVerifyTaskButtonActionType_adapter.read(in));
                        break;
                    default:
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so payloads with extra fields still parse.
                        in.skipValue();
                        break;
                }
            }
        }
        // Fields may arrive in any order; if a name repeats, its builder setter is simply called
        // again.
        in.endObject();
        return builder.build();
    }
}
