/*
 * Jackson serializer for every EncObject subtype: it takes the value's text form, encrypts it with
 * the shared Encryptor and writes the result as a JSON string. For example, EncInteger(42) has the
 * text "42" and is written as that text's Base64 ciphertext. The deserializers reverse this only
 * when they are given a Decryptor that matches the Encryptor.
 */
package com.dalranor.xwin.network.encryption.mapping;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.dalranor.xwin.network.encryption.EncryptionException;
import com.dalranor.xwin.network.encryption.cipher.Encryptor;

import java.io.IOException;

public class EncObjectSerializer extends StdSerializer<EncObject> {

    private final Encryptor mEncryptor;

    public EncObjectSerializer(Encryptor encryptor) {
        this(encryptor, null);
    }

    public EncObjectSerializer(final Encryptor encryptor, Class<EncObject> t) {
        super(t);
        mEncryptor = encryptor;
    }

    @Override
    public void serialize(final EncObject encObject,
                          JsonGenerator jgen, SerializerProvider provider) throws IOException {
        try {
            // A null value is not encrypted: it is written as a JSON null and reads back as null,
            // not as the text "null".
            final String data = encObject.value() == null ? null : encObject.data();
            // Wrapping EncryptionException in IOException lets it pass through Jackson's serialize
            // signature.
            final String encryptedData = mEncryptor.encrypt(data);
            jgen.writeString(encryptedData);
        } catch (EncryptionException e) {
            throw new IOException(e);
        }
    }
}
