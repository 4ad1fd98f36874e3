/*
 * Lists every stored SSO entry as business models, and convert delegates to listSsos, ignoring its
 * Unit input.
 */
package sso

import app.auth.logout2.SsoStorage
import com.uber.firstpartysso.model.SSO
import io.reactivex.Single

class SsoRepository(private val ssoStorage: SsoStorage) : SsoListing {
  override fun listSsos(input: Unit): Single<List<SSO>> =
    ssoStorage.findAll().map { SsoDtoMapper.toSsoModels(it) }

  override fun convert(input: Unit): Single<List<SSO>> = listSsos(input)
}
