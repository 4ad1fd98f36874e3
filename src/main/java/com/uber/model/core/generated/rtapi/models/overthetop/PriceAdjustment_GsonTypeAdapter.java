/*
 * Converts PriceAdjustment values to and from JSON objects holding three strings and a reasons
 * list. The strings pass straight through the writer and reader. The list goes through a Gson
 * adapter for ImmutableList of PriceAdjustmentReason. Whichever of write or read needs that
 * adapter first fetches it from the shared Gson instance and caches it in a volatile field.
 * Reading accepts names in any order, ignores unknown names and null values, and builds the result
 * through the model's builder.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PriceAdjustment_GsonTypeAdapter extends TypeAdapter<PriceAdjustment> {
    /**
     * Filled on first use and volatile, so one thread's lookup is visible to others. Two threads
     * may both see null and each fetch an adapter, after which either stored one is used.
     */
    private volatile TypeAdapter<ImmutableList<PriceAdjustmentReason>> reasonsAdapter;
    private final Gson gson;

    public PriceAdjustment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PriceAdjustment envelope) throws IOException {
        if (envelope == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(envelope.title());
        // Names are written even for null strings. The writer emits null or drops the pair,
        // depending on its null setting.
        jsonWriter.name("totalPrompt");
        jsonWriter.value(envelope.totalPrompt());
        jsonWriter.name("reasonPrompt");
        jsonWriter.value(envelope.reasonPrompt());
        jsonWriter.name("reasons");
        // A null list is written as JSON null without touching the adapter, so serializing a
        // PriceAdjustment with no reasons never calls getAdapter.
        if (envelope.reasons() == null) {
            jsonWriter.nullValue();
        } else {
            if (reasonsAdapter == null) {
                // The raw cast is needed because getParameterized returns a TypeToken<?>.
                // getAdapter then gives a wildcard adapter that cannot be assigned to the typed
                // field.
                reasonsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PriceAdjustmentReason.class));
            }
            reasonsAdapter.write(jsonWriter, envelope.reasons());
        }
        jsonWriter.endObject();
    }

    @Override
    public PriceAdjustment read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PriceAdjustment.Builder builder = PriceAdjustment.builder();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A null value is consumed and skipped, so {"reasons":null} leaves reasons unset on
            // the builder rather than passing an empty list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (_name) {
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "totalPrompt":
                    builder.totalPrompt(jsonReader.nextString());
                    break;
                case "reasonPrompt":
                    builder.reasonPrompt(jsonReader.nextString());
                    break;
                case "reasons":
                    if (reasonsAdapter == null) {
                        reasonsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PriceAdjustmentReason.class));
                    }
                    // The list adapter consumes the entire array, so the loop resumes at the next
                    // name. For example, after "reasons":[{"id":"a"},{"id":"b"}] the reader sits
                    // past the closing bracket.
                    builder.reasons(reasonsAdapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped with their whole value, so extra fields do not
                    // stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing adapter continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
