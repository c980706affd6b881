/*
 * Supplies raw key bytes, which both ciphers request on every call.
 */
package com.dalranor.xwin.network.encryption.cipher;

public interface KeyProvider {

    byte[] provideKey();
}
