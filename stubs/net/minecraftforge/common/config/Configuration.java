// Stand-in for Forge's Configuration: categories of typed keys in a plain text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, String> loaded = new HashMap<String, String>();
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    public Configuration(File file) {
        // Nothing is read here until load() is called; Forge's constructor loads the file itself.
        this.file = file;
    }

    /** Reads "category {", "T:Key=value" and "}" lines; comments are not kept. */
    public void load() throws IOException {
        if (!file.exists()) {
            return;
        }
        String category = "";
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.endsWith("{")) {
                category = line.substring(0, line.length() - 1).trim();
            } else if (line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
                int eq = line.indexOf('=');
                loaded.put(category + "." + line.substring(2, eq), line.substring(eq + 1));
            }
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, 'I', String.valueOf(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, 'B', String.valueOf(defaultValue));
    }

    private Property get(String category, String key, char type, String defaultValue) {
        String value = loaded.get(category + "." + key);
        // Every call makes a new Property and replaces any earlier one for the key, so a comment
        // set on it is lost; Forge hands back the property it already holds.
        Property property = new Property(type, value == null ? defaultValue : value, defaultValue);
        if (!categories.containsKey(category)) {
            categories.put(category, new LinkedHashMap<String, Property>());
        }
        categories.get(category).put(key, property);
        return property;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                    Property p = entry.getValue();
                    if (p.comment != null) {
                        out.println("    # " + p.comment);
                    }
                    out.println("    " + p.type + ":" + entry.getKey() + "=" + p.value);
                }
                out.println("}");
                out.println();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
