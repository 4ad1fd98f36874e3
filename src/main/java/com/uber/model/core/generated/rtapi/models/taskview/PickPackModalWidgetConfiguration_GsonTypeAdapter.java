/*
 * Converts a PickPackModalWidgetConfiguration to and from a JSON object with five members.
 * triggerId, viewId, templateId and contentOverrideId each go through the Gson adapter for their
 * own type, looked up on first use and cached in fields that write and read share. modalIdentifier
 * is read as a plain string and handled without a nested adapter. Reading ignores member order and
 * unknown names, and treats a null member as absent.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackModalWidgetConfiguration_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetConfiguration> {
    /**
     * Used only to look up the four ID adapters; modalIdentifier needs none.
     */
    private final Gson gson;
    /**
     * Each volatile cache is filled by whichever of write or read needs it first, and a store by
     * one thread is then visible to the others.
     */
    private volatile TypeAdapter<PickPackModalWidgetContentOverrideID> pickPackModalWidgetContentOverrideID_adapter;
    private volatile TypeAdapter<PickPackModalWidgetTemplateID> pickPackModalWidgetTemplateID_adapter;
    private volatile TypeAdapter<PickPackModalWidgetTriggerID> pickPackModalWidgetTriggerID_adapter;
    private volatile TypeAdapter<PickPackModalWidgetViewID> pickPackModalWidgetViewID_adapter;

    public PickPackModalWidgetConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetConfiguration pickPackModalWidgetConfiguration) throws IOException {
        // A null configuration becomes JSON null, mirroring read.
        if (pickPackModalWidgetConfiguration == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("triggerId");
        // Each ID member is null-checked before its adapter is fetched, so a configuration with no
        // IDs writes four nulls without ever calling getAdapter.
        if (pickPackModalWidgetConfiguration.triggerId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackModalWidgetTriggerID> typeAdapter = this.pickPackModalWidgetTriggerID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PickPackModalWidgetTriggerID.class);
                this.pickPackModalWidgetTriggerID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, pickPackModalWidgetConfiguration.triggerId());
        }
        jsonWriter.name("viewId");
        if (pickPackModalWidgetConfiguration.viewId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackModalWidgetViewID> typeAdapter2 = this.pickPackModalWidgetViewID_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PickPackModalWidgetViewID.class);
                this.pickPackModalWidgetViewID_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, pickPackModalWidgetConfiguration.viewId());
        }
        jsonWriter.name("templateId");
        if (pickPackModalWidgetConfiguration.templateId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackModalWidgetTemplateID> typeAdapter3 = this.pickPackModalWidgetTemplateID_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(PickPackModalWidgetTemplateID.class);
                this.pickPackModalWidgetTemplateID_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, pickPackModalWidgetConfiguration.templateId());
        }
        jsonWriter.name("contentOverrideId");
        if (pickPackModalWidgetConfiguration.contentOverrideId() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackModalWidgetContentOverrideID> typeAdapter4 = this.pickPackModalWidgetContentOverrideID_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(PickPackModalWidgetContentOverrideID.class);
                this.pickPackModalWidgetContentOverrideID_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, pickPackModalWidgetConfiguration.contentOverrideId());
        }
        // modalIdentifier is written last and directly as a JSON value, with no adapter or null
        // branch of its own.
        jsonWriter.name("modalIdentifier");
        jsonWriter.value(pickPackModalWidgetConfiguration.modalIdentifier());
        jsonWriter.endObject();
    }

    @Override
    public PickPackModalWidgetConfiguration read(JsonReader jsonReader) throws IOException {
        PickPackModalWidgetConfiguration.Builder builder = PickPackModalWidgetConfiguration.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null check runs before the name dispatch, so a null for any of the five keys,
            // modalIdentifier included, is consumed and leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c encodes the matched name: 0 triggerId, 1 viewId, 2 templateId, 3
                // contentOverrideId, 4 modalIdentifier; 65535 means no match.
                char c = 65535;
                // The order of the cases has no effect; the branch taken depends only on the value
                // given to c.
                switch (nextName) {
                    case "viewId":
                        c = 1;
                        break;
                    case "triggerId":
                        c = 0;
                        break;
                    case "contentOverrideId":
                        c = 3;
                        break;
                    case "modalIdentifier":
                        c = 4;
                        break;
                    case "templateId":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<PickPackModalWidgetTriggerID> typeAdapter = this.pickPackModalWidgetTriggerID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PickPackModalWidgetTriggerID.class);
                        this.pickPackModalWidgetTriggerID_adapter = typeAdapter;
                    }
                    builder.triggerId(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<PickPackModalWidgetViewID> typeAdapter2 = this.pickPackModalWidgetViewID_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PickPackModalWidgetViewID.class);
                        this.pickPackModalWidgetViewID_adapter = typeAdapter2;
                    }
                    builder.viewId(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<PickPackModalWidgetTemplateID> typeAdapter3 = this.pickPackModalWidgetTemplateID_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(PickPackModalWidgetTemplateID.class);
                        this.pickPackModalWidgetTemplateID_adapter = typeAdapter3;
                    }
                    builder.templateId(typeAdapter3.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<PickPackModalWidgetContentOverrideID> typeAdapter4 = this.pickPackModalWidgetContentOverrideID_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(PickPackModalWidgetContentOverrideID.class);
                        this.pickPackModalWidgetContentOverrideID_adapter = typeAdapter4;
                    }
                    builder.contentOverrideId(typeAdapter4.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, e.g. 42 becomes
                    // "42", but throws IllegalStateException on a boolean, object or array.
                    builder.modalIdentifier(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
