package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for EndTrip, with the same shape as CancelTrip: a single string "feedbackTypeId".
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EndTrip_GsonTypeAdapter extends TypeAdapter<EndTrip> {  // Type adapter for serializing/deserializing EndTrip objects using Gson
    private final Gson gson;  // Gson instance for handling JSON serialization

    public EndTrip_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override
    public void write(JsonWriter jsonWriter, EndTrip endTrip) throws IOException {  // Method to serialize an EndTrip object to JSON
        // A null object is written as JSON null, and read() maps JSON null back to null.
        if (endTrip == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;  // Exit the method
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        jsonWriter.name("feedbackTypeId");  // Write the "feedbackTypeId" field name
        // A null id is written as JSON null, so the key is always present.
        jsonWriter.value(endTrip.feedbackTypeId());  // Write the feedback type ID value
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override
    public EndTrip read(JsonReader jsonReader) throws IOException {  // Method to deserialize JSON into an EndTrip object
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        EndTrip.Builder builder = EndTrip.builder();  // Create a builder for the EndTrip object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // A JSON null id is consumed and ignored, leaving the builder's value in place.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                char c = 65535;  // Initialize a variable to determine which property to read
                // The hash check is only a pre-filter and equals() decides. The constant must stay
                // equal to "feedbackTypeId".hashCode().
                if (nextName.hashCode() == -620031526 && nextName.equals("feedbackTypeId")) {  // Check if the property is "feedbackTypeId"
                    c = 0;
                }
                if (c != 0) {
                    // Any other key is skipped whole, nested content included.
                    jsonReader.skipValue();  // Skip unknown properties
                } else {
                    builder.feedbackTypeId(jsonReader.nextString());  // Read the feedback type ID and set it in the builder
                }
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        return builder.build();  // Build and return the EndTrip object
    }
}
