/*
 * Converts a ClickAction to and from a JSON object holding an action type and two payload objects,
 * one for navigation data and one for call data. Each field goes through an adapter obtained from
 * the shared Gson instance on first use and cached in a volatile field. write emits the three
 * names in a fixed order. read accepts them in any order and sets the matching builder fields. The
 * type is not checked against the payloads here: both payloads can be written, and both can be
 * read, whatever clickActionType says.
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ClickAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ClickAction_GsonTypeAdapter extends TypeAdapter<ClickAction> {
    private final Gson gson;
    /**
     * Lazily set by write or read and then reused. volatile makes a stored adapter visible to
     * other threads, and a race at worst repeats the lookup.
     */
    private volatile TypeAdapter<ClickActionType> clickActionType_adapter;
    private volatile TypeAdapter<OpenNavigationData> openNavigationData_adapter;
    private volatile TypeAdapter<CallNumberData> callNumberData_adapter;

    public ClickAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ClickAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("clickActionType");
        // A missing action type is written as null, never as a placeholder constant.
        if (value.clickActionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (clickActionType_adapter == null) {
                // Resolves to whatever adapter Gson holds for ClickActionType. With
                // ClickActionType_GsonTypeAdapter, an unrecognised string later reads as UNKNOWN.
                clickActionType_adapter = gson.getAdapter(ClickActionType.class);
            }
            clickActionType_adapter.write(jsonWriter, value.clickActionType());
        }
        jsonWriter.name("openNavigationData");
        if (value.openNavigationData() == null) {
            jsonWriter.nullValue();
        } else {
            if (openNavigationData_adapter == null) {
                openNavigationData_adapter = gson.getAdapter(OpenNavigationData.class);
            }
            openNavigationData_adapter.write(jsonWriter, value.openNavigationData());
        }
        jsonWriter.name("callNumberData");
        if (value.callNumberData() == null) {
            jsonWriter.nullValue();
        } else {
            if (callNumberData_adapter == null) {
                callNumberData_adapter = gson.getAdapter(CallNumberData.class);
            }
            callNumberData_adapter.write(jsonWriter, value.callNumberData());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ClickAction read(JsonReader jsonReader) throws IOException {
        // A JSON null where the object should be returns null without touching a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ClickAction.Builder builder = ClickAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped here, so a null clickActionType stays unset rather than
            // becoming UNKNOWN. Only a non-null unrecognised string gives UNKNOWN.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "clickActionType":
                    if (clickActionType_adapter == null) {
                        clickActionType_adapter = gson.getAdapter(ClickActionType.class);
                    }
                    builder.clickActionType(clickActionType_adapter.read(jsonReader));
                    break;
                case "openNavigationData":
                    if (openNavigationData_adapter == null) {
                        openNavigationData_adapter = gson.getAdapter(OpenNavigationData.class);
                    }
                    // The payloads are read independently. {"openNavigationData": {...},
                    // "callNumberData": {...}} sets both, and nothing here makes them exclusive.
                    builder.openNavigationData(openNavigationData_adapter.read(jsonReader));
                    break;
                case "callNumberData":
                    if (callNumberData_adapter == null) {
                        callNumberData_adapter = gson.getAdapter(CallNumberData.class);
                    }
                    // CallNumberData's adapter reads the nested object, including its phoneNumber,
                    // and returns null only for a JSON null, which the check above has already
                    // removed.
                    builder.callNumberData(callNumberData_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped in full, so later known keys are still
                    // read correctly.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the enclosing reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
