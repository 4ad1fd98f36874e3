/*
 * Payload with one field, serialized under the key "ssn".
 */
package talvotec;

import com.google.gson.annotations.SerializedName;

public class SsnRequest {
    @SerializedName(value = "ssn")
    private final String ssn;

    public SsnRequest(String ssn) {
        this.ssn = ssn;
    }
}
