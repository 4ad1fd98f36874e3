package talvotec;

import jsonannotation.JsonName;

/**
 * The JSON key comes from the annotation, so renaming the field leaves the payload unchanged.
 */
public class SsnRequest {
    @JsonName(value = "ssn")
    private final String ssn;

    public SsnRequest(String ssn) {
        this.ssn = ssn;
    }
}
