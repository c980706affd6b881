package com.dalranor.xwin.network.encryption.cipher;

import com.dalranor.xwin.network.encryption.EncryptionException;

/**
 * Turns plaintext into Base64 ciphertext. AESCipher and RSACipher pass null through as null.
 */
public interface Encryptor {

    String encrypt(String text) throws EncryptionException;

    byte[] encrypt(byte[] text) throws EncryptionException;
}
