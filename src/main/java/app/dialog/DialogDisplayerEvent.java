/*
 * Error codes for the dialog displayer's logged events.
 */
package app.dialog;

import monitoring.ErrorCode;

enum DialogDisplayerEvent implements ErrorCode  {

    DIALOG_DISPLAYER_LOG_ERROR,

    DIALOG_DISPLAYER_SHOWING,

    DIALOG_DISPLAYER_SHOWING_INVALID_CONTEXT

}
