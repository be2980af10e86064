// Stand-in for Forge's config Property: one key's value, type and comment.
package net.minecraftforge.common.config;

public class Property {
    public String comment;
    final char type;
    final String value;
    private final String defaultValue;

    Property(char type, String value, String defaultValue) {
        this.type = type;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public boolean getBoolean(boolean defaultValue) {
        String v = value.trim();
        return v.equalsIgnoreCase("true") || (!v.equalsIgnoreCase("false") && defaultValue);
    }
}
