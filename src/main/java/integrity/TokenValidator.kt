package integrity

import android.util.Base64
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.Single
import java.security.PrivateKey
import java.security.Signature
import security.SecurityParameters

/**
 * Selects usable attestation tokens from a credential store and signs challenges with ECDSA.
 *
 * @param credentialStore Storage of the attestation tokens
 * @param securityParameters Parameters providing the token expiry buffer
 *
 * @see TokenSigner for the interface definition
 */
internal class TokenValidator(
    private val credentialStore: CredentialStore,
    private val securityParameters: SecurityParameters,
) : TokenSigner {

    companion object

    /**
     * Fetches the first usable attestation token, refreshing the stored tokens first when [refresh] is set.
     *
     * @return Single<AttestationResult> that emits a valid attestation token
     * @throws [NoUsableTokenException] if no token is usable and the store is not healthy
     */
    override fun fetchAttestation(refresh: Boolean): Single<AttestationResult> {
        // The refresh is requested before the stores are subscribed to.
        if(refresh) {
            refreshTokens()
        }
        // Repeated equal values are dropped, so they do not re-run the checks or the refresh in
        // hasUsableTokens.
        val fullTokenStream =  credentialStore.results().distinctUntilChanged()
        val refreshTokenStream = credentialStore.pendingResults().distinctUntilChanged()
        val healthyTokenIndicator = credentialStore.isEnabled()
        // Every combined emission is checked again. Emissions without a usable token are skipped,
        // and the first usable token completes the Single. An unhealthy store with no usable token
        // fails it with NoUsableTokenException.
        return Observable.combineLatest(
            fullTokenStream,
            refreshTokenStream,
            healthyTokenIndicator,
            TokenCombiner
        ).filter(
            TokenPairValidator()
        ).map(
            TokenPairSelector()
        ).filter(PresentTokenFilter).map( TokenUnwrapper )
            .take(1)
            .let{ tokenStream ->
                Single.fromObservable(tokenStream)
            }
    }

    /**
     * Signs the data using ECDSA with the provided private key.
     */
    override fun signChallenge(data: String, privateKey: PrivateKey): String {
        // Only keys that report the "EC" algorithm are accepted. Any other key fails before a
        // Signature is created.
        when (privateKey.algorithm) {
            "EC" -> null
            else -> throw UnsupportedOperationException("Unsupported algorithm ${privateKey.algorithm}")
        }
        val ecdsaSignature = Signature.getInstance("SHA256withECDSA").apply {
            initSign(privateKey)
            // The string is signed as its UTF-8 bytes. Only the signature is returned, not the
            // data.
            update(data.encodeToByteArray())
        }
        val signature: ByteArray = ecdsaSignature.sign()
        val sig = Base64.encodeToString(signature, Base64.NO_WRAP)
        return sig
    }

    /**
     * Asks the credential store to refresh its attestation tokens.
     */
    private fun refreshTokens(){
        credentialStore.refresh()
    }

    /**
     * Validates if at least one usable token is available between two token options,
     * refreshing the tokens when neither is usable.
     */
    private fun hasUsableTokens(firstToken: Optional<AttestationResult>, refreshToken: Optional<AttestationResult>): Boolean {
        val firstTokenAvailable = isTokenUsable(firstToken)
        val refreshTokenAvailable = isTokenUsable(refreshToken)
        // Every check that finds no usable token asks for a refresh. The stream then keeps waiting
        // for new values.
        if (!firstTokenAvailable && !refreshTokenAvailable){
            refreshTokens()
            return false
        } else {
            return true
        }
    }

    /**
     * Selects the fresher of two tokens based on their timestamps.
     */
    private fun selectFresherTokenStatic(firstToken: Optional<AttestationResult>, refreshToken: Optional<AttestationResult>): Optional<AttestationResult> {
        val healthyTokenAvailable = isTokenUsable(firstToken)
        val unhealthyTokenAvailable = isTokenUsable(refreshToken)

        return when {
            healthyTokenAvailable && unhealthyTokenAvailable -> {
                // When the timestamps are equal, firstToken is kept.
                if (firstToken.get().timestamp() < refreshToken.get().timestamp()) refreshToken else firstToken
            }
            // The refresh token is returned even if it is unusable too. Only pairs that already
            // passed hasUsableTokens reach this point.
            !healthyTokenAvailable -> refreshToken
            else -> firstToken
        }
    }

    /**
     * Validates if a token is usable (exists, not revoked, and not expired).
     */
    private fun isTokenUsable(token: Optional<AttestationResult>): Boolean {
        if(!token.isPresent) return false
        val currentToken = token.get()
        return !currentToken.isRevoked() &&
           ! isTokenExpired(currentToken)
    }


    /**
     * Checks if a token is expired with a configured buffer time.
     */
    private fun isTokenExpired(token: AttestationResult): Boolean {
        // The comparison is in seconds. With expiresAt 1000 and a buffer of 60, the token counts
        // as expired once the current time passes 940.
        return (System.currentTimeMillis() / 1000) > (token.expiresAt() - securityParameters.tokenExpiryBuffer().cachedValue)
    }


    private inner class TokenPairValidator: Function1<Triple<Optional<AttestationResult>, Optional<AttestationResult>, Boolean>, Boolean> {
        override fun invoke(tokenPair: Triple<Optional<AttestationResult>, Optional<AttestationResult>, Boolean>): Boolean {
            val (fullToken, refreshToken, isHealthy) = tokenPair
            val isTokenUsable =
                hasUsableTokens(
                    fullToken,
                    refreshToken
                )
            // A healthy store with no usable token just skips this emission. An unhealthy store
            // with no usable token ends the stream with an error.
            if (isHealthy || isTokenUsable) {
                return isTokenUsable
            } else {
                throw NoUsableTokenException()
            }
        }
    }

    private inner class TokenPairSelector: Function1<Triple<Optional<AttestationResult>, Optional<AttestationResult>, Boolean>, Optional<AttestationResult>> {
        override fun invoke(tokenPair: Triple<Optional<AttestationResult>, Optional<AttestationResult>, Boolean>): Optional<AttestationResult> {
            return selectFresherTokenStatic(
                tokenPair.first,
                tokenPair.second
            )
        }
    }

    private object TokenCombiner : Function3<Optional<AttestationResult>, Optional<AttestationResult>, Boolean, Triple<Optional<AttestationResult>, Optional<AttestationResult>, Boolean>>  {
        override fun invoke(firstToken: Optional<AttestationResult>, refreshToken: Optional<AttestationResult>, isHealthy: Boolean):
                Triple<Optional<AttestationResult>, Optional<AttestationResult>, Boolean> {
            return Triple(firstToken, refreshToken, isHealthy)
        }
    }

    private object PresentTokenFilter : Function1<Optional<AttestationResult>, Boolean> {
        override fun invoke(it: Optional<AttestationResult>) = it.isPresent
    }

    private object TokenUnwrapper : Function1<Optional<AttestationResult>, AttestationResult> {
        /**
         * Unwraps the present attestation token.
         */
        override fun invoke(it: Optional<AttestationResult>) = it.get()
    }


    class NoUsableTokenException(): Throwable()
}
