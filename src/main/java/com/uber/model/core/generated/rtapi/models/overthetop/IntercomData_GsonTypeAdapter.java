/*
 * Converts IntercomData to and from JSON. Three text fields are written and read as plain strings,
 * and the cancel data object is handed to an OutOfItemCancelAction adapter taken from the supplied
 * Gson. That adapter is cached in a volatile field the first time either direction needs it.
 * Parsing is keyed by member name, so order does not matter; unknown names are skipped, and null
 * values leave the builder field unset.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class IntercomData_GsonTypeAdapter extends TypeAdapter<IntercomData> {
    /**
     * Cache for the cancel data adapter, filled on first use and shared by write and read.
     */
    private volatile TypeAdapter<OutOfItemCancelAction> outOfItemCancelAction_adapter;
    private final Gson gson;

    public IntercomData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntercomData intercomData) throws IOException {
        // A null IntercomData produces a single JSON null and no object.
        if (intercomData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bannerText");
        jsonWriter.value(intercomData.bannerText());
        jsonWriter.name("linkText");
        jsonWriter.value(intercomData.linkText());
        jsonWriter.name("backgroundText");
        jsonWriter.value(intercomData.backgroundText());
        jsonWriter.name("cancelData");
        // A null cancelData goes through nullValue, so the delegate is only ever called with a
        // real object.
        if (intercomData.cancelData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.outOfItemCancelAction_adapter == null) {
                this.outOfItemCancelAction_adapter = this.gson.getAdapter(OutOfItemCancelAction.class);
            }
            this.outOfItemCancelAction_adapter.write(jsonWriter, intercomData.cancelData());
        }
        jsonWriter.endObject();
    }

    @Override
    public IntercomData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IntercomData.Builder builder = IntercomData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null is consumed so the loop can read the next name; no setter runs for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Indices follow the write order: bannerText 0, linkText 1, backgroundText 2,
                // cancelData 3. The value -1 marks an unknown name.
                int i = -1;
                switch (nextName) {
                    case "backgroundText":
                        i = 2;
                        break;
                    case "linkText":
                        i = 1;
                        break;
                    case "cancelData":
                        i = 3;
                        break;
                    case "bannerText":
                        i = 0;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    // nextString throws on an object, array or boolean value, but it returns the
                    // text of a bare number.
                    builder.bannerText(jsonReader.nextString());
                } else if (i == 1) {
                    builder.linkText(jsonReader.nextString());
                } else if (i == 2) {
                    builder.backgroundText(jsonReader.nextString());
                } else if (i != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.outOfItemCancelAction_adapter == null) {
                        this.outOfItemCancelAction_adapter = this.gson.getAdapter(OutOfItemCancelAction.class);
                    }
                    builder.cancelData(this.outOfItemCancelAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
