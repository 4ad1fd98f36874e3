/*
 * Converts ConfirmTrailerNumberAction to and from a JSON object with four members: jobUUID,
 * waypointTaskUUID, a button label string and a trailer number prompt modal. The two UUID members
 * share one lazily cached UUID adapter and the modal has its own; both come from the shared Gson
 * on first use by either write or read. The label is written and read directly as a string. On
 * read, null and unknown members are passed over and the builder collects the rest.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmTrailerNumberAction_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberAction> {
    private volatile TypeAdapter<TrailerNumberPromptModal> trailerNumberPromptModalAdapter;
    private volatile TypeAdapter<UUID> uUIDAdapter;
    private final Gson gson;

    public ConfirmTrailerNumberAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberAction confirmTrailerNumberAction) throws IOException {
        if (confirmTrailerNumberAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four names are written every time. A null UUID or modal becomes JSON null, and for
        // the label JsonWriter.value writes JSON null when handed a null string.
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (confirmTrailerNumberAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUIDAdapter == null) {
                this.uUIDAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uUIDAdapter.write(jsonWriter, confirmTrailerNumberAction.jobUUID());
        }
        jsonWriter.name("waypointTaskUUID");
        if (confirmTrailerNumberAction.waypointTaskUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUIDAdapter == null) {
                this.uUIDAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uUIDAdapter.write(jsonWriter, confirmTrailerNumberAction.waypointTaskUUID());
        }
        jsonWriter.name("confirmTrailerNumberButtonText");
        jsonWriter.value(confirmTrailerNumberAction.confirmTrailerNumberButtonText());
        jsonWriter.name("trailerNumberPromptModal");
        if (confirmTrailerNumberAction.trailerNumberPromptModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerNumberPromptModalAdapter == null) {
                this.trailerNumberPromptModalAdapter = this.gson.getAdapter(TrailerNumberPromptModal.class);
            }
            this.trailerNumberPromptModalAdapter.write(jsonWriter, confirmTrailerNumberAction.trailerNumberPromptModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberAction read(JsonReader jsonReader) throws IOException {
        ConfirmTrailerNumberAction.Builder builder = ConfirmTrailerNumberAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null members are consumed here, so the label branch never calls nextString on a
            // null token and that field keeps its builder default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Branch codes are not in case order: waypointTaskUUID is listed last but maps to
                // 1, matching the order of the if chain below. 65535 means the name matched no
                // case.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "confirmTrailerNumberButtonText":
                        c = 2;
                        break;
                    case "trailerNumberPromptModal":
                        c = 3;
                        break;
                    case "waypointTaskUUID":
                        c = 1;
                        break;
                }
                if (c == 0) {
                    if (this.uUIDAdapter == null) {
                        this.uUIDAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUIDAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUIDAdapter == null) {
                        this.uUIDAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointTaskUUID(this.uUIDAdapter.read(jsonReader));
                } else if (c == 2) {
                    // nextString also accepts a JSON number and returns its text, so a label sent
                    // as 42 is stored as "42". An object or a boolean here makes it throw.
                    builder.confirmTrailerNumberButtonText(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.trailerNumberPromptModalAdapter == null) {
                        this.trailerNumberPromptModalAdapter = this.gson.getAdapter(TrailerNumberPromptModal.class);
                    }
                    builder.trailerNumberPromptModal(this.trailerNumberPromptModalAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
