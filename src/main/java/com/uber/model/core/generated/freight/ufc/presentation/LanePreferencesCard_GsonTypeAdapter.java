/*
 * Converts LanePreferencesCard to and from a JSON object holding six optional card fields and a
 * type field. write emits all seven keys in a fixed order, writing null for each absent field.
 * read fills a LanePreferencesCard.Builder from whichever known keys appear, in any order, skips
 * unknown keys and ignores JSON nulls. Each nested card type gets its adapter from the
 * constructor's Gson on first use, cached in a volatile field that both directions share.
 * loadsPerWeekInputCard and integerCounterCard both hold IntegerCounterCard values and therefore
 * share one cached adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class LanePreferencesCard_GsonTypeAdapter
extends TypeAdapter<LanePreferencesCard> {
    /**
     * Adapter caches stay null until first needed. Because integerCounterCard_adapter serves two
     * keys, whichever of those keys comes first fills it for the other.
     */
    private volatile TypeAdapter<AppointmentTimeCard> appointmentTimeCard_adapter;
    private volatile TypeAdapter<DayAvailabilityCard> dayAvailabilityCard_adapter;
    private volatile TypeAdapter<HeaderWithMarkdownTextCard> headerWithMarkdownTextCard_adapter;
    private volatile TypeAdapter<IntegerCounterCard> integerCounterCard_adapter;
    private volatile TypeAdapter<LanePreferencesCardUnionType> lanePreferencesCardUnionType_adapter;
    private volatile TypeAdapter<TitleCard> titleCard_adapter;
    private final Gson gson;

    public LanePreferencesCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LanePreferencesCard lanePreferencesCard) throws IOException {
        // A null card is written as JSON null, which read maps back to null.
        if (lanePreferencesCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All seven keys are written on every call, even when their values are null, so a reader
        // always sees the full key set.
        jsonWriter.name("headerCard");
        if (lanePreferencesCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerWithMarkdownTextCard_adapter == null) {
                this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
            }
            this.headerWithMarkdownTextCard_adapter.write(jsonWriter, lanePreferencesCard.headerCard());
        }
        // loadsPerWeekInputCard is serialised with the IntegerCounterCard adapter, the same one
        // used for the integerCounterCard key below.
        jsonWriter.name("loadsPerWeekInputCard");
        if (lanePreferencesCard.loadsPerWeekInputCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.integerCounterCard_adapter == null) {
                this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
            }
            this.integerCounterCard_adapter.write(jsonWriter, lanePreferencesCard.loadsPerWeekInputCard());
        }
        jsonWriter.name("availabilityCard");
        if (lanePreferencesCard.availabilityCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dayAvailabilityCard_adapter == null) {
                this.dayAvailabilityCard_adapter = this.gson.getAdapter(DayAvailabilityCard.class);
            }
            this.dayAvailabilityCard_adapter.write(jsonWriter, lanePreferencesCard.availabilityCard());
        }
        jsonWriter.name("appointmentTimeCard");
        if (lanePreferencesCard.appointmentTimeCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appointmentTimeCard_adapter == null) {
                this.appointmentTimeCard_adapter = this.gson.getAdapter(AppointmentTimeCard.class);
            }
            this.appointmentTimeCard_adapter.write(jsonWriter, lanePreferencesCard.appointmentTimeCard());
        }
        jsonWriter.name("titleCard");
        if (lanePreferencesCard.titleCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleCard_adapter == null) {
                this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
            }
            this.titleCard_adapter.write(jsonWriter, lanePreferencesCard.titleCard());
        }
        jsonWriter.name("integerCounterCard");
        if (lanePreferencesCard.integerCounterCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.integerCounterCard_adapter == null) {
                this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
            }
            this.integerCounterCard_adapter.write(jsonWriter, lanePreferencesCard.integerCounterCard());
        }
        jsonWriter.name("type");
        if (lanePreferencesCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is whichever one Gson resolves for LanePreferencesCardUnionType. It is
            // looked up like the other nested types rather than being constructed directly.
            if (this.lanePreferencesCardUnionType_adapter == null) {
                this.lanePreferencesCardUnionType_adapter = this.gson.getAdapter(LanePreferencesCardUnionType.class);
            }
            this.lanePreferencesCardUnionType_adapter.write(jsonWriter, lanePreferencesCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public LanePreferencesCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the whole value is
        // JSON null.
        LanePreferencesCard.Builder builder = LanePreferencesCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key with a JSON null value is consumed and its builder setter is never called, so
            // that field keeps the builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each known key reads its value and continues with the next key; any other name falls
            // through to skipValue.
            switch (name) {
                case "headerCard": {
                    if (this.headerWithMarkdownTextCard_adapter == null) {
                        this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
                    }
                    builder.headerCard(this.headerWithMarkdownTextCard_adapter.read(jsonReader));
                    continue;
                }
                case "loadsPerWeekInputCard": {
                    if (this.integerCounterCard_adapter == null) {
                        this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
                    }
                    builder.loadsPerWeekInputCard(this.integerCounterCard_adapter.read(jsonReader));
                    continue;
                }
                case "availabilityCard": {
                    if (this.dayAvailabilityCard_adapter == null) {
                        this.dayAvailabilityCard_adapter = this.gson.getAdapter(DayAvailabilityCard.class);
                    }
                    builder.availabilityCard(this.dayAvailabilityCard_adapter.read(jsonReader));
                    continue;
                }
                case "appointmentTimeCard": {
                    if (this.appointmentTimeCard_adapter == null) {
                        this.appointmentTimeCard_adapter = this.gson.getAdapter(AppointmentTimeCard.class);
                    }
                    builder.appointmentTimeCard(this.appointmentTimeCard_adapter.read(jsonReader));
                    continue;
                }
                case "titleCard": {
                    if (this.titleCard_adapter == null) {
                        this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
                    }
                    builder.titleCard(this.titleCard_adapter.read(jsonReader));
                    continue;
                }
                case "integerCounterCard": {
                    if (this.integerCounterCard_adapter == null) {
                        this.integerCounterCard_adapter = this.gson.getAdapter(IntegerCounterCard.class);
                    }
                    builder.integerCounterCard(this.integerCounterCard_adapter.read(jsonReader));
                    continue;
                }
                case "type": {
                    if (this.lanePreferencesCardUnionType_adapter == null) {
                        this.lanePreferencesCardUnionType_adapter = this.gson.getAdapter(LanePreferencesCardUnionType.class);
                    }
                    LanePreferencesCardUnionType lanePreferencesCardUnionType = this.lanePreferencesCardUnionType_adapter.read(jsonReader);
                    // If the resolved type adapter returns null, builder.type is not called, so
                    // the builder keeps its own starting value for type rather than receiving
                    // null.
                    if (lanePreferencesCardUnionType == null) continue;
                    builder.type(lanePreferencesCardUnionType);
                    continue;
                }
            }
            // The whole value of an unknown key is discarded, including nested structures, so
            // extra keys are tolerated.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // build() runs only after the closing brace has been consumed.
        return builder.build();
    }
}
