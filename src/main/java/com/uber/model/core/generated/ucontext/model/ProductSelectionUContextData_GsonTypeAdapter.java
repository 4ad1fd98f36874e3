/*
 * Streams ProductSelectionUContextData to JSON and rebuilds it through the class's builder. Nested
 * values (locations, product and ride types, the request flow type and the pickup instant) go to
 * adapters that are fetched from the injected Gson on first use and kept in per-field fields.
 * Numbers and strings go straight through JsonWriter and JsonReader. write emits every key in a
 * fixed order, and read accepts keys in any order. read hands each recognised value to the
 * matching builder setter and calls build only once the object closes.
 */
package com.uber.model.core.generated.ucontext.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rider.models.product.TargetProductType;
import com.uber.model.core.generated.rider.models.scheduled_rides.ScheduledRideType;
import com.uber.model.core.generated.rtapi.models.location.Location;
import okio.ByteString;
import org.threeten.bp.Instant;
import java.io.IOException;

/**
 * Reads and writes ProductSelectionUContextData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductSelectionUContextData_GsonTypeAdapter extends TypeAdapter<ProductSelectionUContextData> {
    /**
     * Supplies every delegate adapter, so the Gson passed in decides how nested values are
     * encoded, including Instant and ImmutableList.
     */
    private final Gson gson;
    /**
     * Each delegate field starts null and is filled on the first write or read that needs it.
     * volatile makes a filled value visible to other threads, and a race between two threads only
     * repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<Location> pickup_adapter;
    /**
     * pickup and destination each have their own Location field, and each is filled on its own
     * first use.
     */
    private volatile TypeAdapter<Location> destination_adapter;
    private volatile TypeAdapter<TargetProductType> targetProductType_adapter;
    private volatile TypeAdapter<ScheduledRideType> scheduledRideType_adapter;
    /**
     * getAdapter returns a wildcard-typed adapter for the parameterized ImmutableList<Location>
     * type, hence the unchecked casts wherever this field is assigned.
     */
    private volatile TypeAdapter<ImmutableList<Location>> viaLocations_adapter;
    private volatile TypeAdapter<ProductSelectionRequestFlowType> productSelectionRequestFlowType_adapter;
    private volatile TypeAdapter<Instant> targetPickupTime_adapter;

    public ProductSelectionUContextData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductSelectionUContextData value) throws IOException {
        // A null object becomes a bare JSON null with no braces, which matches the null check at
        // the start of read.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is written before its value is checked, so every non-null object carries all
        // twelve keys, with either a value or null.
        jsonWriter.name("pickup");
        if (value.pickup() == null) {
            jsonWriter.nullValue();
        } else {
            if (pickup_adapter == null) {
                pickup_adapter = gson.getAdapter(Location.class);
            }
            pickup_adapter.write(jsonWriter, value.pickup());
        }
        jsonWriter.name("destination");
        if (value.destination() == null) {
            jsonWriter.nullValue();
        } else {
            if (destination_adapter == null) {
                destination_adapter = gson.getAdapter(Location.class);
            }
            destination_adapter.write(jsonWriter, value.destination());
        }
        jsonWriter.name("targetProductType");
        if (value.targetProductType() == null) {
            jsonWriter.nullValue();
        } else {
            if (targetProductType_adapter == null) {
                targetProductType_adapter = gson.getAdapter(TargetProductType.class);
            }
            targetProductType_adapter.write(jsonWriter, value.targetProductType());
        }
        jsonWriter.name("scheduledRideType");
        if (value.scheduledRideType() == null) {
            jsonWriter.nullValue();
        } else {
            if (scheduledRideType_adapter == null) {
                scheduledRideType_adapter = gson.getAdapter(ScheduledRideType.class);
            }
            scheduledRideType_adapter.write(jsonWriter, value.scheduledRideType());
        }
        jsonWriter.name("viaLocations");
        if (value.viaLocations() == null) {
            jsonWriter.nullValue();
        } else {
            if (viaLocations_adapter == null) {
                viaLocations_adapter = (TypeAdapter<ImmutableList<Location>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Location.class));
            }
            viaLocations_adapter.write(jsonWriter, value.viaLocations());
        }
        jsonWriter.name("hourlySelectionDurationInMin");
        // These plain fields have no separate null branch; each value goes to JsonWriter's value
        // overload for its type, unlike the adapter-backed fields.
        jsonWriter.value(value.hourlySelectionDurationInMin());
        jsonWriter.name("cityId");
        jsonWriter.value(value.cityId());
        jsonWriter.name("productSelectionRequestFlowType");
        if (value.productSelectionRequestFlowType() == null) {
            jsonWriter.nullValue();
        } else {
            if (productSelectionRequestFlowType_adapter == null) {
                productSelectionRequestFlowType_adapter = gson.getAdapter(ProductSelectionRequestFlowType.class);
            }
            productSelectionRequestFlowType_adapter.write(jsonWriter, value.productSelectionRequestFlowType());
        }
        jsonWriter.name("profileUuid");
        jsonWriter.value(value.profileUuid());
        jsonWriter.name("profileType");
        jsonWriter.value(value.profileType());
        jsonWriter.name("fareRequestHash");
        jsonWriter.value(value.fareRequestHash());
        jsonWriter.name("targetPickupTime");
        if (value.targetPickupTime() == null) {
            jsonWriter.nullValue();
        } else {
            // targetPickupTime is encoded by whatever Instant adapter the Gson instance provides,
            // so this class fixes no date format.
            if (targetPickupTime_adapter == null) {
                targetPickupTime_adapter = gson.getAdapter(Instant.class);
            }
            targetPickupTime_adapter.write(jsonWriter, value.targetPickupTime());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductSelectionUContextData read(JsonReader jsonReader) throws IOException {
        // Peeking before beginObject lets a JSON null stand for the whole object. Any other
        // non-object token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ProductSelectionUContextData.Builder builder = ProductSelectionUContextData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed with nextNull before continuing. Otherwise the next
            // nextName call would meet a value token and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. If a key repeats, its setter runs again and the last
            // value wins.
            switch (name) {
                case "pickup":
                    if (pickup_adapter == null) {
                        pickup_adapter = gson.getAdapter(Location.class);
                    }
                    builder.pickup(pickup_adapter.read(jsonReader));
                    break;
                case "destination":
                    if (destination_adapter == null) {
                        destination_adapter = gson.getAdapter(Location.class);
                    }
                    builder.destination(destination_adapter.read(jsonReader));
                    break;
                case "targetProductType":
                    if (targetProductType_adapter == null) {
                        targetProductType_adapter = gson.getAdapter(TargetProductType.class);
                    }
                    builder.targetProductType(targetProductType_adapter.read(jsonReader));
                    break;
                case "scheduledRideType":
                    if (scheduledRideType_adapter == null) {
                        scheduledRideType_adapter = gson.getAdapter(ScheduledRideType.class);
                    }
                    builder.scheduledRideType(scheduledRideType_adapter.read(jsonReader));
                    break;
                case "viaLocations":
                    if (viaLocations_adapter == null) {
                        viaLocations_adapter = (TypeAdapter<ImmutableList<Location>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Location.class));
                    }
                    builder.viaLocations(viaLocations_adapter.read(jsonReader));
                    break;
                case "hourlySelectionDurationInMin":
                    // nextInt also accepts a quoted integer, so 90 and "90" both set 90. A value
                    // such as 90.5 throws NumberFormatException and aborts the whole read.
                    builder.hourlySelectionDurationInMin(jsonReader.nextInt());
                    break;
                case "cityId":
                    // nextString returns numbers as text too, so a numeric cityId such as 12 is
                    // stored as "12".
                    builder.cityId(jsonReader.nextString());
                    break;
                case "productSelectionRequestFlowType":
                    if (productSelectionRequestFlowType_adapter == null) {
                        productSelectionRequestFlowType_adapter = gson.getAdapter(ProductSelectionRequestFlowType.class);
                    }
                    builder.productSelectionRequestFlowType(productSelectionRequestFlowType_adapter.read(jsonReader));
                    break;
                case "profileUuid":
                    builder.profileUuid(jsonReader.nextString());
                    break;
                case "profileType":
                    builder.profileType(jsonReader.nextString());
                    break;
                case "fareRequestHash":
                    builder.fareRequestHash(jsonReader.nextString());
                    break;
                case "targetPickupTime":
                    if (targetPickupTime_adapter == null) {
                        targetPickupTime_adapter = gson.getAdapter(Instant.class);
                    }
                    builder.targetPickupTime(targetPickupTime_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, including any nested objects or arrays,
                    // so an unrecognised key cannot desynchronise the reader.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that an enclosing reader resumes at the next token. build
        // runs only after the whole object has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
