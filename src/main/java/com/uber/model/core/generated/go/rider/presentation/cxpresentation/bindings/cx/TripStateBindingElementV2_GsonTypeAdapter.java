/*
 * Converts TripStateBindingElementV2 to and from a JSON object with one member, tripUUID, whose
 * value is a StringBinding. Both directions hand that nested value to a StringBinding adapter from
 * Gson, fetched on first need and kept in a field that write and read share. Reading fills the
 * type's builder and builds only after the closing brace is consumed.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.StringBinding;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TripStateBindingElementV2_GsonTypeAdapter extends TypeAdapter<TripStateBindingElementV2> {
    private final Gson gson;
    /**
     * Stays null until a non-null tripUUID is first written or read. Being volatile, one thread's
     * lookup becomes visible to the others, though two threads racing on first use may each call
     * getAdapter.
     */
    private volatile TypeAdapter<StringBinding> stringBinding_adapter;

    public TripStateBindingElementV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripStateBindingElementV2 tripStateBindingElementV2) throws IOException {
        if (tripStateBindingElementV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripUUID");
        if (tripStateBindingElementV2.tripUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stringBinding_adapter == null) {
                this.stringBinding_adapter = this.gson.getAdapter(StringBinding.class);
            }
            this.stringBinding_adapter.write(jsonWriter, tripStateBindingElementV2.tripUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripStateBindingElementV2 read(JsonReader jsonReader) throws IOException {
        TripStateBindingElementV2.Builder builder = TripStateBindingElementV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member given an explicit JSON null is consumed and never passed to the builder, so
            // it reads the same as an absent member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The hash test only narrows the match and equals confirms it; any other name
                // leaves index at -1, so its value is skipped rather than failing the read.
                if (nextName.hashCode() == 1510851936 && nextName.equals("tripUUID")) {
                    index = 0;
                }
                if (index != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.stringBinding_adapter == null) {
                        this.stringBinding_adapter = this.gson.getAdapter(StringBinding.class);
                    }
                    builder.tripUUID(this.stringBinding_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
