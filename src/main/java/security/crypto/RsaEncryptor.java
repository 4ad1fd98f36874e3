/*
 * Encrypts bytes with an RSA public key supplied as Base64-encoded X.509 data. The cipher is built
 * once in the constructor and reused for each call. Any failure while building or encrypting
 * yields null rather than an exception.
 */
package security.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor
{
    private final Cipher cipher;

    public RsaEncryptor(String publicKey, String algorithm)
    {
        cipher = createCipher(publicKey, algorithm);
    }

    public byte[] encrypt(byte[] plain)
    {
        if (cipher != null)
        {
            try
            {
                return cipher.doFinal(plain);
            } catch (Exception ex)
            {
            }
        }

        return null;
    }

    private static Cipher createCipher(String pin, String algorithm)
    {
        Cipher cipher = null;

        try
        {
            // Flag 0 is Base64.DEFAULT. Bad Base64, a bad key or an unknown transformation leaves
            // the cipher null.
            byte[] keyBytes = Base64.decode(pin, 0);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // algorithm is a full JCA transformation name, such as "RSA/ECB/PKCS1Padding".
            cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        } catch (Exception ex)
        {
        }

        return cipher;
    }
}
