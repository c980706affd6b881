/*
 * Jackson deserializer that reads the field as a string, decrypts it and parses the plain text as
 * an Integer. A null plain text gives an EncInteger holding null. Parse and decryption failures
 * are rethrown as IOException so Jackson treats them as read errors.
 */
package com.dalranor.xwin.network.encryption.mapping;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.dalranor.xwin.network.encryption.EncryptionException;
import com.dalranor.xwin.network.encryption.cipher.Decryptor;

import java.io.IOException;

public class EncIntegerDeserializer extends EncDeserializer<EncInteger> {

    public EncIntegerDeserializer(Decryptor decryptor) {
        super(decryptor);
    }

    public EncIntegerDeserializer(Decryptor decryptor, Class<?> vc) {
        super(decryptor, vc);
    }

    @Override
    public EncInteger deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String value = p.readValueAs(String.class);
        try {
            value = mDecryptor.decrypt(value);
            // Only whole-number text parses: "42" gives 42, while "12.5" or "" throws
            // NumberFormatException and is wrapped below.
            Integer v = value == null ? null : Integer.parseInt(value);
            return new EncInteger(v);
        } catch (EncryptionException | NumberFormatException e) {
            throw new IOException(e);
        }
    }
}
