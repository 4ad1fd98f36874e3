package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for ActionCheckbox, with "checkboxContent" as a string and "checkboxEnabled" as a
 * boolean.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionCheckbox_GsonTypeAdapter extends TypeAdapter<ActionCheckbox> {  // Type adapter for serializing/deserializing ActionCheckbox objects using Gson
    private final Gson gson;  // Gson instance for handling JSON serialization

    public ActionCheckbox_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionCheckbox actionCheckbox) throws IOException {  // Method to serialize an ActionCheckbox object to JSON
        // A null object is written as JSON null, and read() returns null for it.
        if (actionCheckbox == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        // Both keys are always written, in this order. read() accepts them in any order.
        jsonWriter.name("checkboxContent");  // Write the "checkboxContent" field
        jsonWriter.value(actionCheckbox.checkboxContent());  // Write the checkbox content value
        jsonWriter.name("checkboxEnabled");  // Write the "checkboxEnabled" field
        jsonWriter.value(actionCheckbox.checkboxEnabled());  // Write the checkbox enabled value
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override
    public ActionCheckbox read(JsonReader jsonReader) throws IOException {  // Method to deserialize JSON into an ActionCheckbox object
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        ActionCheckbox.Builder builder = ActionCheckbox.builder();  // Create a builder for the ActionCheckbox object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // A JSON null for either key is consumed and ignored, so the builder keeps its own
            // value for that field.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                // 65535 is no field index, so unmatched names reach skipValue.
                char c = 65535;  // Initialize a variable to determine which property to read
                int hashCode = nextName.hashCode();
                // The hash comparison is only a pre-filter and equals() decides. Each constant
                // must equal the hashCode of the name checked with it.
                if (hashCode != -332038346) {
                    if (hashCode == 1401804286 && nextName.equals("checkboxEnabled")) {
                        c = 1;  // Index for checkboxEnabled
                    }
                } else if (nextName.equals("checkboxContent")) {
                    c = 0;  // Index for checkboxContent
                }
                if (c != 0) {  // Check which property is being read
                    if (c != 1) {
                        jsonReader.skipValue();  // Skip unknown properties
                    } else {
                        // nextBoolean throws unless the token is a JSON boolean, so a quoted
                        // "true" fails.
                        builder.checkboxEnabled(jsonReader.nextBoolean());  // Read the checkbox enabled value
                    }
                } else {
                    // A number value is accepted and returned as its text. An object, array or
                    // boolean throws.
                    builder.checkboxContent(jsonReader.nextString());  // Read the checkbox content value
                }
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        return builder.build();  // Build and return the ActionCheckbox object
    }
}
