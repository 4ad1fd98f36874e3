/*
 * Converts BeaconCoalescedTaskData to and from a JSON object with three members:
 * beaconInstructions, a list of BeaconInstruction; beaconState, a BeaconState; and
 * beaconStateString, a plain string. The list and the state are delegated to adapters looked up
 * from the Gson instance on first use and cached in volatile fields, so write and read share them.
 * write emits all three names and writes JSON null for an absent list or state. read takes the
 * members in any order, skips unknown ones and leaves JSON-null members unset.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BeaconCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<BeaconCoalescedTaskData> {
    /**
     * Cached BeaconState adapter, filled by whichever of write or read first handles a non-null
     * state.
     */
    private volatile TypeAdapter<BeaconState> beaconState_adapter;
    private final Gson gson;
    /**
     * Built for the parameterized type ImmutableList of BeaconInstruction and reused after first use.
     */
    private volatile TypeAdapter<ImmutableList<BeaconInstruction>> immutableList__beaconInstruction_adapter;

    public BeaconCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BeaconCoalescedTaskData beaconCoalescedTaskData) throws IOException {
        // A null instance becomes JSON null rather than an object with three null members.
        if (beaconCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("beaconInstructions");
        // A null list is written as JSON null here, which keeps null away from the list adapter.
        if (beaconCoalescedTaskData.beaconInstructions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__beaconInstruction_adapter == null) {
                // getParameterized yields a TypeToken<?>, so getAdapter returns a wildcard
                // adapter. The raw cast lets it be stored as the ImmutableList<BeaconInstruction>
                // adapter, and the compiler leaves that cast unchecked.
                this.immutableList__beaconInstruction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BeaconInstruction.class));
            }
            this.immutableList__beaconInstruction_adapter.write(jsonWriter, beaconCoalescedTaskData.beaconInstructions());
        }
        jsonWriter.name("beaconState");
        // The state gets the same null handling as the list, so either one can be absent
        // independently.
        if (beaconCoalescedTaskData.beaconState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.beaconState_adapter == null) {
                this.beaconState_adapter = this.gson.getAdapter(BeaconState.class);
            }
            this.beaconState_adapter.write(jsonWriter, beaconCoalescedTaskData.beaconState());
        }
        // beaconStateString is written separately from beaconState, with no check that the two
        // agree.
        jsonWriter.name("beaconStateString");
        jsonWriter.value(beaconCoalescedTaskData.beaconStateString());
        jsonWriter.endObject();
    }

    @Override
    public BeaconCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BeaconCoalescedTaskData.Builder builder = BeaconCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON-null member is consumed here, so neither nested adapter is ever asked to read
            // a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. The hash tests route the name to one candidate and equals
                // confirms it: beaconInstructions gives 0, beaconState gives 1, beaconStateString
                // gives 2, and any other name keeps 65535.
                c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1475090146) {
                    if (hashCode != -312246263) {
                        if (hashCode == 1792610989 && nextName.equals("beaconState")) {
                            c = 1;
                        }
                    } else {
                        if (nextName.equals("beaconInstructions")) {
                            c = 0;
                        }
                    }
                } else {
                    if (nextName.equals("beaconStateString")) {
                        c = 2;
                    }
                }
                if (c == 0) {
                    if (this.immutableList__beaconInstruction_adapter == null) {
                        this.immutableList__beaconInstruction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BeaconInstruction.class));
                    }
                    // The list adapter's result goes to the builder as is; a JSON-null list never
                    // reaches this point because it was consumed above.
                    builder.beaconInstructions(this.immutableList__beaconInstruction_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.beaconState_adapter == null) {
                        this.beaconState_adapter = this.gson.getAdapter(BeaconState.class);
                    }
                    // A null result from the state adapter leaves beaconState unset instead of
                    // passing null to the builder.
                    BeaconState read = this.beaconState_adapter.read(jsonReader);
                    if (read != null) {
                        builder.beaconState(read);
                    }
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextString accepts a string or number token; an object or array here throws
                    // IllegalStateException.
                    builder.beaconStateString(jsonReader.nextString());
                }
            }
        }
        // The builder runs only after the closing brace is consumed, so a reader error leaves no
        // partly built instance behind.
        jsonReader.endObject();
        return builder.build();
    }
}
