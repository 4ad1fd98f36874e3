package sso

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Implements the AccountNameCheck interface by checking whether an installed package is signed
 * with one of the allowlisted certificates.
 */
class PackageSignatureVerifier(private val context: Context) : AccountNameCheck {
  /**
   * Validates the signature of the specified package.
   *
   * This function checks whether the signature of the package matches one of the allowlisted
   * hashes. It uses the signing-certificate API on Android P and above, and the legacy signatures
   * otherwise.
   *
   * @param input The name of the package to be validated.
   * @return `true` if the package signature is valid, otherwise `false`.
   */
  override fun convert(input: String): Boolean {
    // Signing-certificate info exists only from API 28 (P). Older devices fall back to the
    // deprecated signatures field, which has no rotation history.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      hasValidSignatures(input, context.packageManager)
    } else {
      hasValidLegacySignatures(input, context.packageManager)
    }
  }

  /**
   * Checks whether the package has valid signatures.
   *
   * A single signer is accepted if any certificate in its history is allowlisted; with multiple
   * signers, every signer must be allowlisted.
   *
   * @param pkg The package name to validate.
   * @param pm The PackageManager instance for interacting with the package system.
   * @return `true` if the signatures are valid, `false` otherwise.
   */
  @RequiresApi(Build.VERSION_CODES.P)
  private fun hasValidSignatures(pkg: String, pm: PackageManager): Boolean {
    // A missing package or any lookup exception becomes null, so the check returns false rather
    // than throwing.
    val pkgInfo = runCatching {
        pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
      }
      .getOrNull()
    val si = pkgInfo?.signingInfo ?: return false

    // With a single signer, the history also lists certificates replaced by key rotation. Matching
    // any entry accepts an app whose key was rotated after an allowlisted one.
    if (!si.hasMultipleSigners()) {
      val hist = si.signingCertificateHistory
      if (hist.isEmpty()) return false
      return hist.mapNotNull { sha512Hex(it.toByteArray()) }.any { it in signatureHashes }
    } else {
      // Multiple signers carry no rotation history, so every current signer must be allowlisted
      // and one unknown signer rejects the package.
      val current = si.apkContentsSigners
      // This explicit check is needed because `all` returns true for an empty list.
      if (current.isEmpty()) return false
      return current.mapNotNull { sha512Hex(it.toByteArray()) }.all { it in signatureHashes }
    }
  }

  /**
   * Checks if the legacy signatures for a given package name match the expected hashes.
   *
   * @param pkg The package name to check the signatures for.
   * @param pm The PackageManager instance used to retrieve package information.
   * @return `true` if the legacy signatures match the expected hashes, `false` otherwise.
   */
  @Suppress("DEPRECATION")
  private fun hasValidLegacySignatures(pkg: String, pm: PackageManager): Boolean {
    val legacy = runCatching { pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES) }.getOrNull()
    val sigs = legacy?.signatures ?: return false
    // This is rejected explicitly because `all` would otherwise return true for an empty array.
    if (sigs.isEmpty()) return false
    return sigs.mapNotNull { sha512Hex(it.toByteArray()) }.all { it in signatureHashes }
  }

  /**
   * Converts a byte array to its SHA-512 hexadecimal representation.
   *
   * @param bytes The input byte array to be hashed.
   * @return The SHA-512 hexadecimal representation of the input byte array, or null if the
   *   algorithm is not available.
   */
  private fun sha512Hex(bytes: ByteArray): String? =
    try {
      // Masking with 0xff keeps negative bytes at two hex digits, so -1 prints as "ff". The
      // 64-byte digest gives 128 lowercase characters, matching the allowlist format.
      MessageDigest.getInstance("SHA-512").digest(bytes).joinToString("") { b ->
        "%02x".format(b.toInt() and 0xff)
      }
    } catch (_: NoSuchAlgorithmException) {
      // Callers drop a null result through mapNotNull.
      null
    }

  // --- Hardcoded allowlisted signatures (hex) ---

  /**
   * An array of allowlisted SHA-512 signature hashes as hexadecimal strings.
   *
   * This array is used to validate package signatures to ensure that the packages being checked
   * are signed with trusted keys. Each string represents a 128-character hexadecimal-encoded
   * SHA-512 hash.
   */
  private val signatureHashes =
    arrayOf(
      "61692f27476b715c7de8ba43a77e4a7d0e8291ea6f93621292c2e908b7bf0f14ac0b023215136a9493939f036f55fa052f5fb6bd12a3f3d7d7b72af7aa42adc8",
      "fa557db8cdd6469572dfe542315a91ab74bc71dd674094566c8c76965c1a2d2f0e8ebfc1eea2105c2e0e7d7f1bdf524826588a8527b8c43a73d1a80d079da7b0",
      "50034f853d8df877d1a37d4271fb8f90000753beadb402503c9e4795fc73560a00ac6e03fe0e547634e37c1a6fff6d6df8d89ec960300ec4c651258d4a457e95",
      "4a183902a134ca2055a1654c579d56454a0026d5fac509dbad3e506207d051fda717486479156db3981ab3de61a1e3d59052ea904b8663eb4e69507b5d4f6a6e",
      "58186b33628f55167e7780822dc2bd324391fe2263b25e39fe9726889d7cca29310043fb7fb861b7eb02e4b4bc8fac1ce30f405f8ba9832aa41862fdb5a5019a",
      "4a183902a134ca2055a1654c579d56454a0026d5fac509dbad3e506207d051fda717486479156db3981ab3de61a1e3d59052ea904b8663eb4e69507b5d4f6a6e",
      "290a9384beecc6eabc15537301cbca1580b90e2288a6a37340a1f3b660f7036dc9126947bf3350cc8ff7f2b3acef6d8a5750e2aedf868fbdaa4291eb1ccd7849",
    )

  companion object
}
