/*
 * Converts WaypointDetailsAction values to and from JSON objects with Gson's streaming API,
 * handing each of the eleven members to a nested adapter for its own type. Both write and read
 * draw those nested adapters from the shared Gson instance on first use and keep them in fields,
 * so later calls on either path reuse them. Write always emits every key in a fixed order, using
 * JSON null for absent members. Read accepts keys in any order and fills a
 * WaypointDetailsAction.Builder. It skips nulls and unknown keys, so the builder's defaults remain
 * for anything not supplied.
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
 * The annotation's count of 1 matches the single Gson argument the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WaypointDetailsAction_GsonTypeAdapter extends TypeAdapter<WaypointDetailsAction> {
    /**
     * Each adapter field starts null and is filled from gson the first time write or read needs
     * that member type; volatile makes a stored adapter visible to other threads using the same
     * instance.
     */
    private volatile TypeAdapter<ArriveAtWaypointActionSheet> arriveAtWaypointActionSheet_adapter;
    private volatile TypeAdapter<ArriveAtWaypointAction> arriveAtWaypointAction_adapter;
    private volatile TypeAdapter<CompleteDeliveryActionSheet> completeDeliveryActionSheet_adapter;
    private volatile TypeAdapter<CompleteDeliveryAction> completeDeliveryAction_adapter;
    private volatile TypeAdapter<ConfirmTrailerNumberActionV2> confirmTrailerNumberActionV2_adapter;
    private volatile TypeAdapter<ConfirmTrailerNumberAction> confirmTrailerNumberAction_adapter;
    /**
     * The one Gson instance every nested adapter is looked up from, so registrations made on it
     * apply to all members written or read here.
     */
    private final Gson gson;
    private volatile TypeAdapter<HeadToFirstWaypointActionSheet> headToFirstWaypointActionSheet_adapter;
    private volatile TypeAdapter<HeadToPickUpAction> headToPickUpAction_adapter;
    private volatile TypeAdapter<LeaveWaypointActionSheet> leaveWaypointActionSheet_adapter;
    private volatile TypeAdapter<LeaveWaypointAction> leaveWaypointAction_adapter;
    private volatile TypeAdapter<WaypointDetailsActionUnionType> waypointDetailsActionUnionType_adapter;

    public WaypointDetailsAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaypointDetailsAction waypointDetailsAction) throws IOException {
        // A null action becomes a JSON null rather than an empty object; read turns that null
        // token back into a null result.
        if (waypointDetailsAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every member follows the same pattern: the key is always written, then either JSON null
        // or the nested adapter's output. The object therefore always carries all eleven keys,
        // even when most are null.
        jsonWriter.name("headToPickUpAction");
        if (waypointDetailsAction.headToPickUpAction() == null) {
            jsonWriter.nullValue();
        } else {
            // Adapter lookup is deferred to the first non-null value of this type; an action that
            // never sets this member never asks gson for its adapter.
            if (this.headToPickUpAction_adapter == null) {
                this.headToPickUpAction_adapter = this.gson.getAdapter(HeadToPickUpAction.class);
            }
            this.headToPickUpAction_adapter.write(jsonWriter, waypointDetailsAction.headToPickUpAction());
        }
        jsonWriter.name("arriveAtWaypointAction");
        if (waypointDetailsAction.arriveAtWaypointAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.arriveAtWaypointAction_adapter == null) {
                this.arriveAtWaypointAction_adapter = this.gson.getAdapter(ArriveAtWaypointAction.class);
            }
            this.arriveAtWaypointAction_adapter.write(jsonWriter, waypointDetailsAction.arriveAtWaypointAction());
        }
        jsonWriter.name("leaveWaypointAction");
        if (waypointDetailsAction.leaveWaypointAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.leaveWaypointAction_adapter == null) {
                this.leaveWaypointAction_adapter = this.gson.getAdapter(LeaveWaypointAction.class);
            }
            this.leaveWaypointAction_adapter.write(jsonWriter, waypointDetailsAction.leaveWaypointAction());
        }
        jsonWriter.name("completeDeliveryAction");
        if (waypointDetailsAction.completeDeliveryAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completeDeliveryAction_adapter == null) {
                this.completeDeliveryAction_adapter = this.gson.getAdapter(CompleteDeliveryAction.class);
            }
            this.completeDeliveryAction_adapter.write(jsonWriter, waypointDetailsAction.completeDeliveryAction());
        }
        jsonWriter.name("confirmTrailerNumberAction");
        if (waypointDetailsAction.confirmTrailerNumberAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberAction_adapter == null) {
                this.confirmTrailerNumberAction_adapter = this.gson.getAdapter(ConfirmTrailerNumberAction.class);
            }
            this.confirmTrailerNumberAction_adapter.write(jsonWriter, waypointDetailsAction.confirmTrailerNumberAction());
        }
        jsonWriter.name("headToFirstWaypointActionSheet");
        if (waypointDetailsAction.headToFirstWaypointActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headToFirstWaypointActionSheet_adapter == null) {
                this.headToFirstWaypointActionSheet_adapter = this.gson.getAdapter(HeadToFirstWaypointActionSheet.class);
            }
            this.headToFirstWaypointActionSheet_adapter.write(jsonWriter, waypointDetailsAction.headToFirstWaypointActionSheet());
        }
        jsonWriter.name("arriveAtWaypointActionSheet");
        if (waypointDetailsAction.arriveAtWaypointActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.arriveAtWaypointActionSheet_adapter == null) {
                this.arriveAtWaypointActionSheet_adapter = this.gson.getAdapter(ArriveAtWaypointActionSheet.class);
            }
            this.arriveAtWaypointActionSheet_adapter.write(jsonWriter, waypointDetailsAction.arriveAtWaypointActionSheet());
        }
        jsonWriter.name("leaveWaypointActionSheet");
        if (waypointDetailsAction.leaveWaypointActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.leaveWaypointActionSheet_adapter == null) {
                this.leaveWaypointActionSheet_adapter = this.gson.getAdapter(LeaveWaypointActionSheet.class);
            }
            this.leaveWaypointActionSheet_adapter.write(jsonWriter, waypointDetailsAction.leaveWaypointActionSheet());
        }
        jsonWriter.name("completeDeliveryActionSheet");
        if (waypointDetailsAction.completeDeliveryActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completeDeliveryActionSheet_adapter == null) {
                this.completeDeliveryActionSheet_adapter = this.gson.getAdapter(CompleteDeliveryActionSheet.class);
            }
            this.completeDeliveryActionSheet_adapter.write(jsonWriter, waypointDetailsAction.completeDeliveryActionSheet());
        }
        jsonWriter.name("confirmTrailerNumberActionV2");
        if (waypointDetailsAction.confirmTrailerNumberActionV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberActionV2_adapter == null) {
                this.confirmTrailerNumberActionV2_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2.class);
            }
            this.confirmTrailerNumberActionV2_adapter.write(jsonWriter, waypointDetailsAction.confirmTrailerNumberActionV2());
        }
        // The union discriminator is written last, but read matches keys by name, so its position
        // does not matter when parsing.
        jsonWriter.name("type");
        if (waypointDetailsAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointDetailsActionUnionType_adapter == null) {
                this.waypointDetailsActionUnionType_adapter = this.gson.getAdapter(WaypointDetailsActionUnionType.class);
            }
            this.waypointDetailsActionUnionType_adapter.write(jsonWriter, waypointDetailsAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public WaypointDetailsAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply dropped when the input is a
        // JSON null.
        WaypointDetailsAction.Builder builder = WaypointDetailsAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and ignored, so the builder keeps its default
            // for that member. For example, {"type":null,"leaveWaypointAction":null} produces the
            // same result as {}, which lets write's explicit nulls round-trip.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are dispatched by exact, case-sensitive string match; each case fetches its
                // adapter lazily, exactly as write does, and passes the parsed value to the
                // matching builder setter.
                switch (nextName) {
                    case "headToPickUpAction":
                        if (this.headToPickUpAction_adapter == null) {
                            this.headToPickUpAction_adapter = this.gson.getAdapter(HeadToPickUpAction.class);
                        }
                        builder.headToPickUpAction(this.headToPickUpAction_adapter.read(jsonReader));
                        break;
                    case "arriveAtWaypointAction":
                        if (this.arriveAtWaypointAction_adapter == null) {
                            this.arriveAtWaypointAction_adapter = this.gson.getAdapter(ArriveAtWaypointAction.class);
                        }
                        builder.arriveAtWaypointAction(this.arriveAtWaypointAction_adapter.read(jsonReader));
                        break;
                    case "leaveWaypointAction":
                        if (this.leaveWaypointAction_adapter == null) {
                            this.leaveWaypointAction_adapter = this.gson.getAdapter(LeaveWaypointAction.class);
                        }
                        builder.leaveWaypointAction(this.leaveWaypointAction_adapter.read(jsonReader));
                        break;
                    case "completeDeliveryAction":
                        if (this.completeDeliveryAction_adapter == null) {
                            this.completeDeliveryAction_adapter = this.gson.getAdapter(CompleteDeliveryAction.class);
                        }
                        builder.completeDeliveryAction(this.completeDeliveryAction_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumberAction":
                        if (this.confirmTrailerNumberAction_adapter == null) {
                            this.confirmTrailerNumberAction_adapter = this.gson.getAdapter(ConfirmTrailerNumberAction.class);
                        }
                        builder.confirmTrailerNumberAction(this.confirmTrailerNumberAction_adapter.read(jsonReader));
                        break;
                    case "headToFirstWaypointActionSheet":
                        if (this.headToFirstWaypointActionSheet_adapter == null) {
                            this.headToFirstWaypointActionSheet_adapter = this.gson.getAdapter(HeadToFirstWaypointActionSheet.class);
                        }
                        builder.headToFirstWaypointActionSheet(this.headToFirstWaypointActionSheet_adapter.read(jsonReader));
                        break;
                    case "arriveAtWaypointActionSheet":
                        if (this.arriveAtWaypointActionSheet_adapter == null) {
                            this.arriveAtWaypointActionSheet_adapter = this.gson.getAdapter(ArriveAtWaypointActionSheet.class);
                        }
                        builder.arriveAtWaypointActionSheet(this.arriveAtWaypointActionSheet_adapter.read(jsonReader));
                        break;
                    case "leaveWaypointActionSheet":
                        if (this.leaveWaypointActionSheet_adapter == null) {
                            this.leaveWaypointActionSheet_adapter = this.gson.getAdapter(LeaveWaypointActionSheet.class);
                        }
                        builder.leaveWaypointActionSheet(this.leaveWaypointActionSheet_adapter.read(jsonReader));
                        break;
                    case "completeDeliveryActionSheet":
                        if (this.completeDeliveryActionSheet_adapter == null) {
                            this.completeDeliveryActionSheet_adapter = this.gson.getAdapter(CompleteDeliveryActionSheet.class);
                        }
                        builder.completeDeliveryActionSheet(this.completeDeliveryActionSheet_adapter.read(jsonReader));
                        break;
                    case "confirmTrailerNumberActionV2":
                        if (this.confirmTrailerNumberActionV2_adapter == null) {
                            this.confirmTrailerNumberActionV2_adapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2.class);
                        }
                        builder.confirmTrailerNumberActionV2(this.confirmTrailerNumberActionV2_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.waypointDetailsActionUnionType_adapter == null) {
                            this.waypointDetailsActionUnionType_adapter = this.gson.getAdapter(WaypointDetailsActionUnionType.class);
                        }
                        // The type value is held in a local first so that a null result from its
                        // adapter never reaches builder.type.
                        WaypointDetailsActionUnionType waypointDetailsActionUnionType = this.waypointDetailsActionUnionType_adapter.read(jsonReader);
                        // Only a non-null discriminator replaces the builder's value; otherwise
                        // the builder's own default type stays in place.
                        if (waypointDetailsActionUnionType != null) {
                            builder.type(waypointDetailsActionUnionType);
                        }
                        break;
                    default:
                        // An unrecognised key has its whole value skipped, including nested
                        // objects or arrays, so extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject requires the closing brace. Input cut short or with trailing members left
        // unread fails here with an exception instead of returning a partial action.
        jsonReader.endObject();
        return builder.build();
    }
}
