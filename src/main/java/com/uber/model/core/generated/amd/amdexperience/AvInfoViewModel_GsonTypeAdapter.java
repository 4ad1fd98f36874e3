/*
 * Maps an AvInfoViewModel to a JSON object with the four keys heading, bulletSections,
 * userPreference and disclaimerText, and builds one back from such an object. Each field's value
 * is handled by a nested adapter taken from the shared Gson instance on first use and kept in a
 * volatile field. write and read share that cache, so each lookup is paid once per adapter
 * instance. Reading goes through AvInfoViewModel.Builder: entries are fed to the builder in
 * whatever order the JSON gives them, and build is called once the closing brace is consumed.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes AvInfoViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AvInfoViewModel_GsonTypeAdapter extends TypeAdapter<AvInfoViewModel> {
    private final Gson gson;
    /**
     * These nested adapters are filled lazily, and volatile makes a stored adapter visible to
     * other threads. Two threads that find a cache null at the same time may each call getAdapter
     * and store their own result, which only costs a repeated lookup.
     */
    private volatile TypeAdapter<Heading> heading_adapter;
    private volatile TypeAdapter<ImmutableList<InfoSection>> bulletSections_adapter;
    private volatile TypeAdapter<UserPreference> userPreference_adapter;
    private volatile TypeAdapter<RichText> disclaimerText_adapter;

    public AvInfoViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AvInfoViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null, in the fixed order heading,
        // bulletSections, userPreference, disclaimerText; the read side does not depend on this
        // order.
        jsonWriter.name("heading");
        if (value.heading() == null) {
            jsonWriter.nullValue();
        } else {
            if (heading_adapter == null) {
                heading_adapter = gson.getAdapter(Heading.class);
            }
            heading_adapter.write(jsonWriter, value.heading());
        }
        jsonWriter.name("bulletSections");
        if (value.bulletSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (bulletSections_adapter == null) {
                // The list's element type is erased at runtime, so the adapter is requested with a
                // parameterized TypeToken for ImmutableList of InfoSection. getAdapter then
                // returns a wildcard-typed adapter, which is why the unchecked cast and the
                // method-level suppression are needed.
                bulletSections_adapter = (TypeAdapter<ImmutableList<InfoSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoSection.class));
            }
            bulletSections_adapter.write(jsonWriter, value.bulletSections());
        }
        jsonWriter.name("userPreference");
        if (value.userPreference() == null) {
            jsonWriter.nullValue();
        } else {
            if (userPreference_adapter == null) {
                userPreference_adapter = gson.getAdapter(UserPreference.class);
            }
            userPreference_adapter.write(jsonWriter, value.userPreference());
        }
        jsonWriter.name("disclaimerText");
        if (value.disclaimerText() == null) {
            jsonWriter.nullValue();
        } else {
            if (disclaimerText_adapter == null) {
                disclaimerText_adapter = gson.getAdapter(RichText.class);
            }
            disclaimerText_adapter.write(jsonWriter, value.disclaimerText());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AvInfoViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AvInfoViewModel.Builder builder = AvInfoViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here before the switch, so no field setter ever receives
            // null from this loop and a key with a null value behaves the same as an absent one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "heading":
                    if (heading_adapter == null) {
                        heading_adapter = gson.getAdapter(Heading.class);
                    }
                    builder.heading(heading_adapter.read(jsonReader));
                    break;
                case "bulletSections":
                    if (bulletSections_adapter == null) {
                        bulletSections_adapter = (TypeAdapter<ImmutableList<InfoSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoSection.class));
                    }
                    builder.bulletSections(bulletSections_adapter.read(jsonReader));
                    break;
                case "userPreference":
                    if (userPreference_adapter == null) {
                        userPreference_adapter = gson.getAdapter(UserPreference.class);
                    }
                    builder.userPreference(userPreference_adapter.read(jsonReader));
                    break;
                case "disclaimerText":
                    if (disclaimerText_adapter == null) {
                        disclaimerText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.disclaimerText(disclaimerText_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays positioned at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
