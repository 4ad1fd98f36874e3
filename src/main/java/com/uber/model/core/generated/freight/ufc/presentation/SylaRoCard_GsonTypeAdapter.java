/*
 * Converts a SylaRoCard to and from a JSON object holding three optional nested cards and a type
 * member. Each member is delegated to a Gson adapter that is fetched on first use and cached in a
 * volatile field, and write and read share those caches. write always emits all four keys in a
 * fixed order, writing null for absent ones. read accepts the keys in any order, dispatches on the
 * exact member name, and skips names it does not recognise. Neither method checks that type agrees
 * with which card is present.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Serializes SylaRoCard, a union-style object with three card members and a type
 * discriminator.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SylaRoCard_GsonTypeAdapter extends TypeAdapter<SylaRoCard> {
    /**
     * The four adapter caches are null until the first write or read that needs them. volatile
     * publishes a filled reference to other threads.
     */
    private volatile TypeAdapter<SylaRoCardUnionType> sylaRoCardUnionType_adapter;
    private volatile TypeAdapter<FuelStopMapCard> fuelStopMapCard_adapter;
    private volatile TypeAdapter<HeaderCard> headerCard_adapter;
    private volatile TypeAdapter<ListContentCard> listContentCard_adapter;
    /**
     * The shared Gson instance from which all four nested adapters are resolved.
     */
    private final Gson gson;

    public SylaRoCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SylaRoCard sylaRoCard) throws IOException {
        // A null card is written as the JSON null literal, which read turns back into null.
        if (sylaRoCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listContentCard");
        // An absent card still produces its key with a null value, so every written object has all
        // four keys.
        if (sylaRoCard.listContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentCard_adapter == null) {
                this.listContentCard_adapter = this.gson.getAdapter(ListContentCard.class);
            }
            this.listContentCard_adapter.write(jsonWriter, sylaRoCard.listContentCard());
        }
        jsonWriter.name("headerCard");
        if (sylaRoCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerCard_adapter == null) {
                this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
            }
            this.headerCard_adapter.write(jsonWriter, sylaRoCard.headerCard());
        }
        // The JSON key sylaRoMapCard carries a FuelStopMapCard value, so the key name and the
        // Java type differ.
        jsonWriter.name("sylaRoMapCard");
        if (sylaRoCard.sylaRoMapCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fuelStopMapCard_adapter == null) {
                this.fuelStopMapCard_adapter = this.gson.getAdapter(FuelStopMapCard.class);
            }
            this.fuelStopMapCard_adapter.write(jsonWriter, sylaRoCard.sylaRoMapCard());
        }
        // type is written last. read does not rely on this, because it handles members in whatever
        // order they arrive.
        jsonWriter.name("type");
        if (sylaRoCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sylaRoCardUnionType_adapter == null) {
                this.sylaRoCardUnionType_adapter = this.gson.getAdapter(SylaRoCardUnionType.class);
            }
            // Through the enum adapter, the constant is written as its serialized string rather
            // than as an object.
            this.sylaRoCardUnionType_adapter.write(jsonWriter, sylaRoCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SylaRoCard read(JsonReader jsonReader) throws IOException {
        SylaRoCard.Builder builder = SylaRoCard.builder();
        // A top-level JSON null is consumed and returns null before beginObject would reject it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and ignored. For example, "headerCard": null leaves
            // the header card unset, and "type": null leaves type at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 matches none of the indexes 0 to 3, so an unrecognised name ends up at
                // skipValue.
                int i = -1;
                // Matching is exact and case-sensitive, so "HeaderCard" is treated as unknown and
                // skipped.
                switch (nextName) {
                    case "type":
                        i = 3;
                        break;
                    case "sylaRoMapCard":
                        i = 2;
                        break;
                    case "headerCard":
                        i = 1;
                        break;
                    case "listContentCard":
                        i = 0;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    if (this.listContentCard_adapter == null) {
                        this.listContentCard_adapter = this.gson.getAdapter(ListContentCard.class);
                    }
                    builder.listContentCard(this.listContentCard_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.headerCard_adapter == null) {
                        this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
                    }
                    builder.headerCard(this.headerCard_adapter.read(jsonReader));
                } else if (i == 2) {
                    if (this.fuelStopMapCard_adapter == null) {
                        this.fuelStopMapCard_adapter = this.gson.getAdapter(FuelStopMapCard.class);
                    }
                    builder.sylaRoMapCard(this.fuelStopMapCard_adapter.read(jsonReader));
                } else if (i != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.sylaRoCardUnionType_adapter == null) {
                        this.sylaRoCardUnionType_adapter = this.gson.getAdapter(SylaRoCardUnionType.class);
                    }
                    // The enum adapter shown returns UNKNOWN rather than null for unrecognised
                    // strings. The check below keeps the builder's own type if the resolved
                    // adapter does yield null.
                    SylaRoCardUnionType sylaRoCardUnionType = this.sylaRoCardUnionType_adapter.read(jsonReader);
                    if (sylaRoCardUnionType != null) {
                        builder.type(sylaRoCardUnionType);
                    }
                }
            }
        }
        // endObject requires that every member has been consumed, and the loop guarantees this for
        // null, known and skipped members alike.
        jsonReader.endObject();
        return builder.build();
    }
}
