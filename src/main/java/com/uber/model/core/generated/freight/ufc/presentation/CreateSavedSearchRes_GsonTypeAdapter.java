/*
 * Converts a CreateSavedSearchRes to and from a JSON object with savedSearchUUID, message and
 * messageIcon. The UUID and the StyledIcon are each delegated to the adapter the shared Gson
 * returns for that type. Each of those adapters is cached in its own field the first time either
 * direction needs it. message is written and read as a string. Reading collects members into the
 * builder in whatever order they come and builds after the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CreateSavedSearchRes_GsonTypeAdapter extends TypeAdapter<CreateSavedSearchRes> {
    /**
     * The two caches are filled independently, so a response with no icon never triggers the
     * StyledIcon lookup, in write or in read.
     */
    private volatile TypeAdapter<StyledIcon> styledIconAdapter;
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public CreateSavedSearchRes_GsonTypeAdapter(Gson gson2) {
        gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateSavedSearchRes createSavedSearchRes) throws IOException {
        if (createSavedSearchRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("savedSearchUUID");
        if (createSavedSearchRes.savedSearchUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuidAdapter == null) {
                uuidAdapter = gson.getAdapter(UUID.class);
            }
            uuidAdapter.write(jsonWriter, createSavedSearchRes.savedSearchUUID());
        }
        jsonWriter.name("message");
        jsonWriter.value(createSavedSearchRes.message());
        jsonWriter.name("messageIcon");
        // A null icon is written as an explicit null, so all three member names appear in every
        // written object.
        if (createSavedSearchRes.messageIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (styledIconAdapter == null) {
                styledIconAdapter = gson.getAdapter(StyledIcon.class);
            }
            styledIconAdapter.write(jsonWriter, createSavedSearchRes.messageIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateSavedSearchRes read(JsonReader jsonReader) throws IOException {
        CreateSavedSearchRes.Builder builder = CreateSavedSearchRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any member, messageIcon included, is consumed here, so the nested
            // adapters are never called on a null member value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Branch numbers are savedSearchUUID 0, message 1 and messageIcon 2, and anything
                // else stays 65535. For example, "messageIcon" meets the outermost hash test,
                // passes its equals, sets c to 2 and reaches the final else.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -873442016) {
                    if (hashCode != 954925063) {
                        if (hashCode == 1642351434 && nextName.equals("savedSearchUUID")) {
                            c = 0;
                        }
                    } else if (nextName.equals("message")) {
                        c = 1;
                    }
                } else if (nextName.equals("messageIcon")) {
                    c = 2;
                }
                if (c == 0) {
                    if (uuidAdapter == null) {
                        uuidAdapter = gson.getAdapter(UUID.class);
                    }
                    builder.savedSearchUUID(uuidAdapter.read(jsonReader));
                } else if (c == 1) {
                    builder.message(jsonReader.nextString());
                } else if (c != 2) {
                    // Unknown names, and names whose hash matches but whose text differs, are
                    // skipped.
                    jsonReader.skipValue();
                } else {
                    if (styledIconAdapter == null) {
                        styledIconAdapter = gson.getAdapter(StyledIcon.class);
                    }
                    builder.messageIcon(styledIconAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
