/*
 * Supplies the lower identity pieces: an IdentityClient over the realtime client, a Moshi
 * instance, a token store kept in shared preferences and serialized with Moshi, and an ID token
 * parser tied to the session manager.
 */
package identity.di

import app.auth.token.SharedPreferencesUserIdTokenStore
import app.auth.token.UserIdTokenStore
import app.auth2.SessionManager
import app.oauth.storage.OAuthStorage
import auth.token.IdTokenParser
import com.squareup.moshi.Moshi
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import identity.idtoken.remote.OAuthIdTokenParser
import realtime.CarrierEarningsData
import realtime.RealtimeClient

object IdentityModule {

  fun provideIdentityClient(
    realtimeClient: RealtimeClient<CarrierEarningsData>,
  ): IdentityClient<*> {
    return IdentityClient(realtimeClient)
  }

  fun provideMoshi(): Moshi {
    // No custom adapters or factories are registered, and each call returns a new instance.
    return Moshi.Builder().build()
  }

  fun provideIdTokenStore(
    oAuthSharedPreferencesProvider: OAuthStorage,
    moshi: Moshi,
  ): UserIdTokenStore {
    return SharedPreferencesUserIdTokenStore(
      oAuthSharedPreferencesProvider = oAuthSharedPreferencesProvider,
      moshi = moshi,
    )
  }

  fun provideIdTokenParser(
    oAuthTokenManager: SessionManager,
  ): IdTokenParser {
    return OAuthIdTokenParser(oAuthTokenManager = oAuthTokenManager)
  }
}
