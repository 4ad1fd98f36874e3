/*
 * Converts an AssignTruckRes to and from a JSON object whose single member, "confirmationModal",
 * is handled by Gson's ConfirmationModal adapter. That adapter is looked up from the injected Gson
 * the first time write or read needs it and kept in a volatile field both share. A JSON null reads
 * as null, and read builds the result through AssignTruckRes.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AssignTruckRes_GsonTypeAdapter extends TypeAdapter<AssignTruckRes> {
    private volatile TypeAdapter<ConfirmationModal> ConfirmationModal_adapter;
    private final Gson gson;

    public AssignTruckRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssignTruckRes object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationModal");
        // A missing modal is still written by name with a JSON null value, so the key is always
        // present in output.
        if (object.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (ConfirmationModal_adapter == null) {
                ConfirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            ConfirmationModal_adapter.write(jsonWriter, object.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public AssignTruckRes read(JsonReader jsonReader) throws IOException {
        AssignTruckRes.Builder builder = AssignTruckRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int c;
                // With one known member, the hash check and equals collapse into a single
                // condition; equals guards against another name sharing the hash.
                if (nextName.hashCode() == 1257953144 && nextName.equals("confirmationModal")) {
                    c = 0;
                } else {
                    c = -1;
                }
                switch (c) {
                    case 0:
                        if (ConfirmationModal_adapter == null) {
                            ConfirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(ConfirmationModal_adapter.read(jsonReader));
                        break;
                    // Any other name, such as a member added on the sending side, is skipped along
                    // with its whole value.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
