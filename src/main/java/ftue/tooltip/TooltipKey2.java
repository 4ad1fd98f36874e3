/*
 * Enumerates the persisted first-time-use flags, one Boolean per tooltip or education screen, as
 * store keys for the key-value store library. TooltipStore reads and writes a dismissed flag under
 * each constant, and TooltipManager and TooltipQueue use the constants as map keys.
 * TooltipStore.clearAll deletes every constant, so a newly added key is covered by the logout
 * reset without further changes.
 */
package ftue.tooltip;

import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;

import java.lang.reflect.Type;

@StoreKeyPrefix(prefix = "ftue-v2-key")
public enum TooltipKey2 implements StoreKey {
    /**
     * Every key is Boolean-typed, to match getBooleanAsync and put(key, boolean) in TooltipStore. A different
     * type would not match how the flags are read and written.
     */
    KEY_DRIVER_TAB_FREIGHT_PLUS_TOOLTIP_FTUE(Boolean.class),
    /**
     * Enum order does not decide display order; priority comes from the order of the tooltip list
     * that TooltipManager registers.
     */
    KEY_ELD_GEOTAB(Boolean.class),
    KEY_MY_LOAD_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_CHANGE_LOAD_BUTTON_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_CTA_ARRIVE_AT_WAYPOINT_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_CTA_BOOK_JOB_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_CTA_OFFER_JOB_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_CTA_HEADING_PICKUP_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_FACILITY_DETAILS_TOOLTIP_FTUE(Boolean.class),
    KEY_JOB_DETAILS_PAYMENT_TOOLTIP_FTUE(Boolean.class),
    KEY_TRUCK_POST_TOOLTIP_FTUE(Boolean.class),
    KEY_RECOMMENDATION_TOOLTIP_FTUE(Boolean.class),
    KEY_RECOMMENDATION_NEW_TOOLTIP_FTUE(Boolean.class),
    KEY_SEARCH_BAR_TOOLTIP_FTUE(Boolean.class),
    KEY_SEARCH_MORE_FILTERS_TOOLTIP_FTUE(Boolean.class),
    KEY_SEARCH_TOP_BAR_TOOLTIP_FTUE(Boolean.class),
    KEY_SAVED_LANES(Boolean.class),
    KEY_WAYPOINT_BACK_TOOLTIP_FTUE(Boolean.class),
    KEY_DRIVER_PERMISSION_TOOLTIP_FTUE(Boolean.class),
    KEY_ACCESSORIAL_POLICY(Boolean.class),
    KEY_FIRST_TIME_SEARCH_V4_EDUCATION(Boolean.class),
    KEY_FIST_TIME_EDUCATION_PENDING_APPOINTMENT(Boolean.class),
    KEY_FIRST_TIME_PICK_UP_ANYWHERE_EDUCATION(Boolean.class),
    KEY_FIRST_TIME_RADIUS_EDUCATION(Boolean.class),
    KEY_PL_SIGN_UP_CARD(Boolean.class);

    /**
     * Raw Class so each constant can carry its own value type, which type() hands to the store.
     */
    private final Class valueType;

    TooltipKey2(Class valueType) {
        this.valueType = valueType;
    }

    /**
     * Reports the per-constant value type given to the enum constructor, which is Boolean.class
     * for every constant here.
     */
    @Override
    public Type type() {
        return this.valueType;
    }
}
