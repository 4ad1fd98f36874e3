/*
 * Serializes TimePickerConfigurationInfo as a JSON object with seven members, and reads it back
 * through its builder. Four adapters, fetched lazily from the given Gson, cover these members: one
 * for SnackBarInfo, and one each for IconMessageItemViewModel, PickerHeaderPayload and
 * DisclaimerPayload. Each of the last three serves both a pickup member and a drop-off member.
 * Writing emits every key in a fixed order, with JSON null for absent fields. Reading accepts any
 * order, skips unknown keys and leaves fields unset for JSON null members.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TimePickerConfigurationInfo_GsonTypeAdapter extends TypeAdapter<TimePickerConfigurationInfo> {
    /**
     * Adapters start null and are filled on first use by read or write. volatile makes the stored
     * reference visible to other threads; a race at worst repeats the getAdapter call.
     */
    private volatile TypeAdapter<DisclaimerPayload> disclaimerPayload_adapter;
    private volatile TypeAdapter<IconMessageItemViewModel> iconMessageItemViewModel_adapter;
    private volatile TypeAdapter<PickerHeaderPayload> pickerHeaderPayload_adapter;
    /**
     * Nested SnackBarInfo values are handled by whatever adapter Gson returns for that class, not
     * by code in this adapter.
     */
    private volatile TypeAdapter<SnackBarInfo> snackBarInfo_adapter;
    private final Gson gson;

    public TimePickerConfigurationInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TimePickerConfigurationInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("snackBarInfo");
        if (value.snackBarInfo() == null) {
            out.nullValue();
        } else {
            if (this.snackBarInfo_adapter == null) {
                this.snackBarInfo_adapter = this.gson.getAdapter(SnackBarInfo.class);
            }
            this.snackBarInfo_adapter.write(out, value.snackBarInfo());
        }
        out.name("pickupMessageItemViewModel");
        if (value.pickupMessageItemViewModel() == null) {
            out.nullValue();
        } else {
            if (this.iconMessageItemViewModel_adapter == null) {
                this.iconMessageItemViewModel_adapter = this.gson.getAdapter(IconMessageItemViewModel.class);
            }
            this.iconMessageItemViewModel_adapter.write(out, value.pickupMessageItemViewModel());
        }
        // Key spellings differ between members: "dropOffMessageItemViewModel" has a capital O,
        // while the payload keys use "dropoff". JSON keys are case-sensitive, and the read switch
        // below uses the same spellings, so a rename must change both places.
        out.name("dropOffMessageItemViewModel");
        if (value.dropOffMessageItemViewModel() == null) {
            out.nullValue();
        } else {
            // The adapter is checked again because the pickup branch above is skipped when that
            // field is null, which leaves the shared adapter unset.
            if (this.iconMessageItemViewModel_adapter == null) {
                this.iconMessageItemViewModel_adapter = this.gson.getAdapter(IconMessageItemViewModel.class);
            }
            this.iconMessageItemViewModel_adapter.write(out, value.dropOffMessageItemViewModel());
        }
        out.name("pickupPickerHeaderPayload");
        if (value.pickupPickerHeaderPayload() == null) {
            out.nullValue();
        } else {
            if (this.pickerHeaderPayload_adapter == null) {
                this.pickerHeaderPayload_adapter = this.gson.getAdapter(PickerHeaderPayload.class);
            }
            this.pickerHeaderPayload_adapter.write(out, value.pickupPickerHeaderPayload());
        }
        out.name("dropoffPickerHeaderPayload");
        if (value.dropoffPickerHeaderPayload() == null) {
            out.nullValue();
        } else {
            // The same applies here: a null pickupPickerHeaderPayload means the shared header
            // adapter may not exist yet.
            if (this.pickerHeaderPayload_adapter == null) {
                this.pickerHeaderPayload_adapter = this.gson.getAdapter(PickerHeaderPayload.class);
            }
            this.pickerHeaderPayload_adapter.write(out, value.dropoffPickerHeaderPayload());
        }
        out.name("pickupDisclaimerPayload");
        if (value.pickupDisclaimerPayload() == null) {
            out.nullValue();
        } else {
            if (this.disclaimerPayload_adapter == null) {
                this.disclaimerPayload_adapter = this.gson.getAdapter(DisclaimerPayload.class);
            }
            this.disclaimerPayload_adapter.write(out, value.pickupDisclaimerPayload());
        }
        out.name("dropoffDisclaimerPayload");
        if (value.dropoffDisclaimerPayload() == null) {
            out.nullValue();
        } else {
            // The same applies to disclaimers: the pickup branch may not have run, so the shared
            // adapter is checked before use.
            if (this.disclaimerPayload_adapter == null) {
                this.disclaimerPayload_adapter = this.gson.getAdapter(DisclaimerPayload.class);
            }
            this.disclaimerPayload_adapter.write(out, value.dropoffDisclaimerPayload());
        }
        out.endObject();
    }

    @Override
    public TimePickerConfigurationInfo read(JsonReader in) throws IOException {
        // The builder is made before the null check; a JSON null root returns null and build is
        // never reached.
        TimePickerConfigurationInfo.Builder builder = TimePickerConfigurationInfo.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A JSON null member is consumed and ignored, so {"snackBarInfo": null} leaves the
            // builder in the same state as {}.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 stays set when the key matches none of the seven cases, which leads the
                // second switch to skipValue.
                char c = 65535;
                // Keys must match exactly, including case. For example,
                // "dropoffMessageItemViewModel" with a lowercase o matches nothing, and its value
                // is skipped.
                switch (_name) {
                    case "snackBarInfo":
                        c = 0;
                        break;
                    case "pickupMessageItemViewModel":
                        c = 1;
                        break;
                    case "dropOffMessageItemViewModel":
                        c = 2;
                        break;
                    case "pickupPickerHeaderPayload":
                        c = 3;
                        break;
                    case "dropoffPickerHeaderPayload":
                        c = 4;
                        break;
                    case "pickupDisclaimerPayload":
                        c = 5;
                        break;
                    case "dropoffDisclaimerPayload":
                        c = 6;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.snackBarInfo_adapter == null) {
                            this.snackBarInfo_adapter = this.gson.getAdapter(SnackBarInfo.class);
                        }
                        builder.snackBarInfo(this.snackBarInfo_adapter.read(in));
                        break;
                    case 1:
                        if (this.iconMessageItemViewModel_adapter == null) {
                            this.iconMessageItemViewModel_adapter = this.gson.getAdapter(IconMessageItemViewModel.class);
                        }
                        builder.pickupMessageItemViewModel(this.iconMessageItemViewModel_adapter.read(in));
                        break;
                    case 2:
                        if (this.iconMessageItemViewModel_adapter == null) {
                            this.iconMessageItemViewModel_adapter = this.gson.getAdapter(IconMessageItemViewModel.class);
                        }
                        builder.dropOffMessageItemViewModel(this.iconMessageItemViewModel_adapter.read(in));
                        break;
                    case 3:
                        if (this.pickerHeaderPayload_adapter == null) {
                            this.pickerHeaderPayload_adapter = this.gson.getAdapter(PickerHeaderPayload.class);
                        }
                        builder.pickupPickerHeaderPayload(this.pickerHeaderPayload_adapter.read(in));
                        break;
                    case 4:
                        if (this.pickerHeaderPayload_adapter == null) {
                            this.pickerHeaderPayload_adapter = this.gson.getAdapter(PickerHeaderPayload.class);
                        }
                        builder.dropoffPickerHeaderPayload(this.pickerHeaderPayload_adapter.read(in));
                        break;
                    case 5:
                        if (this.disclaimerPayload_adapter == null) {
                            this.disclaimerPayload_adapter = this.gson.getAdapter(DisclaimerPayload.class);
                        }
                        builder.pickupDisclaimerPayload(this.disclaimerPayload_adapter.read(in));
                        break;
                    case 6:
                        if (this.disclaimerPayload_adapter == null) {
                            this.disclaimerPayload_adapter = this.gson.getAdapter(DisclaimerPayload.class);
                        }
                        builder.dropoffDisclaimerPayload(this.disclaimerPayload_adapter.read(in));
                        break;
                    default:
                        // skipValue consumes the unknown member's entire value, nested structures
                        // included, so the loop continues at the next key.
                        in.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace once every member has been handled. Without it, the
        // reader would be left inside the object when control returns to the caller.
        in.endObject();
        return builder.build();
    }
}
