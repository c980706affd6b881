/*
 * Jackson deserializer that reads the field as a string, decrypts it and parses the plain text as
 * a Float. With AESCipher a JSON null decrypts to null and gives an EncFloat holding null, which
 * matches what the serializer writes for a null value. Decryption and parse failures are both
 * rethrown as IOException, so Jackson reports them as read errors.
 */
package com.dalranor.xwin.network.encryption.mapping;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.dalranor.xwin.network.encryption.EncryptionException;
import com.dalranor.xwin.network.encryption.cipher.Decryptor;

import java.io.IOException;

public class EncFloatDeserializer extends EncDeserializer<EncFloat> {

    public EncFloatDeserializer(Decryptor decryptor) {
        super(decryptor);
    }

    public EncFloatDeserializer(Decryptor decryptor, Class<?> vc) {
        super(decryptor, vc);
    }

    @Override
    public EncFloat deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String value = p.readValueAs(String.class);
        try {
            value = mDecryptor.decrypt(value);
            // Example: the plain text "12.5" gives 12.5f, while "abc" throws NumberFormatException
            // and is wrapped below.
            Float v = value == null ? null : Float.parseFloat(value);
            return new EncFloat(v);
        } catch (EncryptionException | NumberFormatException e) {
            throw new IOException(e);
        }
    }
}
