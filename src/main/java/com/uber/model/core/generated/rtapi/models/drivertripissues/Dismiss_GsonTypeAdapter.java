package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for Dismiss, which has no fields. It is written as {} and read from any object.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Dismiss_GsonTypeAdapter extends TypeAdapter<Dismiss> {  // Type adapter for serializing/deserializing Dismiss objects using Gson
    private final Gson gson;  // Gson instance for handling JSON serialization

    public Dismiss_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override  // Method to serialize a Dismiss object to JSON
    public void write(JsonWriter jsonWriter, Dismiss dismiss) throws IOException {
        // Null is written as JSON null and read back as null, so null and {} stay distinct.
        if (dismiss == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override  // Method to deserialize JSON into a Dismiss object
    public Dismiss read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        Dismiss.Builder builder = Dismiss.builder();  // Create a builder for the Dismiss object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // Every key is consumed, null or not, so the loop ends with the reader at the closing
            // brace.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                nextName.hashCode();  // No properties are expected in the Dismiss object
                // Skips the whole value including nested objects, so extra keys never fail the
                // read.
                jsonReader.skipValue();  // Skip any unknown properties
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        return builder.build();  // Build and return the Dismiss object
    }
}
