/*
 * Payload whose two fields serialize under the keys taxNumber and taxNumberType;
 * CpfEncryptionService always passes "cpf" as the type.
 */
package selmerel;

import com.google.gson.annotations.SerializedName;

public class CpfRequest {
    @SerializedName(value = "taxNumber")
    private final String taxNumber;

    public CpfRequest(String taxNumber, String taxNumberType) {
        this.taxNumber = taxNumber;
        this.taxNumberType = taxNumberType;
    }

    @SerializedName(value = "taxNumberType")
    private final String taxNumberType;
}
