// Stand-in for the game's text component.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

public class Component {
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public static Component literal(String text) { return new Component(text, null); }

    /**
     * Loads the en_us.json named by the key's second part on every call, unlike the game's already
     * loaded language.
     */
    public String getString() {
        if (args == null) return text;
        Map<String, String> language = new Gson().fromJson(new InputStreamReader(
                Component.class.getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
        return String.format(language.getOrDefault(text, text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
