package app.auth2

/**
 * Maps the client an app means to sign in as to the client it signs in as.
 */
interface AppMapper {
  fun resolveClientId(intendedClientId: ClientApp): ClientApp
}
