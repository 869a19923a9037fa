package br.com.quavifen.irondome.common.util;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

public class HasherUtil {

    /**
     * The MD5 of the file's bytes, in hex. A folder or an unreadable file throws.
     */
    public static String hashFile(File file) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
