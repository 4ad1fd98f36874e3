/*
 * Converts TripGuidance to and from a JSON object. Its heading key holds one nested object and its
 * details key holds an array of them. The adapters for ListHeadingViewModel and for the
 * ImmutableList of ListContentViewModel are the shared state: they are fetched lazily from the
 * Gson instance, cached in volatile fields and reached only through their accessors. Read sets
 * fields on the builder as keys arrive, so key order in the JSON does not matter, and it builds
 * when the object closes.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes TripGuidance as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripGuidance_GsonTypeAdapter extends TypeAdapter<TripGuidance> {
    private final Gson gson;
    private volatile TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter;
    /**
     * Each cache starts null and is filled on first use; concurrent first calls may each fetch an
     * adapter, which only repeats work.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;

    public TripGuidance_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter() {
        // The field is read once into a local so the null test and the return use the same
        // reference.
        TypeAdapter<ListHeadingViewModel> adapter = this.listHeadingViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListHeadingViewModel.class);
            this.listHeadingViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter() {
        TypeAdapter<ImmutableList<ListContentViewModel>> adapter = this.immutableList__listContentViewModel_adapter;
        if (adapter == null) {
            // The list type has no class literal, so it is described with
            // TypeToken.getParameterized; the unchecked cast matches the type that token names.
            adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            this.immutableList__listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripGuidance value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("heading");
        // A null heading is written as JSON null without fetching its adapter, so the key is still
        // present.
        if (value.heading() == null) {
            jsonWriter.nullValue();
        } else {
            listHeadingViewModel_adapter().write(jsonWriter, value.heading());
        }
        jsonWriter.name("details");
        // A null list is written as JSON null, while an empty list still goes to the list adapter.
        if (value.details() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__listContentViewModel_adapter().write(jsonWriter, value.details());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripGuidance read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TripGuidance.Builder builder = TripGuidance.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so neither nested adapter is asked to read a
            // null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "heading":
                    builder.heading(listHeadingViewModel_adapter().read(jsonReader));
                    break;
                case "details":
                    // A repeated details key calls the setter again with the later array.
                    builder.details(immutableList__listContentViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys have their whole value skipped, nested content included, so the
                    // next nextName call lands on a key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
