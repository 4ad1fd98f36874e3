/*
 * Converts a ConditionalCollectionInfo to and from a JSON object with four keys.
 * collectionInfoMessage, triggeringCondition and errorMessage are delegated to adapters fetched
 * from the shared Gson on first use and cached in volatile fields. isCollectionEnabled is written
 * and read directly as a boolean. write emits the keys in a fixed order. read accepts them in any
 * order, fills a builder, and builds after the closing brace.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

/**
 * Reads and writes ConditionalCollectionInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConditionalCollectionInfo_GsonTypeAdapter extends TypeAdapter<ConditionalCollectionInfo> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by whichever of write or read first needs that type.
     * Because the fields are volatile, other threads see the cached adapter; a race only repeats
     * the getAdapter call.
     */
    private volatile TypeAdapter<CollectionInfoMessage> collectionInfoMessage_adapter;
    private volatile TypeAdapter<TriggeringCondition> triggeringCondition_adapter;
    private volatile TypeAdapter<StyledText> errorMessage_adapter;

    public ConditionalCollectionInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ConditionalCollectionInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("collectionInfoMessage");
        // Each delegated field is checked for null first, so a delegate adapter is only ever given
        // a non-null value.
        if (value.collectionInfoMessage() == null) {
            jsonWriter.nullValue();
        } else {
            if (collectionInfoMessage_adapter == null) {
                collectionInfoMessage_adapter = gson.getAdapter(CollectionInfoMessage.class);
            }
            collectionInfoMessage_adapter.write(jsonWriter, value.collectionInfoMessage());
        }
        jsonWriter.name("triggeringCondition");
        if (value.triggeringCondition() == null) {
            jsonWriter.nullValue();
        } else {
            if (triggeringCondition_adapter == null) {
                triggeringCondition_adapter = gson.getAdapter(TriggeringCondition.class);
            }
            triggeringCondition_adapter.write(jsonWriter, value.triggeringCondition());
        }
        jsonWriter.name("errorMessage");
        if (value.errorMessage() == null) {
            jsonWriter.nullValue();
        } else {
            if (errorMessage_adapter == null) {
                errorMessage_adapter = gson.getAdapter(StyledText.class);
            }
            errorMessage_adapter.write(jsonWriter, value.errorMessage());
        }
        // Unlike the other three fields, this one has no null branch and no delegate. It is passed
        // straight to JsonWriter.value.
        jsonWriter.name("isCollectionEnabled");
        jsonWriter.value(value.isCollectionEnabled());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ConditionalCollectionInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ConditionalCollectionInfo.Builder builder = ConditionalCollectionInfo.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is consumed here before the switch. So "isCollectionEnabled": null leaves
            // that builder field at its default instead of reaching nextBoolean.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "collectionInfoMessage":
                    if (collectionInfoMessage_adapter == null) {
                        collectionInfoMessage_adapter = gson.getAdapter(CollectionInfoMessage.class);
                    }
                    builder.collectionInfoMessage(collectionInfoMessage_adapter.read(jsonReader));
                    break;
                case "triggeringCondition":
                    if (triggeringCondition_adapter == null) {
                        triggeringCondition_adapter = gson.getAdapter(TriggeringCondition.class);
                    }
                    builder.triggeringCondition(triggeringCondition_adapter.read(jsonReader));
                    break;
                case "errorMessage":
                    if (errorMessage_adapter == null) {
                        errorMessage_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.errorMessage(errorMessage_adapter.read(jsonReader));
                    break;
                case "isCollectionEnabled":
                    // nextBoolean accepts only a JSON boolean token. A quoted "true" or a number
                    // throws IllegalStateException and aborts the whole read.
                    builder.isCollectionEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes an unknown key's entire value, nested structures
                    // included, so the loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs after endObject, so every key in the object has been applied before the
        // instance is made.
        return builder.build();
    }
}
