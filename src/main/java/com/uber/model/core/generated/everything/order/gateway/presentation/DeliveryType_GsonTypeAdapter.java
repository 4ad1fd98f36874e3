/*
 * Maps DeliveryType to and from a JSON object with two strings, a curbside boolean and a nested
 * InteractionType. The scalar fields go straight through the JsonWriter and JsonReader.
 * interactionType is delegated to whatever adapter the shared Gson instance supplies for
 * InteractionType; the first write or read that needs it fetches it and keeps it in a field for
 * later calls. Reading fills a fresh builder per call and builds it after the closing brace.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.InteractionType;

import java.io.IOException;

/**
 * Reads and writes DeliveryType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryType_GsonTypeAdapter extends TypeAdapter<DeliveryType> {
    private final Gson gson;
    /**
     * Marked volatile so another thread that sees the cached adapter also sees it fully set up.
     * Two threads racing on first use may both call getAdapter, and the later assignment simply
     * replaces the earlier one.
     */
    private volatile TypeAdapter<InteractionType> interactionType_adapter;

    public DeliveryType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeliveryType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("isCurbside");
        jsonWriter.value(value.isCurbside());
        jsonWriter.name("deliveryDescription");
        jsonWriter.value(value.deliveryDescription());
        jsonWriter.name("interactionType");
        // A null interactionType is written here directly, so the nested adapter is not fetched
        // for it.
        if (value.interactionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (interactionType_adapter == null) {
                interactionType_adapter = gson.getAdapter(InteractionType.class);
            }
            interactionType_adapter.write(jsonWriter, value.interactionType());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeliveryType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryType.Builder builder = DeliveryType.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Catches null before the switch, so the nested adapter in the interactionType case
            // never sees a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also returns a number token as text, so "title": 5 becomes the
                    // string "5".
                    builder.title(jsonReader.nextString());
                    break;
                case "isCurbside":
                    builder.isCurbside(jsonReader.nextBoolean());
                    break;
                case "deliveryDescription":
                    builder.deliveryDescription(jsonReader.nextString());
                    break;
                case "interactionType":
                    if (interactionType_adapter == null) {
                        interactionType_adapter = gson.getAdapter(InteractionType.class);
                    }
                    builder.interactionType(interactionType_adapter.read(jsonReader));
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
