// Stand-in for the Java face of the app's native "base" library (request signatures and the keys of encrypted
// sounds), which cannot load here. GetSig signs with a plain digest the server stand-in checks the same way.
// It holds no keys, so GetKey and Getiv refuse: encrypted sounds are not decoded here.
package com.ixlanex.brainmusic.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Base {

    /**
     * Lowercase hex SHA-256 of the data bytes followed by the UTF-8 bytes of ver (e.g. "ver=2").
     */
    public String GetSig(Context context, byte[] data, String ver) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data);
            digest.update(ver.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String GetKey(byte[] secret) {
        throw new UnsupportedOperationException("no keys here: encrypted sounds are not decoded");
    }

    public String Getiv(byte[] secret) {
        throw new UnsupportedOperationException("no keys here: encrypted sounds are not decoded");
    }
}
