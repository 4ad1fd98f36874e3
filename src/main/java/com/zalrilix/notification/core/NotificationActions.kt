/*
 * Converts push action data into notification buttons. DEFAULT actions open their deeplink through
 * an ACTION_VIEW intent, CANCEL actions send an intent that carries a cancel-notification extra,
 * and other types are ignored. Entries that lack required fields are logged and skipped without
 * stopping the loop.
 */
package com.zalrilix.notification.core

import android.content.Intent
import android.net.Uri
import logging.Logger
import com.zalrilix.push_notification.model.core.PushActionData
import com.zalrilix.push_notification.model.core.PushActionType

internal object NotificationActions {

	@JvmStatic
	fun addActions(notificationBuilder: NotificationBuilder, actions: List<PushActionData>) {
		for (actionData in actions) {
			when (actionData.actionType) {
				PushActionType.DEFAULT -> {
					val actionTitle = actionData.actionButtonText
					val actionIdentifier = actionData.actionIdentifier
					val actionDeeplink = actionData.actionDeeplink

					if (actionTitle == null || actionIdentifier == null || actionDeeplink == null) {
						Logger.withErrorCode(NotificationErrorType.NOTIFICATION_ACTION_DATA_ERROR)
							.log("Action missing required fields: %s", actionData)
						continue
					}

					val action = NotificationBuilder.Action.Builder()
						.setTitle(actionTitle)
						.setIdentifier(actionIdentifier)
						.setIntent(createViewIntent(actionDeeplink))
						.setShowsUserInterface(true)
						.setAutoCancel(isCancelNotification(actionData))

					// The identifier's hashCode is the action's int key, so two actions with the
					// same identifier get the same key.
					notificationBuilder.addAction(action.build(), actionIdentifier.hashCode())
				}

				PushActionType.CANCEL -> {
					val cancelTitle = actionData.actionButtonText
					val cancelIdentifier = actionData.actionIdentifier

					if (cancelTitle == null || cancelIdentifier == null) {
						Logger.withErrorCode(NotificationErrorType.NOTIFICATION_ACTION_DATA_ERROR)
							.log("Action missing required fields: %s", actionData)
						continue
					}

					// Unlike DEFAULT, this needs no deeplink, and auto-cancel is forced to true
					// regardless of shouldCancelNotification.
					val action = NotificationBuilder.Action.Builder()
						.setTitle(cancelTitle)
						.setIdentifier(cancelIdentifier)
						.setShowsUserInterface(true)
						.setIntent(createCancelIntent())
						.setAutoCancel(true)

					notificationBuilder.addAction(action.build(), cancelIdentifier.hashCode())
				}

				else -> Unit
			}
		}
	}

	private fun isCancelNotification(data: PushActionData): Boolean {
		val shouldCancel = data.shouldCancelNotification()

		// A missing flag counts as true, so actions auto-cancel unless the payload explicitly sets
		// false.
		return shouldCancel == null || shouldCancel
	}

	private fun createViewIntent(actionDeeplink: String): Intent {
		val action = Intent.ACTION_VIEW
		val uri = Uri.parse(actionDeeplink)

		return Intent(action, uri)
	}

	private fun createCancelIntent(): Intent {
		// run returns putExtra's result, which is the same Intent; no action or target is set on
		// it here.
		return Intent().run {
			putExtra("com.zalrilix.presidio.EXTRA_CANCEL_NOTIFICATION", true)
		}
	}

}
