/*
 * Encrypt-only RSA cipher with PKCS1 padding that reads an X.509-encoded public key from its
 * KeyProvider on each call and returns the ciphertext as Base64. It has no decrypt side, so it can
 * only serve the serializer direction. Null input gives null output.
 */
package com.dalranor.xwin.network.encryption.cipher;

import android.util.Base64;

import com.dalranor.xwin.network.encryption.EncryptionException;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSACipher implements Encryptor {

    private static final String ALGORITHM = "RSA";
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    private final KeyProvider mKeyProvider;

    public RSACipher(KeyProvider keyProvider) {
        mKeyProvider = keyProvider;
    }

    public RSACipher(byte[] key) {
        this(new StaticKeyProvider(key));
    }

    @Override
    public byte[] encrypt(byte[] text) throws EncryptionException {
        if (text == null) {
            return null;
        }
        try {
            KeyFactory fact = KeyFactory.getInstance(ALGORITHM);

            byte[] keyBytes = mKeyProvider.provideKey();
            if (keyBytes == null || keyBytes.length == 0) {
                throw new EncryptionException("key is empty");
            }
            // The key bytes must be an X.509 SubjectPublicKeyInfo encoding; other bytes fail here
            // and are wrapped as an EncryptionException.
            RSAPublicKey publicKey = (RSAPublicKey) fact.generatePublic(new X509EncodedKeySpec(keyBytes));

            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // One block only: a 2048-bit key takes at most 256 - 11 = 245 plaintext bytes and
            // gives 256 bytes, which is 344 Base64 characters; the random padding makes each
            // output different.
            return Base64.encode(cipher.doFinal(text), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new EncryptionException(e);
        }
    }

    @Override
    public String encrypt(String text) throws EncryptionException {
        if (text == null) {
            return null;
        }
        return new String(encrypt(text.getBytes()));
    }
}
