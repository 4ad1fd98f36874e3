package security.crypto;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements all the supported {@code HMAC} algorithms.
 */
public final class HmacSigner
{
    /** Supported algorithms. */
    public enum Algorithm
    {
        /** HMAC with SHA-256; produces 8*32-bit signatures. */
        SIGNER_ALGORITHM_TYPE_HMAC_SHA256,

        /** HMAC with SHA-512; produces 8*64-bit signatures. */
        SIGNER_ALGORITHM_TYPE_HMAC_SHA512,

        /** HMAC with SHA-512; produces 8*32-bit signatures. */
        SIGNER_ALGORITHM_TYPE_HMAC_SHA512_UPPER256,
    }

    private final byte[] key;

    /**
     * Creates an HmacSigner with the key.
     */
    public HmacSigner(byte[] key)
    {
        this.key = key.clone();
    }

    /**
     * Creates a signature on the given data. Returns the signature, or null if there is an error.
     */
    public byte[] sign(byte[] data, Algorithm algo)
    {
        String javaAlgo;
        int length;

        // Switching on a null algo throws NullPointerException. The default case returns null only
        // for values not listed here.
        switch (algo)
        {
            case SIGNER_ALGORITHM_TYPE_HMAC_SHA256:
                javaAlgo = "HmacSHA256";
                length = 32;
                break;

            case SIGNER_ALGORITHM_TYPE_HMAC_SHA512:
                javaAlgo = "HmacSHA512";
                length = 64;
                break;

            // Full HMAC-SHA512 yields 64 bytes. Only the first 32 are kept by the copy below.
            case SIGNER_ALGORITHM_TYPE_HMAC_SHA512_UPPER256:
                javaAlgo = "HmacSHA512";
                length = 32;
                break;

            default:
                return null;
        }

        // Sized to the output length: 32 bytes for SHA256 and UPPER256, 64 for SHA512.
        byte[] signature = new byte[length];

        byte[] rawSig;
        try
        {
            SecretKey encKey = new SecretKeySpec(this.key, javaAlgo);

            Mac mac = Mac.getInstance(encKey.getAlgorithm());
            mac.init(encKey);
            rawSig = mac.doFinal(data);
            // Copies the leading length bytes, so truncation keeps the start of the MAC.
            System.arraycopy(rawSig, 0, signature, 0, length);
        }
        catch (Exception ex)
        {
            // Any failure, such as an unavailable algorithm or an unusable key, gives null rather
            // than an exception.
            return null;
        }

        return signature;
    }
}
