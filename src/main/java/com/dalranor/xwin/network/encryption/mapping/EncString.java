/*
 * Wraps a String that is encrypted in JSON.
 */
package com.dalranor.xwin.network.encryption.mapping;

public class EncString extends EncObject<String> {

    public EncString(String value) {
        super(value);
    }
}
