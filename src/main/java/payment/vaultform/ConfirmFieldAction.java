/*
 * Two confirm-field actions, each carrying a fixed tag that toString returns in place of the
 * constant name.
 */
package payment.vaultform;

/**
 * Confirm field component action.
 */
public enum ConfirmFieldAction {
    VAULT_CONFIRM_FIELD_CONFIRM("dc7240cd-bdb4"),
    VAULT_CONFIRM_FIELD_CLOSE("5887a1d2-b247");

    private final String tag;

    ConfirmFieldAction(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
