/*
 * Converts ActOnAppMessageReq to and from a JSON object holding two string ids and an action type.
 * The action type is not encoded here. Both write and read fetch its adapter from the shared Gson
 * on first use and keep it in a field, so later calls reuse it. read accepts members in any order,
 * ignores null and unknown ones, and returns the builder's result.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ActOnAppMessageReq_GsonTypeAdapter extends TypeAdapter<ActOnAppMessageReq> {
    /**
     * Filled on first use by write or read. Being volatile, a thread that sees it set also sees
     * the adapter it refers to. Two threads racing may each look it up and store it, and either
     * stored result is then used.
     */
    private volatile TypeAdapter<AppMessageUserActionType> appMessageUserActionType_adapter;
    private final Gson gson;

    public ActOnAppMessageReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActOnAppMessageReq actOnAppMessageReq) throws IOException {
        if (actOnAppMessageReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageUUID");
        jsonWriter.value(actOnAppMessageReq.messageUUID());
        jsonWriter.name("driverUUID");
        jsonWriter.value(actOnAppMessageReq.driverUUID());
        jsonWriter.name("appMessageUserActionType");
        // A null action type writes JSON null directly, so the delegate adapter is only asked to
        // write a present value.
        if (actOnAppMessageReq.appMessageUserActionType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AppMessageUserActionType> adapter = this.appMessageUserActionType_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(AppMessageUserActionType.class);
                this.appMessageUserActionType_adapter = adapter;
            }
            adapter.write(jsonWriter, actOnAppMessageReq.appMessageUserActionType());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActOnAppMessageReq read(JsonReader jsonReader) throws IOException {
        ActOnAppMessageReq.Builder builder = ActOnAppMessageReq.builder();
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
                char fieldIndex = 65535;
                // The name is matched by comparing its hash first and confirming with equals. A
                // name whose hash matches but whose text differs still counts as unknown.
                int hashCode = nextName.hashCode();
                if (hashCode != -873099198) {
                    if (hashCode != -805759743) {
                        if (hashCode == 594292707 && nextName.equals("driverUUID")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("appMessageUserActionType")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("messageUUID")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    builder.messageUUID(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.driverUUID(jsonReader.nextString());
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<AppMessageUserActionType> adapter = this.appMessageUserActionType_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(AppMessageUserActionType.class);
                        this.appMessageUserActionType_adapter = adapter;
                    }
                    // The delegate reads the whole value at the reader's position, leaving the
                    // reader on the next member name.
                    builder.appMessageUserActionType(adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
