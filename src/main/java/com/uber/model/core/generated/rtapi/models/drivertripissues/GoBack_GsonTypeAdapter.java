package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for GoBack, which has no fields. It is written as {} and read from any object.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GoBack_GsonTypeAdapter extends TypeAdapter<GoBack> {  // Type adapter for serializing/deserializing GoBack objects using Gson
    private final Gson gson;  // Gson instance for handling JSON serialization

    public GoBack_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override
    public void write(JsonWriter jsonWriter, GoBack goBack) throws IOException {  // Method to serialize a GoBack object to JSON
        // Null is written as JSON null and read back as null, so null and {} stay distinct.
        if (goBack == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;  // Exit the method
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override
    public GoBack read(JsonReader jsonReader) throws IOException {  // Method to deserialize JSON into a GoBack object
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        GoBack.Builder builder = GoBack.builder();  // Create a builder for the GoBack object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // Every key is consumed, null or not, so the loop ends with the reader at the closing
            // brace.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                nextName.hashCode();  // No properties are expected in the GoBack object
                // Skips the whole value including nested objects, so extra keys never fail the
                // read.
                jsonReader.skipValue();  // Skip any unknown properties
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        return builder.build();  // Build and return the GoBack object
    }
}
