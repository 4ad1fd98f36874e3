/*
 * Converts UnconfirmedAppointmentBookingConfirmationPage values to and from JSON objects with the
 * keys title, markdownSubtitle and descriptionSections. write emits all three keys in a fixed
 * order and writes null for any absent value. read walks whatever keys arrive, drops JSON nulls
 * and unknown keys, and collects the rest into the type's builder. The two strings pass straight
 * through the stream. The list of DescriptionSection goes to a list adapter that is fetched from
 * the shared Gson the first time either write or read needs it, then cached in a field both
 * methods use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UnconfirmedAppointmentBookingConfirmationPage_GsonTypeAdapter extends TypeAdapter<UnconfirmedAppointmentBookingConfirmationPage> {
    /**
     * Filled on first need by write or read; volatile so an adapter stored by one thread is
     * visible to other threads without locking.
     */
    private volatile TypeAdapter<ImmutableList<DescriptionSection>> descriptionSectionListAdapter;
    private final Gson gson;

    public UnconfirmedAppointmentBookingConfirmationPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UnconfirmedAppointmentBookingConfirmationPage unconfirmedAppointmentBookingConfirmationPage) throws IOException {
        if (unconfirmedAppointmentBookingConfirmationPage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(unconfirmedAppointmentBookingConfirmationPage.title());
        jsonWriter.name("markdownSubtitle");
        jsonWriter.value(unconfirmedAppointmentBookingConfirmationPage.markdownSubtitle());
        jsonWriter.name("descriptionSections");
        if (unconfirmedAppointmentBookingConfirmationPage.descriptionSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.descriptionSectionListAdapter == null) {
                // The parameterized TypeToken asks Gson for an adapter of ImmutableList of
                // DescriptionSection, so each element is encoded by whatever adapter Gson holds
                // for DescriptionSection; getAdapter returns a wildcard-typed adapter, hence the
                // unchecked cast.
                this.descriptionSectionListAdapter = (TypeAdapter<ImmutableList<DescriptionSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DescriptionSection.class));
            }
            this.descriptionSectionListAdapter.write(jsonWriter, unconfirmedAppointmentBookingConfirmationPage.descriptionSections());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UnconfirmedAppointmentBookingConfirmationPage read(JsonReader jsonReader) throws IOException {
        UnconfirmedAppointmentBookingConfirmationPage.Builder builder = UnconfirmedAppointmentBookingConfirmationPage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and ignored, so the builder keeps what it
            // already held for that field; an explicit null and a missing key end in the same
            // builder state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char value, marks "no known key". The hash comparisons narrow
                // the name cheaply and equals confirms it, so a name that only shares a hash still
                // ends in skipValue. For example, "title" sets c to 0 while "footer" keeps 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1175892441) {
                    if (hashCode != -927298998) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 0;
                        }
                    } else if (nextName.equals("descriptionSections")) {
                        c = 2;
                    }
                } else if (nextName.equals("markdownSubtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString accepts a string or number token and returns its text; any other
                    // token, such as an object, makes it throw IllegalStateException.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.markdownSubtitle(jsonReader.nextString());
                } else if (c != 2) {
                    // An unknown key's whole value is skipped, nested objects and arrays included,
                    // so extra fields do not stop parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.descriptionSectionListAdapter == null) {
                        this.descriptionSectionListAdapter = (TypeAdapter<ImmutableList<DescriptionSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DescriptionSection.class));
                    }
                    builder.descriptionSections(this.descriptionSectionListAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
