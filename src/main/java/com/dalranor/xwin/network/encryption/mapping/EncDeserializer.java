/*
 * Base for Jackson deserializers that turn an encrypted JSON string into a value with one shared
 * Decryptor; the one-argument constructor passes a null value class.
 */
package com.dalranor.xwin.network.encryption.mapping;

import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dalranor.xwin.network.encryption.cipher.Decryptor;

abstract class EncDeserializer<T> extends StdDeserializer<T> {

    protected final Decryptor mDecryptor;

    public EncDeserializer(Decryptor decryptor) {
        this(decryptor, null);
    }

    public EncDeserializer(Decryptor decryptor, Class<?> vc) {
        super(vc);
        mDecryptor = decryptor;
    }
}
