// Stand-in for the game's StatCollector: translations from the loaded lang files.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    /** Reads "key=value" lines. */
    public static void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null;) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) {
                TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String func_74838_a(String key) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : value;
    }
}
