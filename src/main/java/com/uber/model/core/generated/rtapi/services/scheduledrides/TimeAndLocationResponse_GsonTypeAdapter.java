/*
 * Converts TimeAndLocationResponse to a JSON object with type, dateTimeWithTimeZone and message,
 * and back again through its builder. Each member uses its own adapter, obtained from the supplied
 * Gson the first time it is needed and then cached. On read, keys may come in any order; unknown
 * keys are skipped, and JSON null members leave the builder untouched.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TimeAndLocationResponse_GsonTypeAdapter extends TypeAdapter<TimeAndLocationResponse> {
    /**
     * Each cached adapter starts null and is set on first use from either read or write; volatile
     * so the stored reference is visible to other threads.
     */
    private volatile TypeAdapter<DateTimeWithTimezone> dateTimeWithTimezone_adapter;
    private volatile TypeAdapter<IconMessageItemViewModel> iconMessageItemViewModel_adapter;
    private volatile TypeAdapter<TimeAndLocationType> timeAndLocationType_adapter;
    private final Gson gson;

    public TimeAndLocationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TimeAndLocationResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Every key is written even when its field is null, so absent values appear as explicit
        // JSON nulls.
        out.beginObject();
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.timeAndLocationType_adapter == null) {
                this.timeAndLocationType_adapter = this.gson.getAdapter(TimeAndLocationType.class);
            }
            this.timeAndLocationType_adapter.write(out, value.type());
        }
        // The JSON key has a capital Z in TimeZone, unlike the class name DateTimeWithTimezone.
        // The key is what the reader matches, and read and write both use this spelling.
        out.name("dateTimeWithTimeZone");
        if (value.dateTimeWithTimeZone() == null) {
            out.nullValue();
        } else {
            if (this.dateTimeWithTimezone_adapter == null) {
                this.dateTimeWithTimezone_adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
            }
            this.dateTimeWithTimezone_adapter.write(out, value.dateTimeWithTimeZone());
        }
        out.name("message");
        if (value.message() == null) {
            out.nullValue();
        } else {
            if (this.iconMessageItemViewModel_adapter == null) {
                this.iconMessageItemViewModel_adapter = this.gson.getAdapter(IconMessageItemViewModel.class);
            }
            this.iconMessageItemViewModel_adapter.write(out, value.message());
        }
        out.endObject();
    }

    @Override
    public TimeAndLocationResponse read(JsonReader in) throws IOException {
        // The builder is made before the null check; a JSON null root returns null and build is
        // never reached.
        TimeAndLocationResponse.Builder builder = TimeAndLocationResponse.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the no-match value left for unknown keys, and it routes them to
                // skipValue.
                char c = 65535;
                // The hashCode switch picks a candidate and equals then confirms it. A key that
                // only shares a hash, or differs in case such as "datetimewithtimezone", stays
                // unmatched and is skipped.
                switch (_name.hashCode()) {
                    case -1775395270:
                        if (_name.equals("dateTimeWithTimeZone")) {
                            c = 1;
                        }
                        break;
                    case 3575610:
                        if (_name.equals("type")) {
                            c = 0;
                        }
                        break;
                    case 954925063:
                        if (_name.equals("message")) {
                            c = 2;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.timeAndLocationType_adapter == null) {
                            this.timeAndLocationType_adapter = this.gson.getAdapter(TimeAndLocationType.class);
                        }
                        builder.type(this.timeAndLocationType_adapter.read(in));
                        break;
                    case 1:
                        if (this.dateTimeWithTimezone_adapter == null) {
                            this.dateTimeWithTimezone_adapter = this.gson.getAdapter(DateTimeWithTimezone.class);
                        }
                        builder.dateTimeWithTimeZone(this.dateTimeWithTimezone_adapter.read(in));
                        break;
                    case 2:
                        if (this.iconMessageItemViewModel_adapter == null) {
                            this.iconMessageItemViewModel_adapter = this.gson.getAdapter(IconMessageItemViewModel.class);
                        }
                        builder.message(this.iconMessageItemViewModel_adapter.read(in));
                        break;
                    default:
                        // skipValue consumes the entire value, including any nested object or
                        // array, before the next key is read.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
