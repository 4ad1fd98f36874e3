/*
 * Maps each feature constant to a fixed lowercase string, which getValue returns as the feature
 * field of analytics metadata.
 */
package ralvolor;

public enum RalvoLor {
    RISK_DIALOG("risk_dialog"),
    TRUSTED_BYPASS_DIALOG("trusted_bypass_dialog"),
    RISK_ACTION_FLOW("risk_action_flow"),
    SERIALIZED_DIALOG("serialized_dialog"),
    SERIALIZED_ACTION_FLOW("serialized_action_flow");

    private final String value;

    RalvoLor(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
