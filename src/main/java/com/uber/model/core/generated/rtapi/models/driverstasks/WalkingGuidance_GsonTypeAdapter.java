package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for WalkingGuidance. It writes and reads exactly two string keys, "title" and
 * "subtitle".
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WalkingGuidance_GsonTypeAdapter extends TypeAdapter<WalkingGuidance> {  // Type adapter for serializing/deserializing WalkingGuidance objects using Gson
    private final Gson gson;  // Gson instance for handling JSON serialization

    public WalkingGuidance_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override
    public void write(JsonWriter jsonWriter, WalkingGuidance walkingGuidance) throws IOException {  // Method to serialize a WalkingGuidance object to JSON
        // A null object is written as JSON null rather than an empty object, and read() turns JSON
        // null back into null.
        if (walkingGuidance == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        jsonWriter.name("title");  // Write the "title" field
        // JsonWriter writes a null String as JSON null, so the "title" key is written even when no
        // title is set.
        jsonWriter.value(walkingGuidance.title());  // Write the title value
        jsonWriter.name("subtitle");  // Write the "subtitle" field
        jsonWriter.value(walkingGuidance.subtitle());  // Write the subtitle value
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override
    public WalkingGuidance read(JsonReader jsonReader) throws IOException {  // Method to deserialize JSON into a WalkingGuidance object
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        WalkingGuidance.Builder builder = WalkingGuidance.builder();  // Create a builder for the WalkingGuidance object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // A JSON null value is consumed and dropped, so the builder keeps whatever it already
            // holds for that field.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                // 65535 matches no field index, so any name not recognised below falls through to
                // skipValue.
                char c = 65535;  // Initialize a variable to determine which property to read
                int hashCode = nextName.hashCode();
                // The hash test only narrows the candidates and equals() makes the real match.
                // Each constant must stay equal to the hashCode of the string compared next to it.
                if (hashCode != -2060497896) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        c = 0;  // Index for title
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;  // Index for subtitle
                }
                if (c != 0) {  // Check which property is being read
                    if (c != 1) {
                        // Unknown keys are skipped whole, including nested objects and arrays, so
                        // extra keys do not fail the read.
                        jsonReader.skipValue();  // Skip unknown properties
                    } else {
                        builder.subtitle(jsonReader.nextString());  // Read the subtitle value
                    }
                } else {
                    builder.title(jsonReader.nextString());  // Read the title value
                }
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        // Missing keys are not rejected here.
        return builder.build();  // Build and return the WalkingGuidance object
    }
}
