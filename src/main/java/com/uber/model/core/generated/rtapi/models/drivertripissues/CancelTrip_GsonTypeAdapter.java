package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for CancelTrip, whose only key is "feedbackTypeId" as a string.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CancelTrip_GsonTypeAdapter extends TypeAdapter<CancelTrip> {  // Type adapter for serializing/deserializing CancelTrip objects using Gson
    private final Gson gson;  // Gson instance for handling JSON serialization

    public CancelTrip_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelTrip cancelTrip) throws IOException {  // Method to serialize a CancelTrip object to JSON
        // A null object is written as JSON null, and read() maps JSON null back to null.
        if (cancelTrip == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        jsonWriter.name("feedbackTypeId");  // Write the "feedbackTypeId" field
        // A null id is written as JSON null, so the key is always present.
        jsonWriter.value(cancelTrip.feedbackTypeId());  // Write the feedback type ID value
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override
    public CancelTrip read(JsonReader jsonReader) throws IOException {  // Method to deserialize JSON into a CancelTrip object
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        CancelTrip.Builder builder = CancelTrip.builder();  // Create a builder for the CancelTrip object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // A JSON null id is consumed and ignored, leaving the builder's value in place.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                char c = 65535;  // Initialize a variable to determine which property to read
                // The hash check is only a pre-filter and equals() decides. The constant must stay
                // equal to "feedbackTypeId".hashCode().
                if (nextName.hashCode() == -620031526 && nextName.equals("feedbackTypeId")) {
                    c = 0;  // Index for feedbackTypeId
                }
                if (c != 0) {  // Check which property is being read
                    // Any other key is skipped whole, nested content included.
                    jsonReader.skipValue();  // Skip unknown properties
                } else {
                    // A numeric id is accepted and kept as its text. An object or array throws.
                    builder.feedbackTypeId(jsonReader.nextString());  // Read the feedback type ID
                }
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        return builder.build();  // Build and return the CancelTrip object
    }
}
