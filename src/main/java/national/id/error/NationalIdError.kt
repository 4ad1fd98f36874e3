/*
 * Error codes for the national ID flow, usable wherever a monitoring ErrorCode is expected.
 */
package national.id.error

import monitoring.ErrorCode

enum class NationalIdError: ErrorCode {
    NATIONAL_ID_HELP_ISSUE_NOT_FOUND,

    NATIONAL_ID_INFO_VIEW_MODEL_NOT_FOUND,

    NATIONAL_ID_INFO_CLICK_BUTTON_BUT_NO_ACTION;

    companion object
}
