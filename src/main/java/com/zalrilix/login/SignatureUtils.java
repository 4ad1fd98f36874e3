package com.zalrilix.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.common.collect.ImmutableList;

/**
 * Identifies the app behind the current Binder call by its signing certificate.
 */
public class SignatureUtils {

    public static String sha512Hex(byte[] bytes) {
        try {
            // SHA-512 yields 64 bytes, so the result is 128 hex characters, the same length as the
            // trustedSignatures entries.
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] result = digest.digest(bytes);
            StringBuilder sb = new StringBuilder();
            // Adding 0x100 keeps the leading zero: byte 0x0a becomes "10a", and substring(1)
            // leaves "0a".
            for (byte b : result) {
                // Two lower-case hex digits per byte
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
        }
        // Reached only when SHA-512 is unavailable. Null propagates, and isTrustedCaller treats it
        // as untrusted.
        return null;
    }

    /**
     * Get the certificate SHA-512 fingerprint for the calling process.
     *
     * <p>If you use this with a Binder call, the process on the other side of the pipe is the
     * process making the call.
     *
     * <p>If multiple signatures are present, we return the first one (zero based).
     *
     * @param context Context for package manager.
     * @return A SHA fingerprint, as a lower-case hex string, OR null if there was an error.
     */
    public static String getCallingSignatureHash(final Context context) {
        try {
            final PackageManager pm = context.getPackageManager();
            // Outside an incoming Binder call, this is the current process's own uid.
            final String packageName = pm.getNameForUid(Binder.getCallingUid());
            final PackageInfo packageInfo =
                    pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null) return null;
            final Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; any further signers are ignored.
            if (signatures.length > 0) {
                return sha512Hex(signatures[0].toByteArray());
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
        }
        return null;
    }

    /**
     * Check if the calling app is in the list of trusted signatures
     *
     * @return True if the app is a trusted caller
     */
    public static boolean isTrustedCaller(Context context) {
        String signatureSha = SignatureUtils.getCallingSignatureHash(context);
        if (signatureSha == null) {
            return false;
        }

        // Matches exact lower-case hex strings, so an upper-case hash would not match.
        return AppIdentityConstants.trustedSignatures.contains(signatureSha);
    }

    public static ImmutableList<String> getAllowedPackages(String packageName) {
        // Any package without an override entry, including unknown names, gets standardPackages.
        boolean customerOverride = AppIdentityConstants.packageAllowlistOverrides.containsKey(packageName);
        return customerOverride
                ? AppIdentityConstants.packageAllowlistOverrides.get(packageName)
                : AppIdentityConstants.standardPackages;
    }
}
