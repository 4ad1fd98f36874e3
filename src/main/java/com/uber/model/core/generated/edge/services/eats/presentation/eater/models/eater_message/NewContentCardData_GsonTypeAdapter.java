/*
 * Converts a NewContentCardData to and from JSON: six card fields plus a type field. Each field is
 * handled by a nested TypeAdapter that is fetched from the shared Gson the first time it is needed
 * and then cached. write emits all seven keys in a fixed order ending with type. read walks the
 * keys in whatever order they arrive, sends each non-null value to the matching adapter, and
 * collects the results in a NewContentCardData.Builder, which is built after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes NewContentCardData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NewContentCardData_GsonTypeAdapter extends TypeAdapter<NewContentCardData> {
    private final Gson gson;
    /**
     * Seven lazily filled caches, all null until their accessor first runs. They are volatile so
     * that an adapter stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ContentActionCard> contentActionCard_adapter;
    private volatile TypeAdapter<ContentTextCard> contentTextCard_adapter;
    private volatile TypeAdapter<ContentSpacerCard> contentSpacerCard_adapter;
    private volatile TypeAdapter<ContentContainerCard> contentContainerCard_adapter;
    private volatile TypeAdapter<ContentListCard> contentListCard_adapter;
    private volatile TypeAdapter<ContentProgressTrackerCard> contentProgressTrackerCard_adapter;
    private volatile TypeAdapter<NewContentCardDataUnionType> newContentCardDataUnionType_adapter;

    public NewContentCardData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentActionCard> contentActionCard_adapter() {
        // A single volatile read into a local. If two threads race on the first call, both may
        // fetch from Gson and store, and each returns the adapter it fetched.
        TypeAdapter<ContentActionCard> adapter = this.contentActionCard_adapter;
        if (adapter == null) {
            // Only the first call reaches getAdapter; once the field is stored, the cached value
            // short-circuits it.
            adapter = this.gson.getAdapter(ContentActionCard.class);
            this.contentActionCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentTextCard> contentTextCard_adapter() {
        TypeAdapter<ContentTextCard> adapter = this.contentTextCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContentTextCard.class);
            this.contentTextCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentSpacerCard> contentSpacerCard_adapter() {
        TypeAdapter<ContentSpacerCard> adapter = this.contentSpacerCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContentSpacerCard.class);
            this.contentSpacerCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentContainerCard> contentContainerCard_adapter() {
        TypeAdapter<ContentContainerCard> adapter = this.contentContainerCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContentContainerCard.class);
            this.contentContainerCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentListCard> contentListCard_adapter() {
        TypeAdapter<ContentListCard> adapter = this.contentListCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContentListCard.class);
            this.contentListCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentProgressTrackerCard> contentProgressTrackerCard_adapter() {
        TypeAdapter<ContentProgressTrackerCard> adapter = this.contentProgressTrackerCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContentProgressTrackerCard.class);
            this.contentProgressTrackerCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NewContentCardDataUnionType> newContentCardDataUnionType_adapter() {
        TypeAdapter<NewContentCardDataUnionType> adapter = this.newContentCardDataUnionType_adapter;
        if (adapter == null) {
            // Which adapter Gson returns here depends on its registered factories. If it is
            // NewContentCardDataUnionType_GsonTypeAdapter, an unrecognised type string reads as
            // UNKNOWN.
            adapter = this.gson.getAdapter(NewContentCardDataUnionType.class);
            this.newContentCardDataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewContentCardData value) throws IOException {
        // A null card data is written as a plain JSON null, matching the first check in read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is named on each write, in this order. A missing card becomes nullValue, and
        // with serializeNulls off JsonWriter drops that name together with the null.
        jsonWriter.beginObject();
        jsonWriter.name("actionCard");
        // Null is handled here, so the nested card adapters are only ever called with a real
        // value.
        if (value.actionCard() == null) {
            jsonWriter.nullValue();
        } else {
            contentActionCard_adapter().write(jsonWriter, value.actionCard());
        }
        jsonWriter.name("textCard");
        if (value.textCard() == null) {
            jsonWriter.nullValue();
        } else {
            contentTextCard_adapter().write(jsonWriter, value.textCard());
        }
        jsonWriter.name("spacerCard");
        if (value.spacerCard() == null) {
            jsonWriter.nullValue();
        } else {
            contentSpacerCard_adapter().write(jsonWriter, value.spacerCard());
        }
        jsonWriter.name("containerCard");
        if (value.containerCard() == null) {
            jsonWriter.nullValue();
        } else {
            contentContainerCard_adapter().write(jsonWriter, value.containerCard());
        }
        jsonWriter.name("listCard");
        if (value.listCard() == null) {
            jsonWriter.nullValue();
        } else {
            contentListCard_adapter().write(jsonWriter, value.listCard());
        }
        jsonWriter.name("progressTrackerCard");
        if (value.progressTrackerCard() == null) {
            jsonWriter.nullValue();
        } else {
            contentProgressTrackerCard_adapter().write(jsonWriter, value.progressTrackerCard());
        }
        // type comes after the six card keys. For example, data holding only a textCard writes
        // actionCard as null, textCard through its adapter, the other four cards as null, and type
        // as null if it is unset.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            newContentCardDataUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public NewContentCardData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null before beginObject, which would otherwise throw on a
        // null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A new builder is made on each read, and keys absent from the JSON leave the matching
        // builder field untouched.
        NewContentCardData.Builder builder = NewContentCardData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON nulls are consumed and skipped before dispatch, so no nested adapter is asked
            // to read a null and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls the same builder setter again with the later value.
            switch (name) {
                case "actionCard":
                    builder.actionCard(contentActionCard_adapter().read(jsonReader));
                    break;
                case "textCard":
                    builder.textCard(contentTextCard_adapter().read(jsonReader));
                    break;
                case "spacerCard":
                    builder.spacerCard(contentSpacerCard_adapter().read(jsonReader));
                    break;
                case "containerCard":
                    builder.containerCard(contentContainerCard_adapter().read(jsonReader));
                    break;
                case "listCard":
                    builder.listCard(contentListCard_adapter().read(jsonReader));
                    break;
                case "progressTrackerCard":
                    builder.progressTrackerCard(contentProgressTrackerCard_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(newContentCardDataUnionType_adapter().read(jsonReader));
                    break;
                // The whole value of an unknown key is skipped, nested structures included, so the
                // loop stays aligned on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
