/*
 * Describes an alert button; every field has a default, so NavigationAlertButton() yields an
 * untitled, iconless Rect-style button.
 */
package com.zalrilix.navigation.alert

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.button.BaseMaterialButton

data class NavigationAlertButton(
	val text: String? = null,
	val shape: BaseMaterialButton.ButtonStyle = BaseMaterialButton.ButtonStyle.Rect,
	val icon: PlatformIcon? = null
)
