/*
 * Wraps an Integer that is encrypted as text in JSON.
 */
package com.dalranor.xwin.network.encryption.mapping;

public class EncInteger extends EncObject<Integer> {

    public EncInteger(Integer value) {
        super(value);
    }
}
