// Stand-in for the game's Level: it keeps the sounds played and the stacks dropped.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Level {
    private final boolean clientSide;
    public final List<String> sounds = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    /**
     * Records the sound as text, where the game sends it to nearby players except the given one.
     */
    public void playSound(Player except, double x, double y, double z, ResourceLocation sound, SoundSource source, float volume, float pitch) { sounds.add(sound + " " + source + " " + volume + " " + pitch); }
}
