package com.dorlaro.lordcraft.Passives;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Passives.Abilities.BlazingSpeed;
import com.dorlaro.lordcraft.Passives.Abilities.BreathRegen;
import com.dorlaro.lordcraft.Passives.Abilities.Dash.DashData;
import com.dorlaro.lordcraft.Passives.Abilities.DoubleJump.DoubleJumpData;
import com.dorlaro.lordcraft.Passives.Abilities.Flight;
import com.dorlaro.lordcraft.Passives.Abilities.Flurry;
import com.dorlaro.lordcraft.Passives.Abilities.HealthBoost;
import com.dorlaro.lordcraft.Passives.Abilities.Mending;
import com.dorlaro.lordcraft.Passives.Abilities.PowerFist;
import com.dorlaro.lordcraft.Passives.Abilities.Reach;
import com.dorlaro.lordcraft.Passives.Abilities.Saturation;
import com.dorlaro.lordcraft.Passives.Abilities.SilkTouch;
import com.dorlaro.lordcraft.Passives.Abilities.StandGround;
import com.dorlaro.lordcraft.Passives.Abilities.StepAssist;
import com.dorlaro.lordcraft.Passives.Abilities.SwimBoost;
import com.dorlaro.lordcraft.Passives.Abilities.VoidBuffer;
import com.dorlaro.lordcraft.Passives.Abilities.VoidRegen;
import com.dorlaro.lordcraft.Passives.Abilities.WaterStrike;
import com.dorlaro.lordcraft.Passives.Abilities.Undying.Undying;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;

/**
 * Every passive ability, in the order of the book's ability page (rows of water, earth, fire, air,
 * light and dark, then the realm row). Ordinals go over the network ("pb") and pick the book's
 * text page (lordcraft.book_text.ability.<ordinal>), so new passives go at the end.
 *
 * Each passive has its pip cost (taken off the player's max pips while it is active), its
 * behaviour, the item drawn on its button, and optionally the passive it builds on: it can only be
 * enabled while that one is active, and is switched off with it.
 *
 * The display stacks read ModItems, so this enum must first be loaded after item registration.
 */
public enum EPassive {
    // Row 1: revealed by WATER_, EARTH_, FIRE_, AIR_, LIGHT_ and DARK_PASSIVE_I, in column order
    AQUA_AFFINITY(1, new Passive("aqua_affinity"), ModItems.PICKAXE_WATER),
    POWER_FIST(1, new PowerFist(), ModItems.PLATE_EARTH),
    FLAME_TOUCH(1, new Passive("flame_touch"), ModItems.SWORD_FIRE),
    DOUBLE_JUMP(1, new DoubleJump(), ModItems.MAGE_BOOTS_AIR),
    HEALTH_BOOST_I(1, new HealthBoost(), ModItems.SHARD_LIGHT),
    DASH(1, new Dash(), ModItems.MAGE_BOOTS_DARK),

    // Row 2: revealed by WATER_, EARTH_, FIRE_, AIR_, LIGHT_ and DARK_PASSIVE_II, in column order
    WATER_STRIKE(1, new WaterStrike(), ModItems.SWORD_WATER),
    SILK_TOUCH(1, new SilkTouch(), ModItems.SHOVEL_EARTH),
    AUTO_SMELT(1, new Passive("auto_smelt"), ModItems.PICKAXE_FIRE),
    FALL_RESIST(1, new Passive("fall_resist"), ModItems.LORDIC_FEATHER),
    /**
     * A required passive must be declared above the one that needs it, because a later constant
     * cannot be named here.
     */
    HEALTH_BOOST_II(1, new HealthBoost.II(), ModItems.CRYSTAL_LIGHT, HEALTH_BOOST_I),
    DOUBLE_DASH(1, new Passive("double_dash"), ModItems.SHARD_DARK, DASH),

    // Row 3: revealed by WATER_, EARTH_, FIRE_, AIR_, LIGHT_ and DARK_PASSIVE_III, in column order
    BREATH_REGEN(2, new BreathRegen("breath_regen"), ModItems.MAGE_HOOD_WATER),
    FORTUNE(2, new Passive("fortune"), ModItems.CRYSTAL_EARTH),
    FIRE_PROOF(2, new Passive("fire_proof"), ModItems.MAGE_ROBE_FIRE),
    FLURRY(2, new Flurry(), ModItems.SWORD_AIR),
    MENDING(2, new Mending(), ModItems.PLATE_LIGHT),
    INCREASED_REACH(2, new Reach(), ModItems.MULTITOOL_DARK),

    // Row 4: revealed by WATER_, EARTH_, FIRE_, AIR_, LIGHT_ and DARK_PASSIVE_IV, in column order
    FROST_TOUCH(2, new Passive("frost_touch"), ModItems.SHARD_WATER),
    FORTUNE_II(2, new Passive("fortune_ii"), ModItems.ORB_EARTH, FORTUNE),
    FLAME_RETALIATION(2, new Passive("flame_retaliation"), ModItems.SHARD_FIRE),
    FLURRY_II(2, new Flurry.II(), ModItems.SHARD_AIR, FLURRY),
    MANA_REGEN(2, new Passive("mana_regen"), ModItems.DUST_LIGHT),
    MINING(2, new Passive("mining"), ModItems.PICKAXE_DARK),

    // Row 5: revealed by WATER_, EARTH_, FIRE_, AIR_, LIGHT_ and DARK_PASSIVE_V, in column order
    UNDYING(3, new Undying(), ModItems.ORB_WATER),
    STAND_GROUND(3, new StandGround(), ModItems.MAGE_ROBE_EARTH),
    BLAZING_SPEED(3, new BlazingSpeed(), ModItems.MAGE_BOOTS_FIRE),
    STEP_ASSIST(3, new StepAssist(), ModItems.MAGE_LEGS_AIR),
    MANA_REGEN_II(3, new Passive("mana_regen_ii"), ModItems.ORB_LIGHT, MANA_REGEN),
    VOID_REGEN(3, new VoidRegen(), ModItems.VOID_CRYSTAL),

    // Row 6: revealed by WATER_, EARTH_, FIRE_, AIR_, LIGHT_ and DARK_PASSIVE_V, in column order
    UNDYING_II(4, new Passive("undying_ii"), ModItems.ARTIFACT_WATER, UNDYING),
    MAGIC_RESIST(4, new Passive("magic_resist"), ModItems.ARTIFACT_EARTH),
    FLAME_TOUCH_II(4, new Passive("flame_touch_ii"), ModItems.ARTIFACT_FIRE, FLAME_TOUCH),
    FLIGHT(4, new Flight(), ModItems.GLIDER),
    SATURATION(4, new Saturation(), ModItems.ARTIFACT_LIGHT),
    VOID_BUFFER(4, new VoidBuffer(), ModItems.VOID_MAGMITE),

    // Realm row: the defences against the prometheans are free; revealed by PENGUIN_FEATHERS,
    // REALMS_INFUSION_AIR, REALMS_INFUSION_EARTH, REALMS_INFUSION_DARK and WATER_PASSIVE_V in this order
    SWIFT_SWIM(2, new SwimBoost(), ModItems.PENGUIN_FEATHER),
    /**
     * A cost of 0 means these take nothing off the player's max pips.
     */
    AIR_DEFENCE(0, new Passive("air_defence"), ModItems.EGG_PROMETHEAN_AIR),
    EARTH_DEFENCE(0, new Passive("earth_defence"), ModItems.EGG_PROMETHEAN_EARTH),
    DARK_DEFENCE(0, new Passive("dark_defence"), ModItems.EGG_PROMETHEAN_DARK),
    /**
     * This has its own BreathRegen instance that ticks next to BREATH_REGEN's, adding another 40
     * air a second.
     */
    BREATH_REGEN_II(2, new BreathRegen("breath_regen_ii"), ModItems.CRYSTAL_WATER, BREATH_REGEN);

    /**
     * values() clones its array on every call. This array is shared, so callers must not write to
     * it.
     */
    private static final EPassive[] cachedVals = values();

    static {
        // Each passive that builds on another is listed in that one's allows().
        for (EPassive passive : cachedVals) {
            // Passives with no requirement keep requires null and allowed unset.
            if (passive.requires != null) {
                // The requirement is copied onto the behaviour so Passive.canEnable can check it.
                passive.passive.requires = passive.requires;
                // This runs after every constant exists, and the allowed lists keep declaration
                // order.
                passive.requires.passive.addAllowed(passive);
            }
        }
    }

    public static EPassive[] cached() {
        return cachedVals;
    }

    /**
     * Finds a passive by its name in any case (the command suggests toString().toLowerCase()).
     * Returns null for null or an unknown name.
     */
    public static EPassive get(String name) {
        if (name == null)
            return null;
        // This is a linear scan, so "health_boost_i" and "HEALTH_BOOST_I" both find
        // HEALTH_BOOST_I.
        for (EPassive passive : cachedVals) {
            if (passive.name().equalsIgnoreCase(name))
                return passive;
        }
        return null;
    }

    public final int pipCost;
    public final ItemStack stack;
    private final Passive passive;
    private final EPassive requires;

    EPassive(int pipCost, Passive passive, Item display) {
        this(pipCost, passive, display, null);
    }

    EPassive(int pipCost, Passive passive, Item display, EPassive requires) {
        this.pipCost = pipCost;
        this.passive = passive;
        // There is one display stack per passive, shared by every place that draws it.
        this.stack = new ItemStack(display);
        this.requires = requires;
    }

    public Passive getPassive() {
        return passive;
    }

    public String unlocalname() {
        // For example, "lordcraft.passive.breath_regen_ii".
        return "lordcraft.passive." + name().toLowerCase();
    }

    /**
     * DASH: a used dash comes back each second the player stands on the ground. PassiveData keeps
     * the DashData and its dashCount (2 with DOUBLE_DASH).
     */
    private static class Dash extends TickingPassive {

        Dash() {
            super("dash");
        }

        @Override
        public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
            super.tick(event, player, id, data, passiveData, second);

            // Linked data is keyed by the enum constant, and a missing or other entry fails
            // instanceof and is skipped.
            Object dd = data.linkedData.get(DASH);
            // One dash comes back per second on the ground, so with both of DOUBLE_DASH's dashes
            // used, two seconds on the ground refill them.
            if (second && dd instanceof DashData && ((DashData) dd).dash > 0 && player.func_233570_aj_()) {
                ((DashData) dd).dash--;
                // Returning true makes the lowered count get saved and synced.
                return true;
            }

            return false;
        }
    }

    /**
     * DOUBLE_JUMP: the jump in the air ("p_dj") can be made again once the player has landed.
     */
    private static class DoubleJump extends TickingPassive {

        DoubleJump() {
            super("double_jump");
        }

        @Override
        public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
            super.tick(event, player, id, data, passiveData, second);

            Object djd = data.linkedData.get(DOUBLE_JUMP);
            // This is checked every tick, not once a second, so the jump comes back on the tick
            // the player lands.
            if (djd instanceof DoubleJumpData && ((DoubleJumpData) djd).hasJumped && player.func_233570_aj_()) {
                ((DoubleJumpData) djd).hasJumped = false;
                // Returning true makes the cleared flag get saved and synced.
                return true;
            }

            return false;
        }
    }
}
