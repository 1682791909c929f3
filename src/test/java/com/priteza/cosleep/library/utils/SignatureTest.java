/*
 * Checks Utils.getSig: parameters joined as name=value with & in ASCII order of their names, then
 * "ver=" with the version argument, hashed with SHA-256 and written as lowercase hex.
 */
package com.priteza.cosleep.library.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
    @Test
    public void parametersAreSignedInAsciiOrderOfTheirNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("ab", "4");
        params.put("a", "1");
        // Uppercase Z sorts before lowercase a in ASCII, and a before ab because a prefix comes
        // first; a HashMap's iteration order plays no part.
        params.put("Z", "3");

        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update("Z=3&a=1&ab=4&b=2".getBytes("UTF-8"));
        // The version part follows the joined parameters with no separator; both updates hash as
        // one continuous input.
        md.update("ver=1".getBytes("UTF-8"));
        StringBuilder expected = new StringBuilder();
        // %02x keeps leading zeros, so each byte gives exactly two hex digits.
        for (byte b : md.digest()) expected.append(String.format("%02x", b));

        assertEquals(expected.toString(), Utils.getSig(context, params, "1"));
    }
}
