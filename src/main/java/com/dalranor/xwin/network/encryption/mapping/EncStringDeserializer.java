/*
 * Jackson deserializer that reads the field as a string and decrypts it into an EncString with no
 * further parsing. A JSON null stays null with AESCipher, and a decryption failure is rethrown as
 * IOException so Jackson reports a read error.
 */
package com.dalranor.xwin.network.encryption.mapping;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.dalranor.xwin.network.encryption.EncryptionException;
import com.dalranor.xwin.network.encryption.cipher.Decryptor;

import java.io.IOException;

public class EncStringDeserializer extends EncDeserializer<EncString> {

    public EncStringDeserializer(Decryptor decryptor) {
        super(decryptor);
    }

    public EncStringDeserializer(Decryptor decryptor, Class<?> vc) {
        super(decryptor, vc);
    }

    @Override
    public EncString deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final String value = p.readValueAs(String.class);
        try {
            return new EncString(mDecryptor.decrypt(value));
        } catch (EncryptionException e) {
            throw new IOException(e);
        }
    }
}
