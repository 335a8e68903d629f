// Stand-in for the game's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(Result result, T object) {
    /**
     * The game keeps these results in the separate InteractionResult enum.
     */
    public enum Result { SUCCESS, CONSUME, PASS, FAIL }

    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) { return new InteractionResultHolder<>(clientSide ? Result.SUCCESS : Result.CONSUME, object); }

    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(Result.CONSUME, object); }

    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(Result.PASS, object); }

    public static <T> InteractionResultHolder<T> fail(T object) { return new InteractionResultHolder<>(Result.FAIL, object); }
}
