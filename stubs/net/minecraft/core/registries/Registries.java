// Stand-in for the game's registry keys: each key is the registry itself.
package net.minecraft.core.registries;

public class Registries extends BuiltInRegistries {}
