package com.dalranor.xwin.network.encryption.cipher;

import com.dalranor.xwin.network.encryption.EncryptionException;

/**
 * Reverses an Encryptor. AESCipher returns null for null input.
 */
public interface Decryptor {

    String decrypt(String text) throws EncryptionException;

    byte[] decrypt(byte[] text) throws EncryptionException;
}
