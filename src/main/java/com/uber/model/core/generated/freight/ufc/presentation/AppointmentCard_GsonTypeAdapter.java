/*
 * Converts AppointmentCard to and from JSON. It carries a name string plus four nested members:
 * fields as an InfoField, appointment as a TimeRange, a FacilityWaitTimeSubCard and an
 * EducationPage. Four adapter fields carry the nested values, and each is fetched from the shared
 * Gson the first time either direction needs it. Writing emits all five names in a fixed order,
 * while reading takes them in any order, skips JSON nulls and unknown names, and fills
 * AppointmentCard's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.time.TimeRange;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AppointmentCard_GsonTypeAdapter extends TypeAdapter<AppointmentCard> {
    /**
     * Four lazily filled adapter caches shared by write and read. Each stays null until its member
     * is first met with a non-null value.
     */
    private volatile TypeAdapter<EducationPage> educationPage_adapter;
    private volatile TypeAdapter<FacilityWaitTimeSubCard> facilityWaitTimeSubCard_adapter;
    private volatile TypeAdapter<InfoField> infoField_adapter;
    private volatile TypeAdapter<TimeRange> timeRange_adapter;
    private final Gson gson;

    public AppointmentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppointmentCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("name");
        out.value(value.name());
        out.name("fields");
        // fields is written and read with the same InfoField adapter, so its JSON shape is
        // whatever that adapter produces.
        if (value.fields() == null) {
            out.nullValue();
        } else {
            if (this.infoField_adapter == null) {
                this.infoField_adapter = this.gson.getAdapter(InfoField.class);
            }
            this.infoField_adapter.write(out, value.fields());
        }
        out.name("appointment");
        if (value.appointment() == null) {
            out.nullValue();
        } else {
            if (this.timeRange_adapter == null) {
                this.timeRange_adapter = this.gson.getAdapter(TimeRange.class);
            }
            this.timeRange_adapter.write(out, value.appointment());
        }
        out.name("facilityWaitTimeSubCard");
        if (value.facilityWaitTimeSubCard() == null) {
            out.nullValue();
        } else {
            if (this.facilityWaitTimeSubCard_adapter == null) {
                this.facilityWaitTimeSubCard_adapter = this.gson.getAdapter(FacilityWaitTimeSubCard.class);
            }
            this.facilityWaitTimeSubCard_adapter.write(out, value.facilityWaitTimeSubCard());
        }
        out.name("educationPage");
        if (value.educationPage() == null) {
            out.nullValue();
        } else {
            if (this.educationPage_adapter == null) {
                this.educationPage_adapter = this.gson.getAdapter(EducationPage.class);
            }
            this.educationPage_adapter.write(out, value.educationPage());
        }
        out.endObject();
    }

    @Override
    public AppointmentCard read(JsonReader in) throws IOException {
        AppointmentCard.Builder builder = AppointmentCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null member is consumed without calling a setter, leaving the builder's
            // default in place.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The case numbers do not follow the order of the switch:
                // "facilityWaitTimeSubCard" is 3 though it is listed first, and "name" is 0. The
                // chain below tests 0 to 3 in turn. For "educationPage", c is 4, every earlier
                // test fails, c != 4 is false, and the final else reads the EducationPage. Unknown
                // names keep 65535 and reach skipValue.
                char c = 65535;
                switch (name) {
                    case "facilityWaitTimeSubCard":
                        c = 3;
                        break;
                    case "appointment":
                        c = 2;
                        break;
                    case "fields":
                        c = 1;
                        break;
                    case "name":
                        c = 0;
                        break;
                    case "educationPage":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.name(in.nextString());
                } else if (c == 1) {
                    if (this.infoField_adapter == null) {
                        this.infoField_adapter = this.gson.getAdapter(InfoField.class);
                    }
                    // The nested adapters' results are passed to the builder exactly as returned,
                    // with no null check in this adapter.
                    builder.fields(this.infoField_adapter.read(in));
                } else if (c == 2) {
                    if (this.timeRange_adapter == null) {
                        this.timeRange_adapter = this.gson.getAdapter(TimeRange.class);
                    }
                    builder.appointment(this.timeRange_adapter.read(in));
                } else if (c == 3) {
                    if (this.facilityWaitTimeSubCard_adapter == null) {
                        this.facilityWaitTimeSubCard_adapter = this.gson.getAdapter(FacilityWaitTimeSubCard.class);
                    }
                    builder.facilityWaitTimeSubCard(this.facilityWaitTimeSubCard_adapter.read(in));
                } else if (c != 4) {
                    in.skipValue();
                } else {
                    if (this.educationPage_adapter == null) {
                        this.educationPage_adapter = this.gson.getAdapter(EducationPage.class);
                    }
                    builder.educationPage(this.educationPage_adapter.read(in));
                }
            }
        }
        // By this point every member has been consumed, whether read or skipped, so the closing
        // brace is next.
        in.endObject();
        return builder.build();
    }
}
