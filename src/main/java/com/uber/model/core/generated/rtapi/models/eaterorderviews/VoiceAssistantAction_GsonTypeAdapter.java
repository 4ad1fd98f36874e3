/*
 * Converts VoiceAssistantAction to and from JSON for the Gson instance given to the constructor;
 * its JSON form here has the single key voiceAssistantModelButton. The button's adapter is fetched
 * from Gson on first use and cached in a volatile field, so constructing this adapter does no
 * lookup. write always emits that one key, and read feeds it to a VoiceAssistantAction builder and
 * builds once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes VoiceAssistantAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VoiceAssistantAction_GsonTypeAdapter extends TypeAdapter<VoiceAssistantAction> {
    private final Gson gson;
    private volatile TypeAdapter<VoiceAssistantModelButton> voiceAssistantModelButton_adapter;

    public VoiceAssistantAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VoiceAssistantModelButton> voiceAssistantModelButton_adapter() {
        // One volatile read into a local keeps the check and the return consistent. Concurrent
        // first calls may each ask Gson and store their result.
        TypeAdapter<VoiceAssistantModelButton> adapter = this.voiceAssistantModelButton_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VoiceAssistantModelButton.class);
            this.voiceAssistantModelButton_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VoiceAssistantAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("voiceAssistantModelButton");
        // A null button still writes the key, giving {"voiceAssistantModelButton":null}.
        if (value.voiceAssistantModelButton() == null) {
            jsonWriter.nullValue();
        } else {
            voiceAssistantModelButton_adapter().write(jsonWriter, value.voiceAssistantModelButton());
        }
        jsonWriter.endObject();
    }

    @Override
    public VoiceAssistantAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VoiceAssistantAction.Builder builder = VoiceAssistantAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null button is consumed and skipped, so {"voiceAssistantModelButton":null} and {}
            // both build an action with the button unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "voiceAssistantModelButton":
                    builder.voiceAssistantModelButton(voiceAssistantModelButton_adapter().read(jsonReader));
                    break;
                default:
                    // The whole value of any other key is skipped, so extra keys from the server
                    // do not fail the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
