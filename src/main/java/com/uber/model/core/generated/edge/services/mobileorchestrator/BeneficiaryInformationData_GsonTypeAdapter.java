/*
 * Converts BeneficiaryInformationData to and from JSON. The object carries four strings for name
 * parts and date of birth, a nested address handled by a delegate adapter, and a numeric
 * percentage allocation. Writing emits all six keys in a fixed order. Reading accepts any order,
 * ignores unknown keys, and builds the result from a builder once the object closes. The address
 * delegate is fetched lazily and shared by read and write.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BeneficiaryInformationData_GsonTypeAdapter extends TypeAdapter<BeneficiaryInformationData> {
    private final Gson gson;
    /**
     * The address delegate is fetched from gson on first need and then reused; because the field
     * is volatile, other threads see the stored adapter.
     */
    private volatile TypeAdapter<MXAddressPageData> mXAddressPageData_adapter;

    public BeneficiaryInformationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BeneficiaryInformationData beneficiaryInformationData) throws IOException {
        if (beneficiaryInformationData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this order. The c codes in read follow the same sequence, from 0 for
        // the first name up to 5 for the allocation.
        jsonWriter.name("beneficiaryFirstName");
        jsonWriter.value(beneficiaryInformationData.beneficiaryFirstName());
        jsonWriter.name("beneficiaryPaternalSurname");
        jsonWriter.value(beneficiaryInformationData.beneficiaryPaternalSurname());
        jsonWriter.name("beneficiaryMaternalSurname");
        jsonWriter.value(beneficiaryInformationData.beneficiaryMaternalSurname());
        jsonWriter.name("beneficiaryDateOfBirth");
        jsonWriter.value(beneficiaryInformationData.beneficiaryDateOfBirth());
        jsonWriter.name("beneficiaryAddress");
        // A null address is written directly, so the delegate is resolved only when an address is
        // present.
        if (beneficiaryInformationData.beneficiaryAddress() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.mXAddressPageData_adapter == null) {
                this.mXAddressPageData_adapter = this.gson.getAdapter(MXAddressPageData.class);
            }
            this.mXAddressPageData_adapter.write(jsonWriter, beneficiaryInformationData.beneficiaryAddress());
        }
        jsonWriter.name("beneficiaryPercentageAllocation");
        jsonWriter.value(beneficiaryInformationData.beneficiaryPercentageAllocation());
        jsonWriter.endObject();
    }

    @Override
    public BeneficiaryInformationData read(JsonReader jsonReader) throws IOException {
        char c;
        BeneficiaryInformationData.Builder builder = BeneficiaryInformationData.builder();
        // A top-level JSON null is consumed and returns null before the object is opened.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves that field unset, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String opp = nextName;
                // A string switch matches exact, case-sensitive names, so the order of the cases
                // does not matter and no case falls through. For example, "BeneficiaryFirstName"
                // is treated as unknown and skipped.
                switch (opp) {
                    case "beneficiaryPercentageAllocation":
                        c = 5;
                        break;
                    case "beneficiaryMaternalSurname":
                        c = 2;
                        break;
                    case "beneficiaryAddress":
                        c = 4;
                        break;
                    case "beneficiaryPaternalSurname":
                        c = 1;
                        break;
                    case "beneficiaryFirstName":
                        c = 0;
                        break;
                    case "beneficiaryDateOfBirth":
                        c = 3;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.beneficiaryFirstName(jsonReader.nextString());
                        break;
                    case 1:
                        builder.beneficiaryPaternalSurname(jsonReader.nextString());
                        break;
                    case 2:
                        builder.beneficiaryMaternalSurname(jsonReader.nextString());
                        break;
                    case 3:
                        // The date of birth is kept as the raw string, with no format check here.
                        builder.beneficiaryDateOfBirth(jsonReader.nextString());
                        break;
                    case 4:
                        if (this.mXAddressPageData_adapter == null) {
                            this.mXAddressPageData_adapter = this.gson.getAdapter(MXAddressPageData.class);
                        }
                        // The delegate reads the nested address object and returns null only for a
                        // JSON null, which was already consumed above.
                        builder.beneficiaryAddress(this.mXAddressPageData_adapter.read(jsonReader));
                        break;
                    case 5:
                        // nextDouble accepts a JSON number or a numeric string, so 50 reads as
                        // 50.0. Any other value makes it throw, which aborts the whole read.
                        builder.beneficiaryPercentageAllocation(jsonReader.nextDouble());
                        break;
                    default:
                        // An unknown key's value is skipped whole, including any nested structure.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
