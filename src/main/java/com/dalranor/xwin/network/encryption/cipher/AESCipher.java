/*
 * Symmetric AES cipher in CBC mode with PKCS5 padding; its output is Base64 of a random 16-byte IV
 * followed by the ciphertext, and decrypt expects exactly that layout. The key is fetched from the
 * KeyProvider on every call, so a provider can change keys between calls. The String overloads
 * wrap the byte overloads, and null input gives null output in all four methods.
 */
package com.dalranor.xwin.network.encryption.cipher;

import android.util.Base64;

import com.dalranor.xwin.network.encryption.EncryptionException;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCipher implements Encryptor, Decryptor {

    private static final String ALGORITHM = "AES";
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final KeyProvider mKeyProvider;

    /**
     * Builds a fresh random key of keySize bits, e.g. 256 gives 32 bytes; a size AES does not
     * accept ends in a RuntimeException.
     */
    public static byte[] generateSecretKey(int keySize) {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(ALGORITHM);
            keyGen.init(keySize);
            SecretKey secretKey = keyGen.generateKey();
            return secretKey.getEncoded();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public AESCipher(KeyProvider keyProvider) {
        mKeyProvider = keyProvider;
    }

    public AESCipher(byte[] key) {
        this(new StaticKeyProvider(key));
    }

    @Override
    public String encrypt(String text) throws EncryptionException {
        if (text == null) {
            return null;
        }
        // Both the text-to-bytes and the bytes-to-text steps use the platform default charset; the
        // Base64 output is ASCII.
        return new String(encrypt(text.getBytes()));
    }

    @Override
    public byte[] encrypt(final byte[] text) throws EncryptionException {
        if (text == null) {
            return null;
        }
        try {
            // A new random IV on each call means the same plaintext encrypts to a different string
            // every time.
            byte[] iv = new byte[IV_LENGTH];
            SecureRandom rnd = new SecureRandom();
            rnd.nextBytes(iv);
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            byte[] keyBytes = mKeyProvider.provideKey();
            // The key must be a length AES accepts, such as 16, 24 or 32 bytes; any other length
            // fails in cipher.init and comes back as an EncryptionException.
            if (keyBytes == null || keyBytes.length == 0) {
                throw new EncryptionException("key is empty");
            }
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);

            byte[] encrypted = cipher.doFinal(text);

            // Layout example: a 5-byte plaintext pads to 16 bytes, plus 16 bytes of IV gives 32
            // bytes, which Base64 turns into 44 characters.
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);

            return Base64.encode(result, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new EncryptionException(e);
        }
    }

    @Override
    public byte[] decrypt(byte[] text) throws EncryptionException {
        if (text == null) {
            return null;
        }
        try {
            // Input shorter than 16 decoded bytes fails in the copies below; the exception is
            // wrapped as an EncryptionException.
            byte[] decoded = Base64.decode(text, Base64.NO_WRAP);

            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(decoded, 0, iv, 0, iv.length);
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            // Everything after the first 16 bytes is the ciphertext; padding is checked and
            // stripped by doFinal.
            byte[] data = new byte[decoded.length - IV_LENGTH];
            System.arraycopy(decoded, IV_LENGTH, data, 0, data.length);

            byte[] keyBytes = mKeyProvider.provideKey();
            if (keyBytes == null || keyBytes.length == 0) {
                throw new EncryptionException("key is empty");
            }
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec);

            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new EncryptionException(e);
        }
    }

    @Override
    public String decrypt(String text) throws EncryptionException {
        if (text == null) {
            return null;
        }
        // Turns the plaintext bytes back into text with the platform default charset, mirroring
        // encrypt.
        return new String(decrypt(text.getBytes()));
    }
}
