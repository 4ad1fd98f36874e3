/*
 * Converts ListContentViewModelTrailingContent to and from a JSON object. For a non-null value,
 * write emits the keys checkmarkContent, twoLabelContent, twoButtonContent, radioContent,
 * buttonContent and type in that order, using JSON null for any that is unset. read feeds each key
 * it recognises into a Builder. Nested values go through adapters that the shared Gson supplies;
 * each is fetched the first time write or read needs it and stored in a field that both directions
 * reuse.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ListContentViewModelTrailingContent as a JSON object keyed by its member names and "type". A null or missing field is
 * left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModelTrailingContent_GsonTypeAdapter extends TypeAdapter<ListContentViewModelTrailingContent> {
    /**
     * Queried only when a member is first written or read; the constructor fetches nothing.
     */
    private final Gson gson;
    /**
     * Each of these fields starts null. volatile makes a stored adapter visible to other threads,
     * and if two threads fetch at once, both call getAdapter and the later assignment stays.
     */
    private volatile TypeAdapter<ListContentViewModelCheckmarkTrailingContentData> checkmarkContent_adapter;
    private volatile TypeAdapter<ListContentViewModelTwoLabelTrailingContentData> twoLabelContent_adapter;
    private volatile TypeAdapter<ListContentViewModelTwoButtonTrailingContentData> twoButtonContent_adapter;
    private volatile TypeAdapter<ListContentViewModelRadioTrailingContentData> radioContent_adapter;
    private volatile TypeAdapter<ListContentViewModelButtonTrailingContentData> buttonContent_adapter;
    private volatile TypeAdapter<ListContentViewModelTrailingContentUnionType> type_adapter;

    public ListContentViewModelTrailingContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListContentViewModelTrailingContent value) throws IOException {
        // A null union becomes JSON null rather than an empty object, and read turns that null
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("checkmarkContent");
        // An unset member is written as an explicit null, which read skips, so it comes back unset
        // after a round trip.
        if (value.checkmarkContent() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched only when a checkmark value is present, so writing a value whose members are
            // all null makes no getAdapter call for them.
            if (checkmarkContent_adapter == null) {
                checkmarkContent_adapter = gson.getAdapter(ListContentViewModelCheckmarkTrailingContentData.class);
            }
            checkmarkContent_adapter.write(jsonWriter, value.checkmarkContent());
        }
        jsonWriter.name("twoLabelContent");
        if (value.twoLabelContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (twoLabelContent_adapter == null) {
                twoLabelContent_adapter = gson.getAdapter(ListContentViewModelTwoLabelTrailingContentData.class);
            }
            twoLabelContent_adapter.write(jsonWriter, value.twoLabelContent());
        }
        jsonWriter.name("twoButtonContent");
        if (value.twoButtonContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (twoButtonContent_adapter == null) {
                twoButtonContent_adapter = gson.getAdapter(ListContentViewModelTwoButtonTrailingContentData.class);
            }
            twoButtonContent_adapter.write(jsonWriter, value.twoButtonContent());
        }
        jsonWriter.name("radioContent");
        if (value.radioContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (radioContent_adapter == null) {
                radioContent_adapter = gson.getAdapter(ListContentViewModelRadioTrailingContentData.class);
            }
            radioContent_adapter.write(jsonWriter, value.radioContent());
        }
        jsonWriter.name("buttonContent");
        if (value.buttonContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonContent_adapter == null) {
                buttonContent_adapter = gson.getAdapter(ListContentViewModelButtonTrailingContentData.class);
            }
            buttonContent_adapter.write(jsonWriter, value.buttonContent());
        }
        jsonWriter.name("type");
        // type is written like the other members, through the adapter Gson returns for the enum,
        // and is placed last in the object.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ListContentViewModelTrailingContentUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ListContentViewModelTrailingContent read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListContentViewModelTrailingContent.Builder builder = ListContentViewModelTrailingContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before the switch, so {"type": null} leaves
            // type unset and no nested adapter is ever handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are compared exactly and case-sensitively, and keys may arrive in any order; a
            // key that appears twice is passed to the builder twice.
            switch (name) {
                case "checkmarkContent":
                    if (checkmarkContent_adapter == null) {
                        checkmarkContent_adapter = gson.getAdapter(ListContentViewModelCheckmarkTrailingContentData.class);
                    }
                    // The nested adapter consumes the whole checkmarkContent value, so the next
                    // nextName call lands on the following key.
                    builder.checkmarkContent(checkmarkContent_adapter.read(jsonReader));
                    break;
                case "twoLabelContent":
                    if (twoLabelContent_adapter == null) {
                        twoLabelContent_adapter = gson.getAdapter(ListContentViewModelTwoLabelTrailingContentData.class);
                    }
                    builder.twoLabelContent(twoLabelContent_adapter.read(jsonReader));
                    break;
                case "twoButtonContent":
                    if (twoButtonContent_adapter == null) {
                        twoButtonContent_adapter = gson.getAdapter(ListContentViewModelTwoButtonTrailingContentData.class);
                    }
                    builder.twoButtonContent(twoButtonContent_adapter.read(jsonReader));
                    break;
                case "radioContent":
                    if (radioContent_adapter == null) {
                        radioContent_adapter = gson.getAdapter(ListContentViewModelRadioTrailingContentData.class);
                    }
                    builder.radioContent(radioContent_adapter.read(jsonReader));
                    break;
                case "buttonContent":
                    if (buttonContent_adapter == null) {
                        buttonContent_adapter = gson.getAdapter(ListContentViewModelButtonTrailingContentData.class);
                    }
                    builder.buttonContent(buttonContent_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ListContentViewModelTrailingContentUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unrecognised key's whole value, nested objects and
                    // arrays included, so the loop stays aligned with the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Only keys present with non-null values reach the builder; e.g. {"radioContent": {...},
        // "type": "radioContent"} sets just radioContent and type.
        return builder.build();
    }
}
