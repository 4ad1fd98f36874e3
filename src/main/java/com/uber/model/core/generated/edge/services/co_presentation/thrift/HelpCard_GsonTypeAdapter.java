/*
 * Converts HelpCard to and from JSON through six lazily fetched adapters. Five are for card types
 * and one is for the HelpCardUnionType stored under the key "type". Each private accessor returns
 * its cached adapter or asks Gson once and stores the result, and write and read reach those
 * adapters only through the accessors. write emits the six keys in a fixed order; read takes them
 * in any order into a HelpCard.Builder and returns build().
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HelpCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpCard_GsonTypeAdapter extends TypeAdapter<HelpCard> {
    private final Gson gson;
    /**
     * These fields are touched only by the matching accessor methods below, never directly by
     * write or read.
     */
    private volatile TypeAdapter<SDFCard> sDFCard_adapter;
    private volatile TypeAdapter<AudioRecordingCard> audioRecordingCard_adapter;
    private volatile TypeAdapter<SpenderArrearsCard> spenderArrearsCard_adapter;
    private volatile TypeAdapter<BannerSlotCard> bannerSlotCard_adapter;
    private volatile TypeAdapter<VoiceSearchBarCard> voiceSearchBarCard_adapter;
    private volatile TypeAdapter<HelpCardUnionType> helpCardUnionType_adapter;

    public HelpCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SDFCard> sDFCard_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same value. If two threads race, both fetch from gson, the later store is kept, and each
        // caller still gets a non-null adapter.
        TypeAdapter<SDFCard> adapter = this.sDFCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SDFCard.class);
            this.sDFCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AudioRecordingCard> audioRecordingCard_adapter() {
        TypeAdapter<AudioRecordingCard> adapter = this.audioRecordingCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AudioRecordingCard.class);
            this.audioRecordingCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SpenderArrearsCard> spenderArrearsCard_adapter() {
        TypeAdapter<SpenderArrearsCard> adapter = this.spenderArrearsCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SpenderArrearsCard.class);
            this.spenderArrearsCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerSlotCard> bannerSlotCard_adapter() {
        TypeAdapter<BannerSlotCard> adapter = this.bannerSlotCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerSlotCard.class);
            this.bannerSlotCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VoiceSearchBarCard> voiceSearchBarCard_adapter() {
        TypeAdapter<VoiceSearchBarCard> adapter = this.voiceSearchBarCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VoiceSearchBarCard.class);
            this.voiceSearchBarCard_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpCardUnionType> helpCardUnionType_adapter() {
        TypeAdapter<HelpCardUnionType> adapter = this.helpCardUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpCardUnionType.class);
            this.helpCardUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpCard value) throws IOException {
        // A null HelpCard is written as a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The JSON key "sdfCard" differs in case from the adapter's name. Only the quoted key
        // strings in write and read must agree, and changing one of them without the other breaks
        // round trips.
        jsonWriter.name("sdfCard");
        if (value.sdfCard() == null) {
            jsonWriter.nullValue();
        } else {
            sDFCard_adapter().write(jsonWriter, value.sdfCard());
        }
        jsonWriter.name("audioRecordingCard");
        if (value.audioRecordingCard() == null) {
            jsonWriter.nullValue();
        } else {
            audioRecordingCard_adapter().write(jsonWriter, value.audioRecordingCard());
        }
        jsonWriter.name("spenderArrearsCard");
        if (value.spenderArrearsCard() == null) {
            jsonWriter.nullValue();
        } else {
            spenderArrearsCard_adapter().write(jsonWriter, value.spenderArrearsCard());
        }
        jsonWriter.name("bannerSlotCard");
        if (value.bannerSlotCard() == null) {
            jsonWriter.nullValue();
        } else {
            bannerSlotCard_adapter().write(jsonWriter, value.bannerSlotCard());
        }
        jsonWriter.name("voiceSearchBarCard");
        if (value.voiceSearchBarCard() == null) {
            jsonWriter.nullValue();
        } else {
            voiceSearchBarCard_adapter().write(jsonWriter, value.voiceSearchBarCard());
        }
        // write copies every non-null card no matter what type holds. It never uses type to pick
        // one card among them.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            helpCardUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject, so a non-object token makes beginObject throw
        // and the builder is simply discarded.
        HelpCard.Builder builder = HelpCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here moves the reader past the value, so none of the card
            // adapters is ever handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sdfCard":
                    builder.sdfCard(sDFCard_adapter().read(jsonReader));
                    break;
                case "audioRecordingCard":
                    builder.audioRecordingCard(audioRecordingCard_adapter().read(jsonReader));
                    break;
                case "spenderArrearsCard":
                    builder.spenderArrearsCard(spenderArrearsCard_adapter().read(jsonReader));
                    break;
                case "bannerSlotCard":
                    builder.bannerSlotCard(bannerSlotCard_adapter().read(jsonReader));
                    break;
                case "voiceSearchBarCard":
                    builder.voiceSearchBarCard(voiceSearchBarCard_adapter().read(jsonReader));
                    break;
                case "type":
                    // read does not compare type against the cards it finds: input with a type and
                    // several cards sets all of them on the builder.
                    builder.type(helpCardUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, nested objects included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
