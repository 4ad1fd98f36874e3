/*
 * Converts a HydrationResponse to and from a JSON object with a "data" and a "validations" field,
 * handing each value to an adapter from the Gson instance passed to the constructor. Each adapter
 * is looked up on first use and kept in a volatile field, so later calls skip the lookup. Writing
 * emits the two names in a fixed order, while reading takes them in any order and builds once the
 * closing brace is consumed.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HydrationResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HydrationResponse_GsonTypeAdapter extends TypeAdapter<HydrationResponse> {
    private final Gson gson;
    private volatile TypeAdapter<HydratedData> hydratedData_adapter;
    /**
     * The map adapter is requested by its full parameterized type, so Gson resolves one for
     * FormFields keys and Validations values rather than a raw map.
     */
    private volatile TypeAdapter<ImmutableMap<FormFields, Validations>> immutableMap__formFields_validations_adapter;

    public HydrationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HydratedData> hydratedData_adapter() {
        TypeAdapter<HydratedData> adapter = this.hydratedData_adapter;
        if (adapter == null) {
            // Two threads may both reach this line; each stores an adapter from the same Gson, and
            // the volatile write makes the stored one visible to other threads.
            adapter = this.gson.getAdapter(HydratedData.class);
            this.hydratedData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<FormFields, Validations>> immutableMap__formFields_validations_adapter() {
        TypeAdapter<ImmutableMap<FormFields, Validations>> adapter = this.immutableMap__formFields_validations_adapter;
        if (adapter == null) {
            // getParameterized returns an untyped TypeToken, so this cast is unchecked; the
            // annotation above silences that warning.
            adapter = (TypeAdapter<ImmutableMap<FormFields, Validations>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FormFields.class, Validations.class));
            this.immutableMap__formFields_validations_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HydrationResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("data");
        // Whether the name followed by nullValue appears in the output depends on the writer's
        // serializeNulls setting; with it off, the name is dropped as well.
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            hydratedData_adapter().write(jsonWriter, value.data());
        }
        jsonWriter.name("validations");
        if (value.validations() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__formFields_validations_adapter().write(jsonWriter, value.validations());
        }
        jsonWriter.endObject();
    }

    @Override
    public HydrationResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null rather than an empty response; any other non-object
        // token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HydrationResponse.Builder builder = HydrationResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here means a JSON null never reaches the nested adapters and the
            // matching setter is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "data":
                    builder.data(hydratedData_adapter().read(jsonReader));
                    break;
                case "validations":
                    builder.validations(immutableMap__formFields_validations_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so an enclosing reader resumes at the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
