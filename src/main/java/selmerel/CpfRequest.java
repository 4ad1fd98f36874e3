package selmerel;

import jsonannotation.JsonName;

/**
 * JSON keys come from the annotations, so renaming fields leaves the payload unchanged.
 */
public class CpfRequest {
    @JsonName(value = "taxNumber")
    private final String taxNumber;

    public CpfRequest(String taxNumber, String taxNumberType) {
        this.taxNumber = taxNumber;
        this.taxNumberType = taxNumberType;
    }

    @JsonName(value = "taxNumberType")
    private final String taxNumberType;
}
