/*
 * Converts PickPackWidgetAction to and from JSON, field by field, through adapters for its five
 * nested types. It asks the Gson instance for each adapter only when a non-null value of that type
 * first needs it, then keeps the adapter in its own field. write always emits the five names in
 * one fixed order: launchableScreen, liveOrderModification, dismissAction, modalAction, type. read
 * takes names in any order and passes each non-null value to the matching builder setter, then
 * builds once the object closes. The cached adapters are the only state shared between calls.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PickPackWidgetAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackWidgetAction_GsonTypeAdapter extends TypeAdapter<PickPackWidgetAction> {
    /**
     * Source of every nested adapter; the constructor fetches nothing, so building this adapter
     * does no lookups.
     */
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is visible to others; two threads that both find
     * the field null may each call getAdapter, and whichever write lands last stays.
     */
    private volatile TypeAdapter<WidgetLaunchableScreenAction> launchableScreen_adapter;
    private volatile TypeAdapter<WidgetLiveOrderModificationAction> liveOrderModification_adapter;
    private volatile TypeAdapter<WidgetDismissAction> dismissAction_adapter;
    private volatile TypeAdapter<WidgetModalAction> modalAction_adapter;
    private volatile TypeAdapter<PickPackWidgetActionUnionType> type_adapter;

    public PickPackWidgetAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PickPackWidgetAction value) throws IOException {
        // A null model becomes a bare JSON null rather than an object with five null keys, and
        // read turns that same token back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("launchableScreen");
        if (value.launchableScreen() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched only when a non-null value must be written, so an object whose five fields
            // are all null is written without any getAdapter call.
            if (launchableScreen_adapter == null) {
                launchableScreen_adapter = gson.getAdapter(WidgetLaunchableScreenAction.class);
            }
            launchableScreen_adapter.write(jsonWriter, value.launchableScreen());
        }
        jsonWriter.name("liveOrderModification");
        if (value.liveOrderModification() == null) {
            jsonWriter.nullValue();
        } else {
            if (liveOrderModification_adapter == null) {
                liveOrderModification_adapter = gson.getAdapter(WidgetLiveOrderModificationAction.class);
            }
            liveOrderModification_adapter.write(jsonWriter, value.liveOrderModification());
        }
        jsonWriter.name("dismissAction");
        if (value.dismissAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (dismissAction_adapter == null) {
                dismissAction_adapter = gson.getAdapter(WidgetDismissAction.class);
            }
            dismissAction_adapter.write(jsonWriter, value.dismissAction());
        }
        jsonWriter.name("modalAction");
        if (value.modalAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (modalAction_adapter == null) {
                modalAction_adapter = gson.getAdapter(WidgetModalAction.class);
            }
            modalAction_adapter.write(jsonWriter, value.modalAction());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(PickPackWidgetActionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PickPackWidgetAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws if the next token is anything but an object start, such as an array or a string,
        // so malformed input fails instead of yielding an empty model.
        jsonReader.beginObject();
        PickPackWidgetAction.Builder builder = PickPackWidgetAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here so the switch never sees it: the setter is not called
            // and the field keeps its builder default, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "launchableScreen":
                    if (launchableScreen_adapter == null) {
                        launchableScreen_adapter = gson.getAdapter(WidgetLaunchableScreenAction.class);
                    }
                    builder.launchableScreen(launchableScreen_adapter.read(jsonReader));
                    break;
                case "liveOrderModification":
                    if (liveOrderModification_adapter == null) {
                        liveOrderModification_adapter = gson.getAdapter(WidgetLiveOrderModificationAction.class);
                    }
                    builder.liveOrderModification(liveOrderModification_adapter.read(jsonReader));
                    break;
                case "dismissAction":
                    if (dismissAction_adapter == null) {
                        dismissAction_adapter = gson.getAdapter(WidgetDismissAction.class);
                    }
                    builder.dismissAction(dismissAction_adapter.read(jsonReader));
                    break;
                case "modalAction":
                    if (modalAction_adapter == null) {
                        modalAction_adapter = gson.getAdapter(WidgetModalAction.class);
                    }
                    builder.modalAction(modalAction_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(PickPackWidgetActionUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown name must still have its value consumed, or the next nextName
                    // call would find a value where a name is expected and JsonReader would throw;
                    // for {"extra":{"a":1},"type":X} the whole nested object is skipped and only
                    // type is set.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that appears twice reaches its setter twice, in document order.
        return builder.build();
    }
}
