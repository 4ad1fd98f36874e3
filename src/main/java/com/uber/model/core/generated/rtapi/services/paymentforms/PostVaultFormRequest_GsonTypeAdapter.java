/*
 * Gson adapter for PostVaultFormRequest that covers exactly two fields, formData and deviceData.
 * It looks up the adapters for those nested types from the Gson instance it was built with only on
 * first use, and caches them in volatile fields. write emits the two keys in a fixed order, and
 * read fills a builder that is built only after the whole object has been consumed.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData;
import java.io.IOException;

/**
 * Reads and writes PostVaultFormRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PostVaultFormRequest_GsonTypeAdapter extends TypeAdapter<PostVaultFormRequest> {
    private final Gson gson;
    /**
     * Filled on first use; volatile makes a reference written by one thread visible to the others.
     * If two threads race, both may look the adapter up and the last write stays, and both results
     * serve the same type.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private volatile TypeAdapter<DeviceData> deviceData_adapter;

    public PostVaultFormRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        // The field is read once into a local so that the null check and the return see the same
        // reference even if another thread writes the field in between.
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized keeps the String, String type arguments that
            // ImmutableMap.class alone would lose, and getAdapter returns an adapter of unknown
            // type, which is why the unchecked cast is needed.
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeviceData> deviceData_adapter() {
        TypeAdapter<DeviceData> adapter = this.deviceData_adapter;
        if (adapter == null) {
            // A plain class token is enough here because DeviceData has no type arguments.
            adapter = this.gson.getAdapter(DeviceData.class);
            this.deviceData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PostVaultFormRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("formData");
        if (value.formData() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.formData());
        }
        jsonWriter.name("deviceData");
        if (value.deviceData() == null) {
            jsonWriter.nullValue();
        } else {
            deviceData_adapter().write(jsonWriter, value.deviceData());
        }
        jsonWriter.endObject();
    }

    @Override
    public PostVaultFormRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // build() runs only after endObject, so a malformed object throws from the reader before
        // any request is built.
        PostVaultFormRequest.Builder builder = PostVaultFormRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here, before the switch, means the nested adapters never see a
            // JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match exactly and case-sensitively. For example,
            // {"formData":{...},"extra":[1,2]} fills formData and skips extra whole, nested values
            // included.
            switch (name) {
                case "formData":
                    // The nested adapter consumes the whole map object, leaving the reader at the
                    // next name.
                    builder.formData(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                case "deviceData":
                    builder.deviceData(deviceData_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
