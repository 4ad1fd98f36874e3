/*
 * Converts a PinEntryViewButtonActionOpenViewPhonePin to and from a JSON object with four fields:
 * a string phonePin, a nested titleTextRow, an integer maxAttemptCount and a nested errorTextRow.
 * The two nested rows go through adapters taken from the shared Gson instance on first use and
 * cached in volatile fields, which write and read both reuse. write always emits all four keys in
 * one fixed order. read accepts the keys in any order, leaves null-valued fields unset in the
 * builder and skips keys it does not know.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewButtonActionOpenViewPhonePin_GsonTypeAdapter extends TypeAdapter<PinEntryViewButtonActionOpenViewPhonePin> {
    /**
     * Cached adapter for errorTextRow. It stays null until write or read first needs it, and then
     * holds whatever Gson returned for PinEntryViewErrorTextRow.
     */
    private volatile TypeAdapter<PinEntryViewErrorTextRow> pinEntryViewErrorTextRow_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PinEntryViewTextRow> pinEntryViewTextRow_adapter;

    public PinEntryViewButtonActionOpenViewPhonePin_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PinEntryViewButtonActionOpenViewPhonePin pinEntryViewButtonActionOpenViewPhonePin) throws IOException {
        if (pinEntryViewButtonActionOpenViewPhonePin == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phonePin");
        jsonWriter.value(pinEntryViewButtonActionOpenViewPhonePin.phonePin());
        jsonWriter.name("titleTextRow");
        // A null nested row is written as JSON null directly, so the row adapter is only looked up
        // when there is a value to hand it.
        if (pinEntryViewButtonActionOpenViewPhonePin.titleTextRow() == null) {
            jsonWriter.nullValue();
        }
        else {
            // Lazy lookup. volatile makes a stored adapter visible to other threads, but two
            // threads reaching this point together may each fetch one, and the later store
            // replaces the earlier.
            if (this.pinEntryViewTextRow_adapter == null) {
                this.pinEntryViewTextRow_adapter = this.gson.getAdapter(PinEntryViewTextRow.class);
            }
            this.pinEntryViewTextRow_adapter.write(jsonWriter, pinEntryViewButtonActionOpenViewPhonePin.titleTextRow());
        }
        jsonWriter.name("maxAttemptCount");
        jsonWriter.value(pinEntryViewButtonActionOpenViewPhonePin.maxAttemptCount());
        jsonWriter.name("errorTextRow");
        if (pinEntryViewButtonActionOpenViewPhonePin.errorTextRow() == null) {
            jsonWriter.nullValue();
        }
        else {
            // Same lazy lookup as for the title row, kept in its own field so each nested type
            // resolves once.
            if (this.pinEntryViewErrorTextRow_adapter == null) {
                this.pinEntryViewErrorTextRow_adapter = this.gson.getAdapter(PinEntryViewErrorTextRow.class);
            }
            this.pinEntryViewErrorTextRow_adapter.write(jsonWriter, pinEntryViewButtonActionOpenViewPhonePin.errorTextRow());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinEntryViewButtonActionOpenViewPhonePin read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final PinEntryViewButtonActionOpenViewPhonePin.Builder builder = PinEntryViewButtonActionOpenViewPhonePin.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                final String s = nextName;
                // hashCode holds a case index, not a hash: 0 for phonePin, 1 for titleTextRow, 2
                // for maxAttemptCount, 3 for errorTextRow. It stays -1 for any other key, which
                // then reaches default.
                int hashCode = -1;
                matchName: {
                    switch (s) {
                        case "phonePin": {
                            hashCode = 0;
                            break matchName;
                        }
                        case "errorTextRow": {
                            hashCode = 3;
                            break matchName;
                        }
                        case "titleTextRow": {
                            hashCode = 1;
                            break matchName;
                        }
                        case "maxAttemptCount": {
                            hashCode = 2;
                            break matchName;
                        }
                        default: {
                            break matchName;
                        }
                    }
                }
                switch (hashCode) {
                    case 0: {
                        builder.phonePin(jsonReader.nextString());
                        continue;
                    }
                    case 1: {
                        if (this.pinEntryViewTextRow_adapter == null) {
                            this.pinEntryViewTextRow_adapter = this.gson.getAdapter(PinEntryViewTextRow.class);
                        }
                        builder.titleTextRow(this.pinEntryViewTextRow_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        // nextInt throws on a value that is not a whole int, such as 3.5. The
                        // short cast keeps only the low 16 bits, so 40000 arrives as -25536.
                        builder.maxAttemptCount((short)jsonReader.nextInt());
                        continue;
                    }
                    case 3: {
                        if (this.pinEntryViewErrorTextRow_adapter == null) {
                            this.pinEntryViewErrorTextRow_adapter = this.gson.getAdapter(PinEntryViewErrorTextRow.class);
                        }
                        builder.errorTextRow(this.pinEntryViewErrorTextRow_adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // An unknown key's whole value is skipped, including a nested object or
                        // array, so the reader stays positioned on the next key.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            else {
                // A null value is consumed so the loop can continue, and the builder keeps its
                // default for that field.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
