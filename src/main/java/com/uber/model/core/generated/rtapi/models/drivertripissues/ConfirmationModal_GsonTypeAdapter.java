package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Gson adapter for ConfirmationModal, holding two strings, a list of buttons, an icon and a
 * checkbox. Keys are read in any order.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmationModal_GsonTypeAdapter extends TypeAdapter<ConfirmationModal> {  // Type adapter for serializing/deserializing ConfirmationModal objects using Gson
    /**
     * Each nested adapter is looked up on first use and then reused. volatile makes the stored
     * adapter visible to other threads.
     */
    private volatile TypeAdapter<ActionCheckbox> actionCheckbox_adapter;  // Adapter for ActionCheckbox serialization
    private volatile TypeAdapter<ImmutableList<ActionScreenButton>> immutableList__actionScreenButton_adapter;  // Adapter for ImmutableList of ActionScreenButton serialization
    private final Gson gson;  // Gson instance for handling JSON serialization
    private volatile TypeAdapter<TripIssueIcon> tripIssueIcon_adapter;  // Adapter for TripIssueIcon serialization

    public ConfirmationModal_GsonTypeAdapter(Gson gson) {  // Constructor for the type adapter
        this.gson = gson;  // Initialize the Gson instance
    }

    // This method writes a ConfirmationModal object to a JsonWriter
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ConfirmationModal confirmationModal) throws IOException {  // Check if the ConfirmationModal object is null
        if (confirmationModal == null) {
            jsonWriter.nullValue();  // Write null to the JSON document
            return;  // Exit the method
        }
        jsonWriter.beginObject();  // Begin writing the JSON object

        // Write primary content
        jsonWriter.name("primaryContent");
        // A null String is written as JSON null.
        jsonWriter.value(confirmationModal.primaryContent());  // Write the primary content value from the object

        // Write buttons
        jsonWriter.name("buttons");
        // Every key is emitted, and a part that is absent becomes an explicit JSON null.
        if (confirmationModal.buttons() == null) {  // Check if buttons are null
            jsonWriter.nullValue();  // Write null to the JSON document
        } else {
            // Initialize the ImmutableList adapter if it hasn't been initialized yet
            if (this.immutableList__actionScreenButton_adapter == null) {
                // A class literal cannot carry the element type, so Gson needs the parameterized
                // TypeToken to pick a list adapter. The cast is unchecked because getAdapter
                // returns a wildcard-typed adapter here.
                this.immutableList__actionScreenButton_adapter = (TypeAdapter<ImmutableList<ActionScreenButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionScreenButton.class));
            }
            // Write the buttons list to the JSON document
            this.immutableList__actionScreenButton_adapter.write(jsonWriter, confirmationModal.buttons());
        }

        // Write secondary content
        jsonWriter.name("secondaryContent");
        jsonWriter.value(confirmationModal.secondaryContent());  // Write the secondary content value from the object

        // Write icon
        jsonWriter.name("icon");
        if (confirmationModal.icon() == null) {  // Check if icon is null
            jsonWriter.nullValue();  // Write null to the JSON document
        } else {
            // Initialize the TripIssueIcon adapter if it hasn't been initialized yet
            if (this.tripIssueIcon_adapter == null) {
                this.tripIssueIcon_adapter = this.gson.getAdapter(TripIssueIcon.class);
            }
            // Write the icon to the JSON document
            this.tripIssueIcon_adapter.write(jsonWriter, confirmationModal.icon());
        }

        // Write action checkbox
        jsonWriter.name("actionCheckbox");
        if (confirmationModal.actionCheckbox() == null) {  // Check if action checkbox is null
            jsonWriter.nullValue();  // Write null to the JSON document
        } else {
            // Initialize the ActionCheckbox adapter if it hasn't been initialized yet
            if (this.actionCheckbox_adapter == null) {
                this.actionCheckbox_adapter = this.gson.getAdapter(ActionCheckbox.class);
            }
            // Write the action checkbox to the JSON document
            this.actionCheckbox_adapter.write(jsonWriter, confirmationModal.actionCheckbox());
        }

        jsonWriter.endObject();  // End writing the JSON object
    }

    // This method reads a ConfirmationModal object from a JsonReader
    @Override
    @SuppressWarnings("unchecked")
    public ConfirmationModal read(JsonReader jsonReader) throws IOException {  // Check if the next token in the JSON stream is null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();  // Consume the null value
            return null;  // Return null for the ConfirmationModal object
        }
        jsonReader.beginObject();  // Begin reading the JSON object
        ConfirmationModal.Builder builder = ConfirmationModal.builder();  // Create a new builder for ConfirmationModal

        // Loop through all fields in the JSON object
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();  // Read the name of the next field
            // Null values are consumed and skipped for all keys. A null "buttons" therefore leaves
            // the builder's list as it was instead of setting null.
            if (jsonReader.peek() == JsonToken.NULL) {  // Check if the value is null
                jsonReader.nextNull();  // Consume the null value
            } else {
                // 65535 matches no index, so unknown names reach skipValue.
                char c = 65535;  // Index of the matched field
                // The indices follow the write order, not the case order, and they must agree with
                // the checks below.
                switch (nextName) {
                    case "primaryContent":
                        c = 0;  // Set to 0 for primary content
                        break;
                    case "icon":
                        c = 3;  // Set to 3 for icon
                        break;
                    case "buttons":
                        c = 1;  // Set to 1 for buttons
                        break;
                    case "secondaryContent":
                        c = 2;  // Set to 2 for secondary content
                        break;
                    case "actionCheckbox":
                        c = 4;  // Set to 4 for action checkbox
                        break;
                    default:
                        break;
                }
                // Dispatch on the field index set above
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    // Skips the whole value, so an unknown key holding an object
                                    // or array does not break parsing.
                                    jsonReader.skipValue();  // Skip unknown fields
                                } else {
                                    // Read and set action checkbox
                                    if (this.actionCheckbox_adapter == null) {
                                        this.actionCheckbox_adapter = this.gson.getAdapter(ActionCheckbox.class);
                                    }
                                    builder.actionCheckbox(this.actionCheckbox_adapter.read(jsonReader));
                                }
                            } else {
                                // Read and set icon
                                if (this.tripIssueIcon_adapter == null) {
                                    this.tripIssueIcon_adapter = this.gson.getAdapter(TripIssueIcon.class);
                                }
                                builder.icon(this.tripIssueIcon_adapter.read(jsonReader));
                            }
                        } else {
                            // Read and set secondary content
                            builder.secondaryContent(jsonReader.nextString());
                        }
                    } else {
                        // Read and set buttons
                        if (this.immutableList__actionScreenButton_adapter == null) {
                            // Same lookup as in write(). Whichever method runs first fills the
                            // field, so both must request the identical parameterized type.
                            this.immutableList__actionScreenButton_adapter = (TypeAdapter<ImmutableList<ActionScreenButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionScreenButton.class));
                        }
                        builder.buttons(this.immutableList__actionScreenButton_adapter.read(jsonReader));
                    }
                } else {
                    // Read and set primary content
                    builder.primaryContent(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();  // End reading the JSON object
        // Missing keys are not rejected here.
        return builder.build();  // Build and return the ConfirmationModal object
    }
}
