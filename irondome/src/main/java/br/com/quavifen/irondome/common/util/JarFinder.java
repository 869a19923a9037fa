package br.com.quavifen.irondome.common.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class JarFinder {

    /**
     * Where the class was loaded from: its jar, or its classes folder.
     */
    public static URL getLocation(Class<?> theClass) {
        return theClass.getProtectionDomain().getCodeSource().getLocation();
    }

    public static File urlToFile(URL url) throws URISyntaxException {
        return new File(url.toURI());
    }
}
