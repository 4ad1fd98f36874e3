/*
 * Converts a NoJobsCardAction to and from a JSON object with two keys, "truckPostPromptAction"
 * holding a nested TruckPostPromptAction and "type" holding a NoJobsCardActionUnionType. write
 * always emits both keys in that order, with JSON null for missing values. read accepts the keys
 * in any order, skips null values and unknown keys, and passes the type to the builder only when
 * its adapter returns a non-null value. Both nested adapters are fetched lazily from the
 * constructor's Gson and shared by write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NoJobsCardAction_GsonTypeAdapter extends TypeAdapter<NoJobsCardAction>
{
    /**
     * Adapter for the type field, filled on first use; volatile so a stored adapter is visible
     * across threads.
     */
    private volatile TypeAdapter<NoJobsCardActionUnionType> noJobsCardActionUnionType_adapter;
    /**
     * Adapter for the nested prompt action, also fetched lazily from Gson and reused.
     */
    private volatile TypeAdapter<TruckPostPromptAction> truckPostPromptAction_adapter;
    private final Gson gson;
    
    public NoJobsCardAction_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final NoJobsCardAction noJobsCardAction) throws IOException {
        if (noJobsCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are always written, truckPostPromptAction first, even when a value is null.
        jsonWriter.name("truckPostPromptAction");
        if (noJobsCardAction.truckPostPromptAction() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.truckPostPromptAction_adapter == null) {
                this.truckPostPromptAction_adapter = this.gson.getAdapter(TruckPostPromptAction.class);
            }
            this.truckPostPromptAction_adapter.write(jsonWriter, noJobsCardAction.truckPostPromptAction());
        }
        jsonWriter.name("type");
        if (noJobsCardAction.type() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.noJobsCardActionUnionType_adapter == null) {
                this.noJobsCardActionUnionType_adapter = this.gson.getAdapter(NoJobsCardActionUnionType.class);
            }
            this.noJobsCardActionUnionType_adapter.write(jsonWriter, noJobsCardAction.type());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public NoJobsCardAction read(final JsonReader jsonReader) throws IOException {
        final NoJobsCardAction.Builder builder = NoJobsCardAction.builder();
        // A top-level JSON null returns null rather than an action with no fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A JSON null for either key is consumed and ignored, leaving that builder field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // The hash case narrows and equals confirms: truckPostPromptAction maps to 0, type
                // to 1, any other name to -1.
                switch (nextName.hashCode()) {
                    case 891553785: {
                        if (nextName.equals("truckPostPromptAction")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case 3575610: {
                        if (nextName.equals("type")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0:
                        if (this.truckPostPromptAction_adapter == null) {
                            this.truckPostPromptAction_adapter = this.gson.getAdapter(TruckPostPromptAction.class);
                        }
                        builder.truckPostPromptAction(this.truckPostPromptAction_adapter.read(jsonReader));
                        continue;
                    case 1:
                        if (this.noJobsCardActionUnionType_adapter == null) {
                            this.noJobsCardActionUnionType_adapter = this.gson.getAdapter(NoJobsCardActionUnionType.class);
                        }
                        // The type adapter's result is checked before use; when it returns null,
                        // builder.type is not called and the builder keeps what it already held.
                        final NoJobsCardActionUnionType noJobsCardActionUnionType = this.noJobsCardActionUnionType_adapter.read(jsonReader);
                        if (noJobsCardActionUnionType != null) {
                            builder.type(noJobsCardActionUnionType);
                            continue;
                        }
                        continue;
                    default:
                        // Unknown keys are skipped together with their nested values.
                        jsonReader.skipValue();
                        continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
