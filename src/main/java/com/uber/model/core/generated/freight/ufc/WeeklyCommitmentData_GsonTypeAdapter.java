/*
 * Converts WeeklyCommitmentData values to and from JSON objects with a string week key and a
 * loadHauledInfo key, whose StyledText value is handled by an adapter Gson supplies. write always
 * emits both keys; read accepts them in any order into a builder, dropping null values and unknown
 * keys.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class WeeklyCommitmentData_GsonTypeAdapter extends TypeAdapter<WeeklyCommitmentData> {
    private final Gson gson;
    /**
     * Looked up lazily on the first non-null loadHauledInfo and shared by write and read.
     */
    private volatile TypeAdapter<StyledText> styledTextAdapter;

    public WeeklyCommitmentData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, WeeklyCommitmentData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("week");
        // A null week goes through value(...), which JsonWriter handles the same as nullValue().
        jsonWriter.value(value.week());
        jsonWriter.name("loadHauledInfo");
        if (value.loadHauledInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledTextAdapter == null) {
                this.styledTextAdapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledTextAdapter.write(jsonWriter, value.loadHauledInfo());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public WeeklyCommitmentData read(JsonReader jsonReader) throws IOException {
        WeeklyCommitmentData.Builder builder = WeeklyCommitmentData.builder();
        // A JSON null input returns null; the builder above is then unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash comparison narrows the name and equals confirms it, so a name with a
                // colliding hash still keeps c at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 3645428) {
                    if (hashCode == 665074883 && nextName.equals("loadHauledInfo")) {
                        c = 1;
                    }
                } else if (nextName.equals("week")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString also returns a numeric token as text, so week may arrive as a
                    // JSON number.
                    builder.week(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.styledTextAdapter == null) {
                        this.styledTextAdapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.loadHauledInfo(this.styledTextAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
