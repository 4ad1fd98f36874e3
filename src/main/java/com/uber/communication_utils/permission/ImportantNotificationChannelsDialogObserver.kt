package com.uber.communication_utils.permission

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Keeps track of the [ImportantNotificationChannelsDialog] dialog's lifecycle
 * so we know when to populate the dialog message.
 */
class ImportantNotificationChannelsDialogObserver(
        private val dialog: ImportantNotificationChannelsDialog
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // This runs before the flag is set, so the first refresh that finds no disabled channel
        // logs the warning.
        ImportantNotificationChannelsDialog.refreshMessage(dialog)
        ImportantNotificationChannelsDialog.setChannelsChecked(dialog, true)
    }
}
