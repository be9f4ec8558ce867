package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Util.Events.ModSoundEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * The mod's sounds. Methods without a player are client only (screens and the book): they play
 * to this client alone, like a button does. Methods ending in _server run on the server and play
 * at the player for everyone near, the player included. The other methods with a player work on
 * either side: on the client they play to that client's player, on the server to everyone near.
 * Where a method takes a float, it is the volume.
 */
public class SoundHelper {

    //Client only
    //---------------------

    public static void button_click() {
        playUi(SoundEvents.field_187909_gi, 1.0F);
    }

    public static void page_turn() {
        playUi(SoundEvents.field_219617_ah, 1.0F);
    }

    /** A crystal chime, for choices such as an element or a legacy. */
    public static void sparkle_noise() {
        playUi(ModSoundEvents.CRYSTAL_CHIME.get(), 1.2F);
    }

    /** The researching grid is solved: every end has its laser. */
    public static void glow_ready() {
        playUi(SoundEvents.field_187802_ec, 1.0F);
    }

    /** One more end of the researching grid has a laser. */
    public static void glow_complete() {
        playUi(SoundEvents.field_187604_bf, 1.0F);
    }

    //Server only
    //---------------------

    public static void sparkle_noise_server(PlayerEntity player) {
        // Same chime at full volume.
        sparkle_noise_server(player, 1.0F);
    }

    public static void sparkle_noise_server(PlayerEntity player, float volume) {
        // A null except plays the sound for every nearby player, this player included.
        playAt(null, player, ModSoundEvents.CRYSTAL_CHIME.get(), SoundCategory.PLAYERS, volume, 1.2F);
    }

    /** A low bell: the loot chest has nothing for this player yet. */
    public static void bong_server(PlayerEntity player) {
        // A pitch of 0.5 gives the low tone, and the BLOCKS category puts it under the block
        // volume slider.
        playAt(null, player, SoundEvents.field_193807_ew, SoundCategory.BLOCKS, 1.0F, 0.5F);
    }

    public static void penguin_squawk_server(PlayerEntity player) {
        playAt(null, player, ModSoundEvents.PENGUIN_AMBIENT.get(), SoundCategory.NEUTRAL, 1.0F, 1.0F);
    }

    /**
     * Same sound and pitch as spirit_vanish, but always sent from the server to everyone near.
     */
    public static void spirit_vanish_server(PlayerEntity player, float volume) {
        playAt(null, player, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, volume, 0.5F);
    }

    //Either side
    //---------------------

    public static void spirit_vanish(PlayerEntity player, float volume) {
        // On the server everyone near hears this. On the client only this player hears it, so
        // calling it on both sides would make this player hear it twice.
        play(player, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, volume, 0.5F);
    }

    /** A charge is added to a super artifact. */
    public static void charge_artifact(PlayerEntity player, float volume) {
        // charge_artifact and discharge_artifact share one sound and differ only in pitch, 1.5
        // against 0.6.
        play(player, SoundEvents.field_190021_aL, SoundCategory.PLAYERS, volume, 1.5F);
    }

    /** A charge is taken from a super artifact. */
    public static void discharge_artifact(PlayerEntity player, float volume) {
        play(player, SoundEvents.field_190021_aL, SoundCategory.PLAYERS, volume, 0.6F);
    }

    /** Water is poured out, as from a bucket. */
    public static void empty_fluid(PlayerEntity player, float volume) {
        play(player, SoundEvents.field_187624_K, SoundCategory.PLAYERS, volume, 1.0F);
    }

    //Helpers
    //---------------------

    /**
     * Plays a sound to this client alone, not placed in the world (the way screens play theirs).
     */
    private static void playUi(SoundEvent sound, float pitch) {
        // Here the float is the pitch. The volume is fixed by the master sound, and no world or
        // position is needed.
        Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_184371_a(sound, pitch));
    }

    /**
     * Plays at the player. On the client the world plays it only for the client's own player; on
     * the server it goes to everyone near, the player included.
     */
    private static void play(PlayerEntity player, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        World world = player.field_70170_p;
        // On the client the world plays only for the player passed in, so the player must be given
        // there. On the server a non-null except would leave this player out, so null is passed
        // instead.
        playAt(world.field_72995_K ? player : null, player, sound, category, volume, pitch);
    }

    /**
     * World.playSound at the player's position. A null except plays for everyone near (server);
     * a player as except leaves that player out on the server and plays only for them on the client.
     */
    private static void playAt(PlayerEntity except, PlayerEntity player, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // The sound is placed at the player's feet position.
        player.field_70170_p.func_184148_a(except, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), sound, category, volume, pitch);
    }

}
