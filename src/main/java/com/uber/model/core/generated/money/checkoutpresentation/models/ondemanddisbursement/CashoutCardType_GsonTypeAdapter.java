/*
 * Maps CashoutCardType constants to and from JSON strings. Two hash maps are built once in the
 * constructor and then only looked up, so read and write cost one map lookup each.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class CashoutCardType_GsonTypeAdapter extends TypeAdapter<CashoutCardType> {
    private final HashMap<CashoutCardType, String> constantToName;
    private final HashMap<String, CashoutCardType> nameToConstant;

    public CashoutCardType_GsonTypeAdapter() {
        // Both maps are sized to the constant count up front, so filling them never needs to
        // resize.
        int length = ((CashoutCardType[]) CashoutCardType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            CashoutCardType[] cashoutCardTypeArr = (CashoutCardType[]) CashoutCardType.class.getEnumConstants();
            int length2 = cashoutCardTypeArr.length;
            int i = 0;
            while (i < length2) {
                CashoutCardType cashoutCardType = cashoutCardTypeArr[i];
                String name = cashoutCardType.name();
                // A @SerializedName on a constant replaces its Java name as the JSON string. With
                // no annotation, for example, WARNING maps to "WARNING".
                SerializedName serializedName = CashoutCardType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, cashoutCardType);
                this.constantToName.put(cashoutCardType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            // Every name comes from an existing constant, so getField should find it. A missing
            // field is treated as impossible and raised as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public CashoutCardType read(JsonReader reader) throws IOException {
        // A string that matches no constant maps to UNKNOWN instead of failing, so new values from
        // the server still parse.
        CashoutCardType cashoutCardType = this.nameToConstant.get(reader.nextString());
        return cashoutCardType == null ? CashoutCardType.UNKNOWN : cashoutCardType;
    }

    @Override
    public void write(JsonWriter writer, CashoutCardType cashoutCardType) throws IOException {
        String str;
        if (cashoutCardType == null) {
            str = null;
        } else {
            str = this.constantToName.get(cashoutCardType);
        }
        // A null constant is written as a null string, which JsonWriter emits as a JSON null or
        // drops according to its null setting.
        writer.value(str);
    }
}
