// Stand-in for the game's CompoundTag, holding string tags only.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, String> {
    public void putString(String key, String value) { put(key, value); }

    public boolean contains(String key) { return containsKey(key); }

    public String getString(String key) { return getOrDefault(key, ""); }

    public CompoundTag copy() { return (CompoundTag) clone(); }
}
