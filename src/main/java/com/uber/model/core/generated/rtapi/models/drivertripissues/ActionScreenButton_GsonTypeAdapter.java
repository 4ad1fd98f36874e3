package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.services.driverenums.IconType;

import java.io.IOException;

/**
 * Gson adapter for ActionScreenButton. Nested types go through adapters fetched from the Gson
 * instance on first use.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionScreenButton_GsonTypeAdapter extends TypeAdapter<ActionScreenButton> {  // Type adapter for serializing/deserializing ActionScreenButton objects using Gson
    /**
     * Adapter fields are filled on first use, not in the constructor, and volatile makes a filled
     * field visible to other threads. A repeated getAdapter call only stores another adapter for
     * the same type.
     */
    private volatile TypeAdapter<ActionScreenButtonStyle> actionScreenButtonStyle_adapter;  // Adapter for ActionScreenButtonStyle serialization
    private volatile TypeAdapter<IconType> iconType_adapter;  // Adapter for IconType serialization
    private final Gson gson;  // Gson instance for handling JSON serialization
    /**
     * Shared by "actionId" and "overrideActionId", which have the same type.
     */
    private volatile TypeAdapter<TripIssueActionId> tripIssueActionId_adapter;  // Adapter for TripIssueActionId serialization

    public ActionScreenButton_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionScreenButton actionScreenButton) throws IOException {  // Method to serialize an ActionScreenButton object to JSON
        if (actionScreenButton == null) {  // Check if the object is null
            jsonWriter.nullValue();  // Write null to JSON
            return;
        }
        jsonWriter.beginObject();  // Start writing the JSON object
        jsonWriter.name("text");  // Write the "text" field
        // A null text is written as JSON null.
        jsonWriter.value(actionScreenButton.text());  // Write the button text value
        jsonWriter.name("style");  // Write the "style" field
        // Null nested fields are written as explicit JSON nulls, so every key is always present.
        if (actionScreenButton.style() == null) {  // Check if style is null
            jsonWriter.nullValue();  // Write null to JSON
        } else {
            // Looked up on the first non-null style only, and reused by later calls to write() and
            // read().
            if (this.actionScreenButtonStyle_adapter == null) {  // Initialize adapter if null
                this.actionScreenButtonStyle_adapter = this.gson.getAdapter(ActionScreenButtonStyle.class);
            }
            this.actionScreenButtonStyle_adapter.write(jsonWriter, actionScreenButton.style());  // Write the button style
        }
        jsonWriter.name("actionId");  // Write the "actionId" field
        if (actionScreenButton.actionId() == null) {  // Check if actionId is null
            jsonWriter.nullValue();  // Write null to JSON
        } else {
            if (this.tripIssueActionId_adapter == null) {  // Initialize adapter if null
                this.tripIssueActionId_adapter = this.gson.getAdapter(TripIssueActionId.class);
            }
            this.tripIssueActionId_adapter.write(jsonWriter, actionScreenButton.actionId());  // Write the action ID
        }
        jsonWriter.name("overrideActionId");  // Write the "overrideActionId" field
        if (actionScreenButton.overrideActionId() == null) {  // Check if overrideActionId is null
            jsonWriter.nullValue();  // Write null to JSON
        } else {
            // This is the same field that actionId uses, so whichever of the two is handled first
            // fills it.
            if (this.tripIssueActionId_adapter == null) {  // Initialize adapter if null
                this.tripIssueActionId_adapter = this.gson.getAdapter(TripIssueActionId.class);
            }
            this.tripIssueActionId_adapter.write(jsonWriter, actionScreenButton.overrideActionId());  // Write the override action ID
        }
        jsonWriter.name("icon");  // Write the "icon" field
        if (actionScreenButton.icon() == null) {  // Check if icon is null
            jsonWriter.nullValue();  // Write null to JSON
        } else {
            if (this.iconType_adapter == null) {  // Initialize adapter if null
                this.iconType_adapter = this.gson.getAdapter(IconType.class);
            }
            this.iconType_adapter.write(jsonWriter, actionScreenButton.icon());  // Write the icon
        }
        jsonWriter.endObject();  // End writing the JSON object
    }

    @Override
    public ActionScreenButton read(JsonReader jsonReader) throws IOException {  // Method to deserialize JSON into an ActionScreenButton object
        if (jsonReader.peek() == JsonToken.NULL) {  // Check if the next value is null
            jsonReader.nextNull();  // Read null from JSON
            return null;  // Return null
        }
        jsonReader.beginObject();  // Start reading the JSON object
        ActionScreenButton.Builder builder = ActionScreenButton.builder();  // Create a builder for the ActionScreenButton object
        while (jsonReader.hasNext()) {  // Iterate through the JSON object properties
            String nextName = jsonReader.nextName();  // Get the name of the next property
            // A JSON null is consumed and dropped for every key, so the builder keeps its defaults
            // for those fields.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Read null from JSON
            } else {
                // 65535 is no field index, so unmatched names fall through to skipValue.
                char c = 65535;  // Initialize a variable to determine which property to read
                // The index values need not follow the case order. They only have to match the
                // checks below.
                switch (nextName) {
                    case "overrideActionId":
                        c = 3;  // Index for overrideActionId
                        break;
                    case "actionId":
                        c = 2;  // Index for actionId
                        break;
                    case "icon":
                        c = 4;  // Index for icon
                        break;
                    case "text":
                        c = 0;  // Index for text
                        break;
                    case "style":
                        c = 1;  // Index for style
                        break;
                    default:
                        break;
                }
                // Dispatch is 0 text, 1 style, 2 actionId, 3 overrideActionId, 4 icon, and
                // anything else is skipped. A new field needs both a new case above and a new
                // branch here.
                if (c != 0) {  // Check which property is being read
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    // Skips the whole value, nested structures included, so the
                                    // reader stays aligned on the next key.
                                    jsonReader.skipValue();  // Skip unknown properties
                                } else {
                                    if (this.iconType_adapter == null) {  // Initialize adapter if null
                                        this.iconType_adapter = this.gson.getAdapter(IconType.class);
                                    }
                                    builder.icon(this.iconType_adapter.read(jsonReader));  // Read and set the icon
                                }
                            } else {
                                if (this.tripIssueActionId_adapter == null) {  // Initialize adapter if null
                                    this.tripIssueActionId_adapter = this.gson.getAdapter(TripIssueActionId.class);
                                }
                                builder.overrideActionId(this.tripIssueActionId_adapter.read(jsonReader));  // Read and set the override action ID
                            }
                        } else {
                            if (this.tripIssueActionId_adapter == null) {  // Initialize adapter if null
                                this.tripIssueActionId_adapter = this.gson.getAdapter(TripIssueActionId.class);
                            }
                            builder.actionId(this.tripIssueActionId_adapter.read(jsonReader));  // Read and set the action ID
                        }
                    } else {
                        if (this.actionScreenButtonStyle_adapter == null) {  // Initialize adapter if null
                            this.actionScreenButtonStyle_adapter = this.gson.getAdapter(ActionScreenButtonStyle.class);
                        }
                        ActionScreenButtonStyle style = this.actionScreenButtonStyle_adapter.read(jsonReader);  // Read the button style
                        // Only style guards against a null result. The other nested fields pass
                        // the adapter's result to the builder as it is.
                        if (style != null) {
                            builder.style(style);  // Set the button style
                        }
                    }
                } else {
                    // A number is accepted as its text. An object, array or boolean throws.
                    builder.text(jsonReader.nextString());  // Read the button text
                }
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        return builder.build();  // Build and return the ActionScreenButton object
    }
}
