/*
 * Alert settings: dialog dismissibility plus an optional icon, null by default.
 */
package com.zalrilix.navigation.alert

import com.uber.model.core.generated.types.common.ui.PlatformIcon

data class DismissibleAlertConfig @JvmOverloads constructor(
	val isDialogDismissible: Boolean,

	val icon: PlatformIcon? = null
)
