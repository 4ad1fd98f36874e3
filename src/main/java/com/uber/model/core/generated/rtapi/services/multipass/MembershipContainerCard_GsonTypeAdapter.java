/*
 * Converts a MembershipContainerCard, which holds a list of cards and a layout config, to and from
 * a JSON object. The list goes through a Gson adapter for the parameterized type
 * ImmutableList<MembershipCard>. The config goes through the MembershipContainerCardConfig
 * adapter. Both adapters are looked up lazily from the shared Gson and cached in volatile fields.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipContainerCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipContainerCard_GsonTypeAdapter extends TypeAdapter<MembershipContainerCard> {
    private final Gson gson;
    /**
     * The cache is keyed by the full generic type, because a raw ImmutableList adapter would not
     * know the element type.
     */
    private volatile TypeAdapter<ImmutableList<MembershipCard>> immutableList__membershipCard_adapter;
    private volatile TypeAdapter<MembershipContainerCardConfig> membershipContainerCardConfig_adapter;

    public MembershipContainerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MembershipCard>> immutableList__membershipCard_adapter() {
        TypeAdapter<ImmutableList<MembershipCard>> adapter = this.immutableList__membershipCard_adapter;
        if (adapter == null) {
            // getParameterized builds the ImmutableList<MembershipCard> type at runtime. Gson
            // returns a wildcard-typed adapter for it, hence the unchecked cast. Which adapter
            // comes back depends on the factories registered with this Gson.
            adapter = (TypeAdapter<ImmutableList<MembershipCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MembershipCard.class));
            this.immutableList__membershipCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipContainerCardConfig> membershipContainerCardConfig_adapter() {
        TypeAdapter<MembershipContainerCardConfig> adapter = this.membershipContainerCardConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipContainerCardConfig.class);
            this.membershipContainerCardConfig_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipContainerCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("containerCardItems");
        // A null list is written as JSON null, or its key is omitted when serializeNulls is off.
        // An empty list is not null, so it is handed to the list adapter.
        if (value.containerCardItems() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__membershipCard_adapter().write(jsonWriter, value.containerCardItems());
        }
        jsonWriter.name("config");
        if (value.config() == null) {
            jsonWriter.nullValue();
        } else {
            membershipContainerCardConfig_adapter().write(jsonWriter, value.config());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipContainerCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipContainerCard.Builder builder = MembershipContainerCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"containerCardItems": null, "config": {}} skips the list and builds with
            // only a config read from {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "containerCardItems":
                    // The list adapter consumes the entire array, so the loop resumes at the next
                    // key.
                    builder.containerCardItems(immutableList__membershipCard_adapter().read(jsonReader));
                    break;
                case "config":
                    builder.config(membershipContainerCardConfig_adapter().read(jsonReader));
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
