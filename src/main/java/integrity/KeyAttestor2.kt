/*
 * Generates an attested P-256 EC signing key in the Android keystore under one fixed alias, then
 * reads back its certificate chain and private key and signs data with SHA256withECDSA.
 * uploadAttestation starts generation with every optional hardware feature allowed.
 * performKeyAttestationWithFlags turns off StrongBox or device-id attestation on specific failures
 * and calls itself again. A flag, once set, stays set for the rest of that chain of calls, so
 * there are at most three attempts. The getters read whatever entry the alias currently holds, so
 * they depend on an earlier successful generation.
 */
package integrity

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import android.util.Base64
import logging.Logger
import monitoring.ErrorCode
import io.reactivex.Completable
import io.reactivex.Single
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import security.SecurityParameters

class KeyAttestor2 internal constructor(
    private val application: Application,
    private val securityParameters: SecurityParameters,
) : KeyAttestor {

    companion object {
        /**
         * Generation and every read use this alias, so changing it leaves previously generated
         * keys unreachable.
         */
        private const val ATTESTED_KEY_ALIAS = "request_signing_key"
    }

    enum class AttestationLogTag : ErrorCode {
        RS_KE
    }

    /**
     * @return certificate chain of the attested EC key
     */
    override fun getCertificateChain(): Single<Array<Certificate>> {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // A null chain means nothing has been generated under the alias yet; this is reported
            // as a failed Single instead of an empty array.
            if (keyStore.getCertificateChain(ATTESTED_KEY_ALIAS) != null) {
                Single.just(keyStore.getCertificateChain(ATTESTED_KEY_ALIAS))
            } else {
                Logger.withTag(AttestationLogTag.RS_KE)
                    .error("certificate chain does not exist for attested key")
                Single.error(KeyStoreException("certificate chain does not exist"))
            }
        } catch (e: Exception) {
            // Keystore loading and lookup failures are returned as an error Single, so this method
            // itself does not throw.
            Logger.withTag(AttestationLogTag.RS_KE)
                .error(e, "getAttestedKeyCertificateChain failed")
            Single.error(e)
        }
    }

    /**
     * @return Private key of the Attested EC key
     */
    override fun getPrivateKey(): PrivateKey? {
        // Unlike getCertificateChain, exceptions from loading the keystore propagate to the caller
        // here, while a missing or non-private-key entry yields null through the safe cast.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val pvtKey = keyStore.getKey(ATTESTED_KEY_ALIAS, null)
        return pvtKey as? PrivateKey
    }

    /**
     * Sign the given data with the specified key could be [PrivateKey] only
     * @param key    - [PrivateKey] used to sign [challenge]
     * @param challenge  - byte data to sign
     * @return the Base64 challenge and its Base64 signature in format "<data>.<signature>"
     */
    override fun signData(key: PrivateKey, challenge: ByteArray): Single<String> =
        Single.fromCallable { signWithEcdsa(key, challenge) }


    /**
     * generate digital signature of challenge data using EC Private Key
     * @param privateKey - Private key of ECDsA Key pair
     * @param data - data byte array to digital siganture
     * @return digital signature string in format "<data>.<signature>"
     */
    private fun signWithEcdsa(privateKey: PrivateKey, data: ByteArray): String {
        val ecdsaSignature = Signature.getInstance("SHA256withECDSA").apply {
            initSign(privateKey)
            update(data)
        }
        val signature: ByteArray = ecdsaSignature.sign()
        // NO_WRAP keeps each Base64 part on a single line, so the dot is the only separator; for
        // example, input bytes "hi" give "aGk=." followed by the encoded signature.
        return Base64.encodeToString(data, Base64.NO_WRAP) + "." + Base64.encodeToString(
            signature,
            Base64.NO_WRAP
        )
    }

    /**
     * Creates new EC key pair and attest it as android in the Android keystore using [nonce] as
     * challenge
     *
     * @param nonce - attestation challenge used for attesting the key.
     */
    override fun uploadAttestation(nonce: ByteArray): Completable {
        // Both flags start false, so the first attempt requests every feature the device reports.
        return performKeyAttestationWithFlags(nonce, strongboxUnavailable = false, idsUnavailable = false)
    }

    fun performKeyAttestationWithFlags(
        nonce: ByteArray,
        strongboxUnavailable: Boolean,
        idsUnavailable: Boolean
    ): Completable {
        // StrongBox needs API 28 and the system feature; the flag lets a retry skip it even when
        // both are present.
        val attestStrongbox =
            !strongboxUnavailable && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) &&
                    application.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)

        // Device-id attestation needs API 31 and its system feature, and can likewise be turned
        // off by a retry.
        val attestIds =
            !idsUnavailable && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) &&
                    application.packageManager.hasSystemFeature(PackageManager.FEATURE_DEVICE_ID_ATTESTATION)

        return try {
            val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC,
                "AndroidKeyStore"
            )
            val KeyGenParameterSpec = KeyGenParameterSpec
                .Builder(
                    ATTESTED_KEY_ALIAS,
                    KeyProperties.PURPOSE_SIGN
                )
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                // Set the attestation challenge
                .setAttestationChallenge(nonce)
            // The SDK check is repeated inline so each version-gated setter call sits inside an
            // explicit version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && attestStrongbox) {
                KeyGenParameterSpec.setIsStrongBoxBacked(true)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && attestIds) {
                KeyGenParameterSpec.setDevicePropertiesAttestationIncluded(true)
            }
            keyPairGenerator.initialize(KeyGenParameterSpec.build())
            // The returned pair is discarded; the key stays in the keystore under the alias and is
            // read back through the getters.
            keyPairGenerator.generateKeyPair()

            Completable.complete()
        } catch (e: StrongBoxUnavailableException) {
            // The first StrongBox failure retries without StrongBox; a failure after StrongBox is
            // already off ends in an error.
            if (!strongboxUnavailable) {
                Logger.withTag(AttestationLogTag.RS_KE).warn(e, "Strongbox unavailable, retrying without strongbox")
                performKeyAttestationWithFlags(nonce, true, idsUnavailable)
            } else {
                Logger.withTag(AttestationLogTag.RS_KE).error(e, "performKeyAttestation StrongBoxUnavailableException")
                Completable.error(e)
            }
        } catch (e: ProviderException) {
            // Checks whether the failure means the device ids cannot be attested
            val isIdsProvisionException = when {
                // Once id attestation is already off, a ProviderException is never blamed on ids.
                // On API 31 and 32 the cause message is matched, from API 33 the keystore cause's
                // numeric error code 8 is matched, and on other versions the cause message is
                // checked for the not-provisioned text.
                idsUnavailable -> {
                    false
                }
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.S ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2) &&
                        e.cause?.message?.contains("Unable to attest device ids") == true -> {
                    true
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        (e.cause as? android.security.KeyStoreException)?.numericErrorCode == 8 -> {
                    true
                }
                else -> {
                    e.cause?.message?.contains("ATTESTATION_IDS_NOT_PROVISIONED") == true
                }
            }
            if (isIdsProvisionException) {
                Logger.withTag(AttestationLogTag.RS_KE)
                    .warn(e, "Device ids unavailable, retrying without id attestation")
                performKeyAttestationWithFlags(nonce, strongboxUnavailable, true)
            } else {
                // Any other ProviderException is treated as a possible StrongBox problem. Example:
                // an id failure followed by a second ProviderException runs attempts with
                // (strongbox off, ids off) as (false,false), (false,true), (true,true), and a
                // third failure ends in an error.
                if (!strongboxUnavailable) {
                    Logger.withTag(AttestationLogTag.RS_KE).warn(e, "ProviderException, retrying without strongbox")
                    performKeyAttestationWithFlags(nonce, true, idsUnavailable)
                } else {
                    Logger.withTag(AttestationLogTag.RS_KE).error(e, "performKeyAttestation ProviderException")
                    Completable.error(e)
                }
            }
        } catch (e: Exception) {
            // Any other exception fails at once with no retry.
            Logger.withTag(AttestationLogTag.RS_KE).error(e, "performKeyAttestation failed")
            Completable.error(e)
        }
    }
}
