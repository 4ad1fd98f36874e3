package security.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements {@code AES/CTR/NoPadding}.
 */
public final class AesCtrCipher
{
    /**
     * Copied on construction, so later changes to the caller's array do not affect encryption.
     */
    private final byte[] key;

    /**
     * Creates an AesCtrCipher with the key. The key must be 128, 192, or 256 bits long.
     */
    public AesCtrCipher(byte[] key)
    {
        this.key = key.clone();
    }

    /**
     * Encrypts the given plaintext. nonce must be 8 bytes long. The internal counter is 64-bit.
     */
    public byte[] encrypt(byte[] aesInput, byte[] nonce)
    {
        // The 8-byte nonce plus an 8-byte counter makes the 16-byte AES block IV.
        if (nonce.length != 8)
        {
            throw new RuntimeException("nonce should be 64 bit long");
        }
        SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivParameterSpec = appendCounter(nonce);

        byte[] encryptedData = new byte[0];
        // Any failure is rethrown as an unchecked exception. CTR with no padding otherwise
        // returns output as long as the input.
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            encryptedData = cipher.doFinal(aesInput);
        } catch (Exception ex)
        {
            throw new RuntimeException("AES/CTR encryption failed", ex);
        }

        return encryptedData;
    }

    /**
     * Example: nonce n0..n7 gives IV n0..n7 00 00 00 00 00 00 00 01, so the counter starts at 1.
     */
    static IvParameterSpec appendCounter(byte[] nonce)
    {
        byte[] defaultCounter = new byte[]{0, 0, 0, 0, 0, 0, 0, 1}; // big-endian

        byte[] outEntropy = new byte[nonce.length + defaultCounter.length];
        for (int i = 0; i < nonce.length; i++)
        {
            outEntropy[i] = nonce[i];
        }

        for (int i = 0; i < defaultCounter.length; i++)
        {
            outEntropy[nonce.length + i] = defaultCounter[i];
        }

        return new IvParameterSpec(outEntropy);
    }
}
