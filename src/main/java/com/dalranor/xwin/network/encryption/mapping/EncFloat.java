/*
 * Wraps a Float that is encrypted as text in JSON.
 */
package com.dalranor.xwin.network.encryption.mapping;

public class EncFloat extends EncObject<Float> {

    public EncFloat(Float value) {
        super(value);
    }
}
