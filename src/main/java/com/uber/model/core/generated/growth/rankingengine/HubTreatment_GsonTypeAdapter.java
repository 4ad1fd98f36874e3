/*
 * Converts HubTreatment to and from a flat JSON object of four scalar fields with Gson's streaming
 * API. Every field is a string or a boolean handled directly by the writer and reader, so no
 * delegate adapter is involved. write emits experimentName, treatmentGroup, isCitrusExperiment and
 * citrusNamespace in that order. read accepts them in any order into a HubTreatment.Builder.
 */
package com.uber.model.core.generated.growth.rankingengine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes HubTreatment as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HubTreatment_GsonTypeAdapter extends TypeAdapter<HubTreatment> {
    /**
     * Stored but not read by either method, since no field here needs a delegate adapter.
     */
    private final Gson gson;


    public HubTreatment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HubTreatment value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four keys are always written. A null string or Boolean goes through value(...) as
        // JSON null, so the output shape never changes.
        jsonWriter.beginObject();
        jsonWriter.name("experimentName");
        jsonWriter.value(value.experimentName());
        jsonWriter.name("treatmentGroup");
        jsonWriter.value(value.treatmentGroup());
        jsonWriter.name("isCitrusExperiment");
        jsonWriter.value(value.isCitrusExperiment());
        jsonWriter.name("citrusNamespace");
        jsonWriter.value(value.citrusNamespace());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HubTreatment read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object becomes a null HubTreatment.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        HubTreatment.Builder builder = HubTreatment.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member with a null value is consumed and left unset, so nextString and nextBoolean
            // never see a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "experimentName":
                    builder.experimentName(jsonReader.nextString());
                    break;
                case "treatmentGroup":
                    builder.treatmentGroup(jsonReader.nextString());
                    break;
                case "isCitrusExperiment":
                    // Only the literals true and false are accepted. A quoted "true" or a number
                    // throws IllegalStateException.
                    builder.isCitrusExperiment(jsonReader.nextBoolean());
                    break;
                case "citrusNamespace":
                    builder.citrusNamespace(jsonReader.nextString());
                    break;
                // Unknown keys are skipped whole, keeping the reader on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
