package auth.dynamicflow

import io.reactivex.Single
import oauth.TokenRequest

/**
 * Runs the flow a response asks for (insufficient user authentication) and gives the new access token.
 */
fun interface ReAuthenticateUseCase {
    fun execute(response: TokenRequest): Single<String>
}
