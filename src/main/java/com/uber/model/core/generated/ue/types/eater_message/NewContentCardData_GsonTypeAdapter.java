/*
 * Converts NewContentCardData, a union of six card kinds plus a type tag, to and from a JSON
 * object. Nested values are handed to adapters that this class requests from its Gson on first use
 * and keeps in one field per member, so repeated calls reuse them. write emits the same seven keys
 * in a fixed order, with the card members first and type last. read accepts keys in any order and
 * assembles the value through NewContentCardData's builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes NewContentCardData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NewContentCardData_GsonTypeAdapter extends TypeAdapter<NewContentCardData> {
    /**
     * Source of every nested adapter below, looked up by class.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time its member is written or read;
     * volatile makes a filled field visible to other threads using this adapter.
     */
    private volatile TypeAdapter<ContentActionCard> actionCard_adapter;
    private volatile TypeAdapter<ContentTextCard> textCard_adapter;
    private volatile TypeAdapter<ContentSpacerCard> spacerCard_adapter;
    private volatile TypeAdapter<ContentContainerCard> containerCard_adapter;
    private volatile TypeAdapter<ContentListCard> listCard_adapter;
    private volatile TypeAdapter<ContentProgressTrackerCard> progressTrackerCard_adapter;
    private volatile TypeAdapter<NewContentCardDataUnionType> type_adapter;

    public NewContentCardData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NewContentCardData value) throws IOException {
        // A null union is written as JSON null rather than as an empty object, matching read,
        // which returns null for a JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is named before its value is checked, so a null member still produces its key
        // followed by null.
        jsonWriter.name("actionCard");
        if (value.actionCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The first non-null actionCard triggers gson.getAdapter, and later writes and reads
            // reuse the cached adapter; the same pattern repeats for each member below.
            if (actionCard_adapter == null) {
                actionCard_adapter = gson.getAdapter(ContentActionCard.class);
            }
            actionCard_adapter.write(jsonWriter, value.actionCard());
        }
        jsonWriter.name("textCard");
        if (value.textCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (textCard_adapter == null) {
                textCard_adapter = gson.getAdapter(ContentTextCard.class);
            }
            textCard_adapter.write(jsonWriter, value.textCard());
        }
        jsonWriter.name("spacerCard");
        if (value.spacerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (spacerCard_adapter == null) {
                spacerCard_adapter = gson.getAdapter(ContentSpacerCard.class);
            }
            spacerCard_adapter.write(jsonWriter, value.spacerCard());
        }
        jsonWriter.name("containerCard");
        if (value.containerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (containerCard_adapter == null) {
                containerCard_adapter = gson.getAdapter(ContentContainerCard.class);
            }
            containerCard_adapter.write(jsonWriter, value.containerCard());
        }
        jsonWriter.name("listCard");
        if (value.listCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (listCard_adapter == null) {
                listCard_adapter = gson.getAdapter(ContentListCard.class);
            }
            listCard_adapter.write(jsonWriter, value.listCard());
        }
        jsonWriter.name("progressTrackerCard");
        if (value.progressTrackerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (progressTrackerCard_adapter == null) {
                progressTrackerCard_adapter = gson.getAdapter(ContentProgressTrackerCard.class);
            }
            progressTrackerCard_adapter.write(jsonWriter, value.progressTrackerCard());
        }
        // type is written last, so a reader of this output meets the cards before the tag; read
        // below handles that because it never depends on key order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(NewContentCardDataUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NewContentCardData read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole union returns null before beginObject, which would otherwise
        // throw on a non-object token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder collects members as they arrive; keys may come in any order, and a repeated
        // key sets its member again, so the last occurrence wins.
        NewContentCardData.Builder builder = NewContentCardData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped, leaving that builder field unset; this runs
            // before the switch, so a null under an unknown key is dropped the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Members are set as they are found; nothing in this method compares the cards with
            // type.
            switch (name) {
                case "actionCard":
                    if (actionCard_adapter == null) {
                        actionCard_adapter = gson.getAdapter(ContentActionCard.class);
                    }
                    builder.actionCard(actionCard_adapter.read(jsonReader));
                    break;
                case "textCard":
                    if (textCard_adapter == null) {
                        textCard_adapter = gson.getAdapter(ContentTextCard.class);
                    }
                    builder.textCard(textCard_adapter.read(jsonReader));
                    break;
                case "spacerCard":
                    if (spacerCard_adapter == null) {
                        spacerCard_adapter = gson.getAdapter(ContentSpacerCard.class);
                    }
                    builder.spacerCard(spacerCard_adapter.read(jsonReader));
                    break;
                case "containerCard":
                    if (containerCard_adapter == null) {
                        containerCard_adapter = gson.getAdapter(ContentContainerCard.class);
                    }
                    builder.containerCard(containerCard_adapter.read(jsonReader));
                    break;
                case "listCard":
                    if (listCard_adapter == null) {
                        listCard_adapter = gson.getAdapter(ContentListCard.class);
                    }
                    builder.listCard(listCard_adapter.read(jsonReader));
                    break;
                case "progressTrackerCard":
                    if (progressTrackerCard_adapter == null) {
                        progressTrackerCard_adapter = gson.getAdapter(ContentProgressTrackerCard.class);
                    }
                    builder.progressTrackerCard(progressTrackerCard_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(NewContentCardDataUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                // Unknown keys are skipped whole, nested objects included, so extra members in the
                // JSON do not disturb reading.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so the caller's reader is positioned just after
        // this object.
        jsonReader.endObject();
        return builder.build();
    }
}
