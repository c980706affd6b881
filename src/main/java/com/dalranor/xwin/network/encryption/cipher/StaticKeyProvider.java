/*
 * Holds a fixed key and copies it both on the way in and on each provideKey call, so no caller can
 * change the stored bytes.
 */
package com.dalranor.xwin.network.encryption.cipher;

public class StaticKeyProvider implements KeyProvider {

    private byte[] mKey;

    public StaticKeyProvider(byte[] key) {
        if (key != null) {
            mKey = key.clone();
        }
    }

    @Override
    public byte[] provideKey() {
        return mKey.clone();
    }
}
