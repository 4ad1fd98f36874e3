/*
 * Writes an AgentDetails as a JSON object with two string members and reads one back through
 * AgentDetails.Builder. Reading accepts a top-level null and returns null. A member whose value is
 * null is consumed without calling its setter. Unknown member names are skipped, so extra keys in
 * the input do not stop parsing.
 */
package com.uber.model.core.generated.routeplanner.generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AgentDetails_GsonTypeAdapter extends TypeAdapter<AgentDetails> {
    private final Gson gson;

    public AgentDetails_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, AgentDetails agentDetails) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (agentDetails == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("activeAppVersionNumber");
        jsonWriter.value(agentDetails.activeAppVersionNumber());
        jsonWriter.name("activeAppOsName");
        jsonWriter.value(agentDetails.activeAppOsName());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public AgentDetails read(JsonReader jsonReader) throws IOException {
        AgentDetails.Builder builder = AgentDetails.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            // Consuming the null keeps the reader aligned on the next name, and the builder setter
            // is simply not called for that member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash comparison only narrows the candidate, and the equals check decides. A
                // name that merely shares a hash therefore falls through to skipValue, the same as
                // any unknown name.
                int iHashCode = strNextName.hashCode();
                if (iHashCode != 1386990790) {
                    if (iHashCode != 1819155370 || !strNextName.equals("activeAppOsName")) {
                        jsonReader.skipValue();
                    } else {
                        builder.activeAppOsName(jsonReader.nextString());
                    }
                } else if (!strNextName.equals("activeAppVersionNumber")) {
                    jsonReader.skipValue();
                } else {
                    builder.activeAppVersionNumber(jsonReader.nextString());
                }
            }
        }
        // endObject needs every member to have been consumed, which the loop ensures by reading,
        // nulling or skipping each value.
        jsonReader.endObject();
        return builder.build();
    }
}
