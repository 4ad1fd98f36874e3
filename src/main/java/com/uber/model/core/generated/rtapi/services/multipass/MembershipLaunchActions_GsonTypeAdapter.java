/*
 * Converts a MembershipLaunchActions to and from a JSON object with the single key launchActions,
 * whose value is a list of MembershipLaunchAction. One adapter for
 * ImmutableList<MembershipLaunchAction> handles the list, and it handles each element in turn.
 * That adapter is requested from Gson through a parameterized TypeToken on first use and then
 * cached. write emits the key even when the list is null, and read ignores every other key.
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
 * Reads and writes MembershipLaunchActions as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipLaunchActions_GsonTypeAdapter extends TypeAdapter<MembershipLaunchActions> {
    private final Gson gson;
    /**
     * Holds the list adapter once it has been looked up. It is null until
     * immutableList__membershipLaunchAction_adapter() first runs.
     */
    private volatile TypeAdapter<ImmutableList<MembershipLaunchAction>> immutableList__membershipLaunchAction_adapter;

    public MembershipLaunchActions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MembershipLaunchAction>> immutableList__membershipLaunchAction_adapter() {
        TypeAdapter<ImmutableList<MembershipLaunchAction>> adapter = this.immutableList__membershipLaunchAction_adapter;
        if (adapter == null) {
            // getParameterized builds the generic type ImmutableList<MembershipLaunchAction> at
            // run time, so Gson looks up an adapter for that exact type rather than for a raw
            // list. The cast is unchecked because getAdapter with a TypeToken of unknown type
            // returns a wildcard-typed adapter.
            adapter = (TypeAdapter<ImmutableList<MembershipLaunchAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MembershipLaunchAction.class));
            this.immutableList__membershipLaunchAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipLaunchActions value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("launchActions");
        // A null list is written as JSON null under the key instead of going to the list adapter.
        if (value.launchActions() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it goes through the list adapter rather than being
            // written as null.
            immutableList__membershipLaunchAction_adapter().write(jsonWriter, value.launchActions());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipLaunchActions read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipLaunchActions.Builder builder = MembershipLaunchActions.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for launchActions is consumed here, so the builder is only ever given a
            // list that the adapter produced.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "launchActions":
                    // The list adapter consumes the entire JSON array, elements included, before
                    // the loop moves to the next name.
                    builder.launchActions(immutableList__membershipLaunchAction_adapter().read(jsonReader));
                    break;
                default:
                    // Any key other than launchActions is skipped along with its value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
