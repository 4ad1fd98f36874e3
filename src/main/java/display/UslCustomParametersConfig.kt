/*
 * Groups identity query and header parameter objects, each defaulting to a freshly constructed
 * instance when the caller omits it.
 */
package display

import com.uber.identity.commons.model.IdentityHeaderParameters
import com.uber.identity.commons.model.IdentityQueryParameters

data class UslCustomParametersConfig(
  val identityQueryParameters: IdentityQueryParameters = IdentityQueryParameters(),
  val identityHeaderParameters: IdentityHeaderParameters = IdentityHeaderParameters()
)
