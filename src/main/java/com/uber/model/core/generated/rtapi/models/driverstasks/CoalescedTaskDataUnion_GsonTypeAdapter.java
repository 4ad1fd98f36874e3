/*
 * Converts CoalescedTaskDataUnion to and from a JSON object through Gson. write emits one key per
 * union member in a fixed order, with JSON null for each member the value lacks, and then a
 * closing "type" key. read takes the object's keys in whatever order they arrive, maps each known
 * key to a small char index that selects the matching builder setter, and skips unknown keys. Both
 * methods fetch the member types' adapters from the shared Gson on first use and cache them in
 * volatile fields, which either method may fill and both reuse.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


/**
 * The count of one matches the constructor below, whose only parameter is the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CoalescedTaskDataUnion_GsonTypeAdapter extends TypeAdapter<CoalescedTaskDataUnion> {
    /**
     * Each adapter field starts null and is set by whichever of write or read first needs that
     * type. Because the field is volatile, a stored adapter is visible to other threads. Two
     * threads arriving at the same time may each call getAdapter, and the later assignment simply
     * replaces the earlier one.
     */
    private volatile TypeAdapter<AutoForegroundCoalescedTaskData> autoForegroundCoalescedTaskData_adapter;
    private volatile TypeAdapter<AutomateDoCardCoalescedTaskData> automateDoCardCoalescedTaskData_adapter;
    private volatile TypeAdapter<BeaconCoalescedTaskData> beaconCoalescedTaskData_adapter;
    private volatile TypeAdapter<CoalescedTaskDataUnionUnionType> coalescedTaskDataUnionUnionType_adapter;
    private volatile TypeAdapter<DeliveryRatingCoalescedTaskData> deliveryRatingCoalescedTaskData_adapter;
    private volatile TypeAdapter<DisableActionCoalescedTaskData> disableActionCoalescedTaskData_adapter;
    private volatile TypeAdapter<DropoffWaitTimeCoalescedTaskData> dropoffWaitTimeCoalescedTaskData_adapter;
    private volatile TypeAdapter<IsEmergencyLocationSharingAvailableCoalescedTaskData> isEmergencyLocationSharingAvailableCoalescedTaskData_adapter;
    private volatile TypeAdapter<ManualWaitTimerEnabledCoalescedTaskData> manualWaitTimerEnabledCoalescedTaskData_adapter;
    private volatile TypeAdapter<NavigateCoalescedTaskData> navigateCoalescedTaskData_adapter;
    private volatile TypeAdapter<PinEntryCoalescedTaskData> pinEntryCoalescedTaskData_adapter;
    private volatile TypeAdapter<SpotQualityCoalescedTaskData> spotQualityCoalescedTaskData_adapter;
    private volatile TypeAdapter<WaitTimeCoalescedTaskData> waitTimeCoalescedTaskData_adapter;
    /**
     * Supplies every nested adapter and is never reassigned after construction.
     */
    private final Gson gson;

    /**
     * Only stores gson. No member adapter is resolved until write or read runs, so building this
     * adapter does not touch the member types.
     */
    public CoalescedTaskDataUnion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Always writes the same twelve member keys plus type. For example, a union with only
     * navigateCoalescedTaskData set still yields eleven other member keys, each with a null value.
     */
    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, CoalescedTaskDataUnion coalescedTaskDataUnion) throws IOException {
        // A null union becomes a bare JSON null rather than an empty object, and read turns that
        // null back into null.
        if (coalescedTaskDataUnion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each member follows the same pattern: the name first, then either null or the nested
        // adapter's output. JsonWriter needs a value after every name before the next name or
        // endObject.
        jsonWriter.name("waitTimeCoalescedTaskData");
        if (coalescedTaskDataUnion.waitTimeCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            // Resolving the adapter here rather than in the constructor means a member type is
            // looked up from Gson only when a value of that type is first written or read.
            if (this.waitTimeCoalescedTaskData_adapter == null) {
                this.waitTimeCoalescedTaskData_adapter = this.gson.getAdapter(WaitTimeCoalescedTaskData.class);
            }
            // The nested adapter writes the member's full JSON value, which may itself be an
            // object. Null members never reach it because of the check above.
            this.waitTimeCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.waitTimeCoalescedTaskData());
        }
        jsonWriter.name("navigateCoalescedTaskData");
        if (coalescedTaskDataUnion.navigateCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.navigateCoalescedTaskData_adapter == null) {
                this.navigateCoalescedTaskData_adapter = this.gson.getAdapter(NavigateCoalescedTaskData.class);
            }
            this.navigateCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.navigateCoalescedTaskData());
        }
        jsonWriter.name("deliveryRatingCoalescedTaskData");
        if (coalescedTaskDataUnion.deliveryRatingCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deliveryRatingCoalescedTaskData_adapter == null) {
                this.deliveryRatingCoalescedTaskData_adapter = this.gson.getAdapter(DeliveryRatingCoalescedTaskData.class);
            }
            this.deliveryRatingCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.deliveryRatingCoalescedTaskData());
        }
        jsonWriter.name("dropoffWaitTimeCoalescedTaskData");
        if (coalescedTaskDataUnion.dropoffWaitTimeCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dropoffWaitTimeCoalescedTaskData_adapter == null) {
                this.dropoffWaitTimeCoalescedTaskData_adapter = this.gson.getAdapter(DropoffWaitTimeCoalescedTaskData.class);
            }
            this.dropoffWaitTimeCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.dropoffWaitTimeCoalescedTaskData());
        }
        jsonWriter.name("automateDoCardCoalescedTaskData");
        if (coalescedTaskDataUnion.automateDoCardCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.automateDoCardCoalescedTaskData_adapter == null) {
                this.automateDoCardCoalescedTaskData_adapter = this.gson.getAdapter(AutomateDoCardCoalescedTaskData.class);
            }
            this.automateDoCardCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.automateDoCardCoalescedTaskData());
        }
        jsonWriter.name("autoForegroundCoalescedTaskData");
        if (coalescedTaskDataUnion.autoForegroundCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.autoForegroundCoalescedTaskData_adapter == null) {
                this.autoForegroundCoalescedTaskData_adapter = this.gson.getAdapter(AutoForegroundCoalescedTaskData.class);
            }
            this.autoForegroundCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.autoForegroundCoalescedTaskData());
        }
        jsonWriter.name("spotQualityCoalescedTaskData");
        if (coalescedTaskDataUnion.spotQualityCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.spotQualityCoalescedTaskData_adapter == null) {
                this.spotQualityCoalescedTaskData_adapter = this.gson.getAdapter(SpotQualityCoalescedTaskData.class);
            }
            this.spotQualityCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.spotQualityCoalescedTaskData());
        }
        jsonWriter.name("isEmergencyLocationSharingAvailableCoalescedTaskData");
        if (coalescedTaskDataUnion.isEmergencyLocationSharingAvailableCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.isEmergencyLocationSharingAvailableCoalescedTaskData_adapter == null) {
                this.isEmergencyLocationSharingAvailableCoalescedTaskData_adapter = this.gson.getAdapter(IsEmergencyLocationSharingAvailableCoalescedTaskData.class);
            }
            this.isEmergencyLocationSharingAvailableCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.isEmergencyLocationSharingAvailableCoalescedTaskData());
        }
        jsonWriter.name("disableActionCoalescedTaskData");
        if (coalescedTaskDataUnion.disableActionCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.disableActionCoalescedTaskData_adapter == null) {
                this.disableActionCoalescedTaskData_adapter = this.gson.getAdapter(DisableActionCoalescedTaskData.class);
            }
            this.disableActionCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.disableActionCoalescedTaskData());
        }
        jsonWriter.name("pinEntryCoalescedTaskData");
        if (coalescedTaskDataUnion.pinEntryCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pinEntryCoalescedTaskData_adapter == null) {
                this.pinEntryCoalescedTaskData_adapter = this.gson.getAdapter(PinEntryCoalescedTaskData.class);
            }
            this.pinEntryCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.pinEntryCoalescedTaskData());
        }
        jsonWriter.name("manualWaitTimerEnabledCoalescedTaskData");
        if (coalescedTaskDataUnion.manualWaitTimerEnabledCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.manualWaitTimerEnabledCoalescedTaskData_adapter == null) {
                this.manualWaitTimerEnabledCoalescedTaskData_adapter = this.gson.getAdapter(ManualWaitTimerEnabledCoalescedTaskData.class);
            }
            this.manualWaitTimerEnabledCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.manualWaitTimerEnabledCoalescedTaskData());
        }
        jsonWriter.name("beaconCoalescedTaskData");
        if (coalescedTaskDataUnion.beaconCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.beaconCoalescedTaskData_adapter == null) {
                this.beaconCoalescedTaskData_adapter = this.gson.getAdapter(BeaconCoalescedTaskData.class);
            }
            this.beaconCoalescedTaskData_adapter.write(jsonWriter, coalescedTaskDataUnion.beaconCoalescedTaskData());
        }
        // type is written after all members. With Gson's enum handling the constant becomes its
        // @SerializedName string, so NAVIGATE_COALESCED_TASK_DATA is written as
        // "navigateCoalescedTaskData".
        jsonWriter.name("type");
        if (coalescedTaskDataUnion.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coalescedTaskDataUnionUnionType_adapter == null) {
                this.coalescedTaskDataUnionUnionType_adapter = this.gson.getAdapter(CoalescedTaskDataUnionUnionType.class);
            }
            this.coalescedTaskDataUnionUnionType_adapter.write(jsonWriter, coalescedTaskDataUnion.type());
        }
        jsonWriter.endObject();
    }

    /**
     * Builds the union through CoalescedTaskDataUnion.builder(), calling one setter for each
     * recognized non-null key. Keys may arrive in any order, and a repeated key calls its setter
     * again with the later value.
     */
    @Override // TypeAdapter
    public CoalescedTaskDataUnion read(JsonReader jsonReader) throws IOException {
        // Consuming the null token keeps the reader in step with the enclosing structure.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Anything other than an object at this point, such as an array or a string, makes
        // beginObject throw, so the union must arrive as a JSON object or as null.
        jsonReader.beginObject();
        CoalescedTaskDataUnion.Builder builder = CoalescedTaskDataUnion.builder();
        // hasNext turns false at the closing brace. An empty object {} therefore reaches build
        // with no setter called.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member or type given as an explicit null is consumed and leaves the builder
            // untouched, so {"beaconCoalescedTaskData":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is Character.MAX_VALUE and matches none of the branches below, so it marks
                // an unrecognized key. The switch replaces it with the member's index, some
                // written as char escapes: '\t' is 9, '\n' is 10, '\f' is 12 and '\r' is 13.
                char c = 65535;
                // Example: the key "beaconCoalescedTaskData" sets c to '\r' (13), and the if-chain
                // below sends it to the beacon adapter. A key such as "extra" leaves c at 65535
                // and reaches skipValue.
                switch (nextName) {
                    case "disableActionCoalescedTaskData":
                        c = '\t';
                        break;
                    case "spotQualityCoalescedTaskData":
                        c = 7;
                        break;
                    case "navigateCoalescedTaskData":
                        c = 1;
                        break;
                    case "autoForegroundCoalescedTaskData":
                        c = 6;
                        break;
                    case "waitTimeCoalescedTaskData":
                        c = 0;
                        break;
                    case "beaconCoalescedTaskData":
                        c = '\r';
                        break;
                    case "pinEntryCoalescedTaskData":
                        c = '\n';
                        break;
                    case "deliveryRatingCoalescedTaskData":
                        c = 2;
                        break;
                    case "type":
                        c = '\f';
                        break;
                    case "isEmergencyLocationSharingAvailableCoalescedTaskData":
                        c = 8;
                        break;
                    case "dropoffWaitTimeCoalescedTaskData":
                        c = 3;
                        break;
                    case "manualWaitTimerEnabledCoalescedTaskData":
                        c = 11;
                        break;
                    case "automateDoCardCoalescedTaskData":
                        c = 4;
                        break;
                }
                // Each branch resolves its adapter lazily, as write does, and hands the reader to
                // it, so the nested adapter consumes exactly that member's value.
                if (c == 0) {
                    if (this.waitTimeCoalescedTaskData_adapter == null) {
                        this.waitTimeCoalescedTaskData_adapter = this.gson.getAdapter(WaitTimeCoalescedTaskData.class);
                    }
                    // Member values go to their setters exactly as the nested adapter returns
                    // them, with no null filtering, unlike type below.
                    builder.waitTimeCoalescedTaskData(this.waitTimeCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.navigateCoalescedTaskData_adapter == null) {
                        this.navigateCoalescedTaskData_adapter = this.gson.getAdapter(NavigateCoalescedTaskData.class);
                    }
                    builder.navigateCoalescedTaskData(this.navigateCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.deliveryRatingCoalescedTaskData_adapter == null) {
                        this.deliveryRatingCoalescedTaskData_adapter = this.gson.getAdapter(DeliveryRatingCoalescedTaskData.class);
                    }
                    builder.deliveryRatingCoalescedTaskData(this.deliveryRatingCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.dropoffWaitTimeCoalescedTaskData_adapter == null) {
                        this.dropoffWaitTimeCoalescedTaskData_adapter = this.gson.getAdapter(DropoffWaitTimeCoalescedTaskData.class);
                    }
                    builder.dropoffWaitTimeCoalescedTaskData(this.dropoffWaitTimeCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.automateDoCardCoalescedTaskData_adapter == null) {
                        this.automateDoCardCoalescedTaskData_adapter = this.gson.getAdapter(AutomateDoCardCoalescedTaskData.class);
                    }
                    builder.automateDoCardCoalescedTaskData(this.automateDoCardCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.autoForegroundCoalescedTaskData_adapter == null) {
                        this.autoForegroundCoalescedTaskData_adapter = this.gson.getAdapter(AutoForegroundCoalescedTaskData.class);
                    }
                    builder.autoForegroundCoalescedTaskData(this.autoForegroundCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 7) {
                    if (this.spotQualityCoalescedTaskData_adapter == null) {
                        this.spotQualityCoalescedTaskData_adapter = this.gson.getAdapter(SpotQualityCoalescedTaskData.class);
                    }
                    builder.spotQualityCoalescedTaskData(this.spotQualityCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == '\b') {
                    if (this.isEmergencyLocationSharingAvailableCoalescedTaskData_adapter == null) {
                        this.isEmergencyLocationSharingAvailableCoalescedTaskData_adapter = this.gson.getAdapter(IsEmergencyLocationSharingAvailableCoalescedTaskData.class);
                    }
                    builder.isEmergencyLocationSharingAvailableCoalescedTaskData(this.isEmergencyLocationSharingAvailableCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == '\t') {
                    if (this.disableActionCoalescedTaskData_adapter == null) {
                        this.disableActionCoalescedTaskData_adapter = this.gson.getAdapter(DisableActionCoalescedTaskData.class);
                    }
                    builder.disableActionCoalescedTaskData(this.disableActionCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == '\n') {
                    if (this.pinEntryCoalescedTaskData_adapter == null) {
                        this.pinEntryCoalescedTaskData_adapter = this.gson.getAdapter(PinEntryCoalescedTaskData.class);
                    }
                    builder.pinEntryCoalescedTaskData(this.pinEntryCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == 11) {
                    if (this.manualWaitTimerEnabledCoalescedTaskData_adapter == null) {
                        this.manualWaitTimerEnabledCoalescedTaskData_adapter = this.gson.getAdapter(ManualWaitTimerEnabledCoalescedTaskData.class);
                    }
                    builder.manualWaitTimerEnabledCoalescedTaskData(this.manualWaitTimerEnabledCoalescedTaskData_adapter.read(jsonReader));
                } else if (c == '\r') {
                    if (this.beaconCoalescedTaskData_adapter == null) {
                        this.beaconCoalescedTaskData_adapter = this.gson.getAdapter(BeaconCoalescedTaskData.class);
                    }
                    builder.beaconCoalescedTaskData(this.beaconCoalescedTaskData_adapter.read(jsonReader));
                } else if (c != '\f') {
                    jsonReader.skipValue();
                } else {
                    if (this.coalescedTaskDataUnionUnionType_adapter == null) {
                        this.coalescedTaskDataUnionUnionType_adapter = this.gson.getAdapter(CoalescedTaskDataUnionUnionType.class);
                    }
                    // Gson's default enum handling returns null for a string that matches no
                    // @SerializedName. Such a null is dropped here, so builder.type is not called
                    // for it.
                    CoalescedTaskDataUnionUnionType read = this.coalescedTaskDataUnionUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // endObject consumes the closing brace, so build runs only after the whole object has been
        // read and leaves the reader just past it.
        jsonReader.endObject();
        return builder.build();
    }
}
