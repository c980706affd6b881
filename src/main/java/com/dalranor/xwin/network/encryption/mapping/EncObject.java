/*
 * Holds one plain value; data() gives its text form, and a null value gives the text "null".
 */
package com.dalranor.xwin.network.encryption.mapping;

public abstract class EncObject<ObjType> {

    private ObjType mValue;

    public EncObject(ObjType value) {
        mValue = value;
    }

    public ObjType value() {
        return mValue;
    }

    public String data() {
        return String.valueOf(mValue);
    }
}
