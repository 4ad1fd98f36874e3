/*
 * Assembles the ID token use cases from storage, parsing, session and network pieces. The get use
 * case reads the UserIdTokenStore, and the save use case parses a raw token and writes it to that
 * store. The sync use case takes both of them, together with the session manager, the identity
 * client and the expiry parameter. provideSyncIdTokenUseCase needs the results of the other three
 * functions, so those must be built first, and none of these functions keeps an instance, so each
 * call makes a new object.
 */
package identity.di

import app.action.SyncIdTokenProvider
import app.action.SyncIdTokenUseCase
import app.auth.token.UserIdTokenStore
import app.auth2.ClientApp
import app.auth2.SessionManager
import app.parameters2.ParameterProvider
import auth.token.ExpireIdTokenParameter
import auth.token.GetUserIdTokenUseCase
import auth.token.IdTokenParser
import auth.token.SaveIdTokenUseCase
import auth.token.SaveIdTokenUseCaseImpl
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.idtoken.local.LocalGetUserIdToken
import time.Clock

object IdTokenUseCaseModule {

  fun provideSyncIdTokenUseCase(
      clientId: ClientApp,
      oAuthTokenManager: SessionManager,
      identityClient: IdentityClient<*>,
      idTokenParameters: ExpireIdTokenParameter,
      getUserIdTokenUseCase: GetUserIdTokenUseCase,
      saveIdTokenUseCase: SaveIdTokenUseCase,
      presidioAnalytics: AnalyticsTracker,
  ): SyncIdTokenUseCase {
    // A new Clock is made on every call rather than taken as an argument, so callers cannot supply
    // a different clock through this function.
    return SyncIdTokenProvider(
        clientId = clientId,
        oAuthTokenManager = oAuthTokenManager,
        identityClient = identityClient,
        idTokenParameter = idTokenParameters,
        getUserIdTokenUseCase = getUserIdTokenUseCase,
        saveIdTokenUseCase = saveIdTokenUseCase,
        presidioAnalytics = presidioAnalytics,
        clock = Clock()
    )
  }

  fun provideSaveIdTokenUseCase(
      idTokenParser: IdTokenParser,
      idTokenStore: UserIdTokenStore,
      presidioAnalytics: AnalyticsTracker,
  ): SaveIdTokenUseCase {
    return SaveIdTokenUseCaseImpl(
        idTokenParser = idTokenParser,
        idTokenStore = idTokenStore,
        presidioAnalytics = presidioAnalytics,
    )
  }

  fun provideGetUserIdTokenUseCase(
      idTokenStore: UserIdTokenStore,
      presidioAnalytics: AnalyticsTracker,
  ): GetUserIdTokenUseCase {
    return LocalGetUserIdToken(
        idTokenStore = idTokenStore,
        presidioAnalytics = presidioAnalytics
    )
  }

  fun provideIdTokenParameters(
      cachedParameters: ParameterProvider,
  ): ExpireIdTokenParameter {
    return ExpireIdTokenParameter.getParameter(
        cachedParameters = cachedParameters,
    )
  }
}
