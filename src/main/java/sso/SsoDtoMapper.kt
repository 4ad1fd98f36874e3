/*
 * Converts stored SSO records to business models one for one, keeping their order.
 */
package sso

import com.uber.firstpartysso.model.SSO
import com.uber.firstpartysso.storage.model.SSOFirstPartyDTO

object SsoDtoMapper {
  fun toSsoModels(list: List<SSOFirstPartyDTO>): List<SSO> = list.map(SSOFirstPartyDTO::toBusinessModel)
}
