// Stand-in for the Bukkit API (stubs/): the colours that the plug-in names.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    DARK_BLUE('1'),
    BLUE('9'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    RESET('r');

    /** A colour code in a message is the section sign followed by one character. */
    public static final char COLOR_CHAR = '\u00A7';
    private static final Pattern CODE = Pattern.compile("(?i)" + COLOR_CHAR + "[0-9a-fk-orx]");

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    public static String stripColor(String input) {
        return input == null ? null : CODE.matcher(input).replaceAll("");
    }
}
