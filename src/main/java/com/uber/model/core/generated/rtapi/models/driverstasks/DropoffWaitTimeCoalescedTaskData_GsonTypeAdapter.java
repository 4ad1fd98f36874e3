/*
 * Converts DropoffWaitTimeCoalescedTaskData to and from a JSON object holding waitTimeThresholdSec
 * and globalProductType. The threshold is written directly as a JSON value and read with nextInt,
 * while globalProductType goes through Gson's GlobalProductType adapter, cached on first use. read
 * skips nulls and unknown keys and sets the product type only when its adapter returns a non-null
 * result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DropoffWaitTimeCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<DropoffWaitTimeCoalescedTaskData> {
    private volatile TypeAdapter<GlobalProductType> globalProductType_adapter;
    private final Gson gson;

    public DropoffWaitTimeCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DropoffWaitTimeCoalescedTaskData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("waitTimeThresholdSec");
        // The threshold goes straight to out.value with no null branch of its own, unlike
        // globalProductType below.
        out.value(value.waitTimeThresholdSec());
        out.name("globalProductType");
        if (value.globalProductType() == null) {
            out.nullValue();
        } else {
            if (globalProductType_adapter == null) {
                globalProductType_adapter = gson.getAdapter(GlobalProductType.class);
            }
            globalProductType_adapter.write(out, value.globalProductType());
        }
        out.endObject();
    }

    @Override
    public DropoffWaitTimeCoalescedTaskData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DropoffWaitTimeCoalescedTaskData.Builder builder = DropoffWaitTimeCoalescedTaskData.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            char c;
            // Hash then equals; a name that hits case -1274752730 but is not "globalProductType"
            // falls through, fails the "waitTimeThresholdSec" check too, and lands on 65535.
            switch (name.hashCode()) {
                case -1274752730:
                    if (name.equals("globalProductType")) {
                        c = 1;
                        break;
                    }
                case 548711144:
                    if (name.equals("waitTimeThresholdSec")) {
                        c = 0;
                        break;
                    }
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    // nextInt throws NumberFormatException for a value that is not an int, e.g.
                    // 12.5 or a number beyond int range, which aborts the whole read.
                    builder.waitTimeThresholdSec(in.nextInt());
                    break;
                case 1:
                    if (globalProductType_adapter == null) {
                        globalProductType_adapter = gson.getAdapter(GlobalProductType.class);
                    }
                    GlobalProductType read = globalProductType_adapter.read(in);
                    // Unlike the other members, the adapter's result is checked, so a null from
                    // GlobalProductType's adapter leaves the builder's product type unset instead
                    // of passing null.
                    if (read != null) {
                        builder.globalProductType(read);
                        break;
                    } else {
                        break;
                    }
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
