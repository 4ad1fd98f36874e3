/*
 * Converts HelpPhoneCallBackTimeSlotsSection to and from a two-key JSON object with "date" and
 * "timeSlots". Both directions get the field adapters through the same lazy getters. Each getter
 * asks the Gson instance on first use and caches the result in a volatile field. write emits both
 * keys in a fixed order. read accepts them in any order, collects the values into a builder and
 * builds once the object closes.
 */
package com.uber.model.core.generated.edge.services.phone_support;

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
 * Reads and writes HelpPhoneCallBackTimeSlotsSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpPhoneCallBackTimeSlotsSection_GsonTypeAdapter extends TypeAdapter<HelpPhoneCallBackTimeSlotsSection> {
    private final Gson gson;
    /**
     * Cached adapters stay null until the matching getter first runs. They are volatile, so an
     * adapter stored by one thread is visible to others.
     */
    private volatile TypeAdapter<SupportDate> supportDate_adapter;
    private volatile TypeAdapter<ImmutableList<HelpPhoneCallBackTimeSlot>> immutableList__helpPhoneCallBackTimeSlot_adapter;

    public HelpPhoneCallBackTimeSlotsSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportDate> supportDate_adapter() {
        // The field is read once into a local, so the null check and the return see the same
        // reference. If two threads both find null, each fetches from Gson and the last store
        // stays.
        TypeAdapter<SupportDate> adapter = this.supportDate_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportDate.class);
            this.supportDate_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HelpPhoneCallBackTimeSlot>> immutableList__helpPhoneCallBackTimeSlot_adapter() {
        TypeAdapter<ImmutableList<HelpPhoneCallBackTimeSlot>> adapter = this.immutableList__helpPhoneCallBackTimeSlot_adapter;
        if (adapter == null) {
            // getParameterized returns a TypeToken of unknown element type, so the adapter Gson
            // hands back needs this unchecked cast to the list type.
            adapter = (TypeAdapter<ImmutableList<HelpPhoneCallBackTimeSlot>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HelpPhoneCallBackTimeSlot.class));
            this.immutableList__helpPhoneCallBackTimeSlot_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpPhoneCallBackTimeSlotsSection value) throws IOException {
        // A null section writes a single JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("date");
        // When the writer has serializeNulls turned off, JsonWriter drops this name together with
        // the null, so the key is absent from the output.
        if (value.date() == null) {
            jsonWriter.nullValue();
        } else {
            supportDate_adapter().write(jsonWriter, value.date());
        }
        jsonWriter.name("timeSlots");
        if (value.timeSlots() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__helpPhoneCallBackTimeSlot_adapter().write(jsonWriter, value.timeSlots());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpPhoneCallBackTimeSlotsSection read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole section consumes the token and yields null without creating a
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpPhoneCallBackTimeSlotsSection.Builder builder = HelpPhoneCallBackTimeSlotsSection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here so the reader moves past it. The builder setter is not
            // called, so the field keeps whatever default builder() gives it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "date":
                    builder.date(supportDate_adapter().read(jsonReader));
                    break;
                case "timeSlots":
                    builder.timeSlots(immutableList__helpPhoneCallBackTimeSlot_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole value, nested objects and arrays included, so the
                    // loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing reader can continue with the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
