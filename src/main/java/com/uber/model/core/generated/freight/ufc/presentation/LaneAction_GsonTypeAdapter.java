/*
 * Serializes a LaneAction as a JSON object with five members: four nested bid actions (place and
 * edit, each in a plain and a V2 form) and a type of LaneActionUnionType, each converted by the
 * adapter gson supplies for its class. write emits all five names in a fixed order, with null for
 * each absent part. read accepts the members in any order, maps each name through a switch to a
 * slot number, passes the value to the matching adapter and builder setter, and skips names it
 * does not recognise.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LaneAction_GsonTypeAdapter extends TypeAdapter<LaneAction> {
    /**
     * Each of the five adapter fields is filled by write or read the first time it is needed and
     * is then shared by both directions; volatile publishes the stored adapter across threads, and
     * a concurrent first use at worst fetches it twice.
     */
    private volatile TypeAdapter<EditBidAction> editBidAction_adapter;
    private volatile TypeAdapter<EditBidActionV2> editBidActionV2_adapter;
    private volatile TypeAdapter<LaneActionUnionType> laneActionUnionType_adapter;
    private volatile TypeAdapter<PlaceBidAction> placeBidAction_adapter;
    private volatile TypeAdapter<PlaceBidActionV2> placeBidActionV2_adapter;
    /**
     * The source of every nested adapter; the constructor only stores it, so each adapter is
     * looked up only when its field is first written or read.
     */
    private final Gson gson;

    public LaneAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaneAction laneAction) throws IOException {
        // A null LaneAction becomes a bare JSON null, not an empty object.
        if (laneAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The members go out in this fixed order whatever order read accepted them in, and each
        // absent part is written as its name followed by null.
        jsonWriter.name("placeBidAction");
        if (laneAction.placeBidAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.placeBidAction_adapter == null) {
                this.placeBidAction_adapter = this.gson.getAdapter(PlaceBidAction.class);
            }
            this.placeBidAction_adapter.write(jsonWriter, laneAction.placeBidAction());
        }
        jsonWriter.name("editBidAction");
        if (laneAction.editBidAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.editBidAction_adapter == null) {
                this.editBidAction_adapter = this.gson.getAdapter(EditBidAction.class);
            }
            this.editBidAction_adapter.write(jsonWriter, laneAction.editBidAction());
        }
        jsonWriter.name("placeBidActionV2");
        if (laneAction.placeBidActionV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.placeBidActionV2_adapter == null) {
                this.placeBidActionV2_adapter = this.gson.getAdapter(PlaceBidActionV2.class);
            }
            this.placeBidActionV2_adapter.write(jsonWriter, laneAction.placeBidActionV2());
        }
        jsonWriter.name("editBidActionV2");
        if (laneAction.editBidActionV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.editBidActionV2_adapter == null) {
                this.editBidActionV2_adapter = this.gson.getAdapter(EditBidActionV2.class);
            }
            this.editBidActionV2_adapter.write(jsonWriter, laneAction.editBidActionV2());
        }
        // The type is written through whatever adapter gson returns for LaneActionUnionType, the
        // same adapter that read uses, so the wire names match in both directions.
        jsonWriter.name("type");
        if (laneAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.laneActionUnionType_adapter == null) {
                this.laneActionUnionType_adapter = this.gson.getAdapter(LaneActionUnionType.class);
            }
            this.laneActionUnionType_adapter.write(jsonWriter, laneAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public LaneAction read(JsonReader jsonReader) throws IOException {
        LaneAction.Builder builder = LaneAction.builder();
        // A JSON null in place of the object is consumed and read as a null LaneAction.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter is called, so that field keeps the builder's
            // default; this holds for every name, known or not.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 lies outside the slot numbers 0 to 4, so a name the switch does not list
                // keeps it and reaches skipValue.
                char c = 65535;
                // The slots follow write order: placeBidAction is 0, editBidAction 1,
                // placeBidActionV2 2, editBidActionV2 3 and type 4; the order of the case labels
                // has no effect.
                switch (nextName) {
                    case "placeBidActionV2":
                        c = 2;
                        break;
                    case "editBidAction":
                        c = 1;
                        break;
                    case "type":
                        c = 4;
                        break;
                    case "editBidActionV2":
                        c = 3;
                        break;
                    case "placeBidAction":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.placeBidAction_adapter == null) {
                        this.placeBidAction_adapter = this.gson.getAdapter(PlaceBidAction.class);
                    }
                    builder.placeBidAction(this.placeBidAction_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.editBidAction_adapter == null) {
                        this.editBidAction_adapter = this.gson.getAdapter(EditBidAction.class);
                    }
                    builder.editBidAction(this.editBidAction_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.placeBidActionV2_adapter == null) {
                        this.placeBidActionV2_adapter = this.gson.getAdapter(PlaceBidActionV2.class);
                    }
                    builder.placeBidActionV2(this.placeBidActionV2_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.editBidActionV2_adapter == null) {
                        this.editBidActionV2_adapter = this.gson.getAdapter(EditBidActionV2.class);
                    }
                    builder.editBidActionV2(this.editBidActionV2_adapter.read(jsonReader));
                } else if (c != 4) {
                    // The whole value of an unknown key is skipped, including any nested object or
                    // array, so extra members do not break parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.laneActionUnionType_adapter == null) {
                        this.laneActionUnionType_adapter = this.gson.getAdapter(LaneActionUnionType.class);
                    }
                    LaneActionUnionType laneActionUnionType = this.laneActionUnionType_adapter.read(jsonReader);
                    // A null from the type adapter leaves the builder's type as it was, instead of
                    // setting it to null.
                    if (laneActionUnionType != null) {
                        builder.type(laneActionUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
