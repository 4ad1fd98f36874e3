/*
 * Converts PushFreightCxAppMessagesAction to and from Gson's streaming JSON. write emits the two
 * fields in a fixed order, passing each non-null value to a nested adapter. read accepts the names
 * in any order, feeds the recognised ones into a builder and builds once the object closes. The
 * nested adapters come from the Gson given at construction and are looked up lazily by the two
 * private getters, which cache them in volatile fields shared by every read and write on this
 * adapter.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageSummaryV2;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import java.io.IOException;

/**
 * Reads and writes PushFreightCxAppMessagesAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PushFreightCxAppMessagesAction_GsonTypeAdapter extends TypeAdapter<PushFreightCxAppMessagesAction> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use. volatile lets a reference stored by one thread be
     * seen by others. If two threads both find it null, each fetches its own adapter from gson and
     * the later store stays.
     */
    private volatile TypeAdapter<AppMessageSummaryV2> appMessageSummaryV2_adapter;
    private volatile TypeAdapter<ImmutableList<AppMessageV2>> immutableList__appMessageV2_adapter;

    public PushFreightCxAppMessagesAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AppMessageSummaryV2> appMessageSummaryV2_adapter() {
        TypeAdapter<AppMessageSummaryV2> adapter = this.appMessageSummaryV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AppMessageSummaryV2.class);
            this.appMessageSummaryV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AppMessageV2>> immutableList__appMessageV2_adapter() {
        TypeAdapter<ImmutableList<AppMessageV2>> adapter = this.immutableList__appMessageV2_adapter;
        if (adapter == null) {
            // getParameterized yields a TypeToken<?>, so getAdapter returns a wildcard adapter and
            // the unchecked cast is needed; the token makes Gson resolve an adapter for a list of
            // AppMessageV2 rather than a raw ImmutableList.
            adapter = (TypeAdapter<ImmutableList<AppMessageV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppMessageV2.class));
            this.immutableList__appMessageV2_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushFreightCxAppMessagesAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are written even when null; an action with no summary gives
        // {"appMessageSummary":null,"appMessages":[...]}.
        jsonWriter.name("appMessageSummary");
        if (value.appMessageSummary() == null) {
            jsonWriter.nullValue();
        } else {
            appMessageSummaryV2_adapter().write(jsonWriter, value.appMessageSummary());
        }
        jsonWriter.name("appMessages");
        if (value.appMessages() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__appMessageV2_adapter().write(jsonWriter, value.appMessages());
        }
        jsonWriter.endObject();
    }

    @Override
    public PushFreightCxAppMessagesAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PushFreightCxAppMessagesAction.Builder builder = PushFreightCxAppMessagesAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here moves the reader past it and keeps the nested adapters from
            // being handed a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "appMessageSummary":
                    builder.appMessageSummary(appMessageSummaryV2_adapter().read(jsonReader));
                    break;
                case "appMessages":
                    builder.appMessages(immutableList__appMessageV2_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the next nextName lands on a sibling key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
