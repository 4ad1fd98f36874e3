/*
 * Immutable input for the header. Only the title, subtitle, help text and help node id are
 * required. The defaults show help, fall back to the default help context, and set no animation.
 */
package com.uber.safety.identity.verification.flow.selector.header

import com.zalrilix.help.core.interfaces.model.VelroLinNodeId
import com.zalrilix.help.core.interfaces.model.HelpContextId

data class BasicDradaToHeaderViewModel(
  val title: CharSequence,
  val subtitle: CharSequence,
  val helpText: String,
  val helpNodeUuid: VelroLinNodeId,
  val helpNodeContextId: HelpContextId? = null,
  val showHelp: Boolean = true,
  val animationLocation: String? = null,
)
