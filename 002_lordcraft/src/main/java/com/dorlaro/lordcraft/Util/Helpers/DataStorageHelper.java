package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Items.Armor.IManaDiscountArmor;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.ResearchInstance;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.EElement;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The common questions and changes on a player's saved data (research, objectives, passives, mana,
 * legacy). Each change is saved and synced to the player. The questions answer from the saved data
 * on the server and from ClientData on the client.
 */
public class DataStorageHelper {

    /** Mana cost factor for a spell of the caster's own element. */
    private static final double OWN_ELEMENT_COST = 0.75d;
    /** Mana cost factor with the mastery research of the spell's element. */
    private static final double MASTERY_COST = 0.75d;
    /** Mana cost taken off per worn IManaDiscountArmor piece matching the spell's element (as 001's 10 percent a mage robe piece). */
    private static final double ARMOUR_DISCOUNT = 0.1d;

    public static boolean hasResearch(PlayerEntity player, EResearch research) {
        return researchOf(player).has(research);
    }

    /** By the player's id text, on the server; false with no id or no server. */
    public static boolean hasResearchServer(String id, EResearch research) {
        ResearchSavedData savedData = ResearchSavedData.get();
        if (id == null || savedData == null)
            return false;
        return savedData.data.get(id).has(research);
    }

    /**
     * Completes each research not yet complete, runs its unlock effects, and tells the player once.
     * Research that this opens and whose objective is already filled is completed too.
     */
    public static void unlockResearch(PlayerEntity player, EResearch... researches) {
        ResearchSavedData savedData = ResearchSavedData.get(player);
        ResearchData data = savedData.data.get(player);
        boolean any = false;
        for (EResearch research : researches) {
            // Research that is already complete is skipped, so onUnlock never runs twice for it.
            if (!data.has(research)) {
                data.setState(research, EResearchState.COMPLETE);
                research.onUnlock(player);
                any = true;
            }
        }
        // With nothing new there is no sync, no message and no follow-on unlock.
        if (!any)
            return;
        // Synced before the scan below. The player hears once, however many research were
        // completed in this call.
        savedData.cleanupAndSync(player);
        ModHelper.unlockResearchFeedbackMessage(player);

        ObjectivesData objectives = ObjectivesSavedData.get(player).data.get(player);
        // One follow-on research is unlocked and then the loop returns. The recursive call runs
        // its own scan, so a chain completes one link per call, with one message per link.
        for (EResearch research : EResearch.cached()) {
            ResearchInstance instance = research.getInstance();
            if (instance != null && instance.objective != null && data.getState(research) == EResearchState.NORMAL
                    && objectives.objectives.get(instance.objective.ordinal()) >= instance.objective.max) {
                unlockResearch(player, research);
                return;
            }
        }
    }

    /**
     * Stores the chosen legacy. Its level is the legacy research done (LEGACY_I, LEGACY_II), never
     * less than the level given; no legacy has no level.
     */
    public static void updateLegacyState(PlayerEntity player, int legacy, int legacyLevel) {
        LordicSavedData savedData = LordicSavedData.get(player);
        LordicData data = savedData.data.get(player);
        ResearchData research = ResearchSavedData.get(player).data.get(player);

        int level = 0;
        if (research.has(EResearch.LEGACY_I))
            level++;
        if (research.has(EResearch.LEGACY_II))
            level++;

        data.legacy = legacy;
        // Example: with only LEGACY_I done, a given level of 0 stores 1 and a given level of 2
        // stores 2. Legacy -1 (none) is always level 0.
        data.legacyLevel = legacy == -1 ? 0 : Math.max(level, legacyLevel);
        savedData.cleanupAndSync(player);
    }

    /** One step on the objective (up to its max), then completes its research when it is full. */
    public static void incrementObjective(PlayerEntity player, EObjective objective) {
        ObjectivesSavedData savedData = ObjectivesSavedData.get(player);
        ObjectivesData data = savedData.data.get(player);
        int value = data.objectives.get(objective.ordinal());
        // At max nothing changes or syncs, but the research check below still runs.
        if (value < objective.max) {
            value++;
            data.objectives.set(objective.ordinal(), value);
            savedData.cleanupAndSync(player);
        }
        // Uses the stored value, so research that opened after its objective filled is completed
        // by the next increment.
        processObjective(objective, player, value);
    }

    /** Fills the objective at once (creative debug), then completes its research. */
    public static void unlockObjective(PlayerEntity player, EObjective objective) {
        ObjectivesSavedData savedData = ObjectivesSavedData.get(player);
        ObjectivesData data = savedData.data.get(player);
        // Sets the objective straight to max even if it is already there, and always syncs.
        data.objectives.set(objective.ordinal(), objective.max);
        savedData.cleanupAndSync(player);
        processObjective(objective, player, objective.max);
    }

    /**
     * With the objective at its max, every research it completes that the player can research now
     * (NORMAL) is unlocked.
     */
    public static void processObjective(EObjective objective, PlayerEntity player, int value) {
        if (value < objective.max)
            return;
        ResearchData data = ResearchSavedData.get(player).data.get(player);
        for (EResearch research : EResearch.cached()) {
            ResearchInstance instance = research.getInstance();
            // Research that is already complete, or not yet open, is skipped here.
            if (instance != null && instance.objective == objective && data.getState(research) == EResearchState.NORMAL)
                unlockResearch(player, research);
        }
    }

    public static boolean hasObjective(PlayerEntity player, EObjective objective) {
        // On a client world the answer comes from ClientData, not from the player given.
        ObjectivesData data = ModHelper.isServerWorld(player.field_70170_p) ? ObjectivesSavedData.get(player).data.get(player) : ClientData.objectivesData;
        return data.objectives.get(objective.ordinal()) >= objective.max;
    }

    public static boolean hasPassive(PlayerEntity player, EPassive passive) {
        if (ModHelper.isServerWorld(player.field_70170_p))
            return PassiveSavedData.get(player).data.get(player).has(passive);
        return ClientData.passiveData.has(passive);
    }

    /** Adds (or with a negative amount takes) mana, within 0 and the capacity. */
    public static boolean changeMana(PlayerEntity player, int amount) {
        return changeMana(player.func_189512_bd(), player.field_70170_p, amount);
    }

    /**
     * Adds (or takes) mana of the player with that id, online or not. False when nothing changed:
     * no id, the mana already full (or empty), or a client world.
     */
    public static boolean changeMana(String id, World world, int amount) {
        if (id == null || !ModHelper.isServerWorld(world))
            return false;
        ManaSavedData savedData = ManaSavedData.get((ServerWorld) world);
        ManaData data = savedData.data.get(id);
        // Clamped to 0..maxMana. Example: 95 of 100 plus 10 gives 100. Already at 100, the call
        // returns false and saves nothing.
        int mana = Math.max(0, Math.min(data.maxMana, data.mana + amount));
        if (mana == data.mana)
            return false;
        data.mana = mana;
        saveAndSync(savedData, id, world);
        return true;
    }

    /** Raises (or lowers) the mana capacity of the player with that id, online or not. */
    public static boolean changeManaCapacity(String id, World world, int amount) {
        // A zero amount returns false without loading the saved data.
        if (id == null || !ModHelper.isServerWorld(world) || amount == 0)
            return false;
        ManaSavedData savedData = ManaSavedData.get((ServerWorld) world);
        ManaData data = savedData.data.get(id);
        // Capacity never goes below 0, and mana is cut down to a lowered capacity: 80 of 100 with
        // -50 leaves 50 of 50.
        int maxMana = Math.max(0, data.maxMana + amount);
        if (maxMana == data.maxMana)
            return false;
        data.maxMana = maxMana;
        data.mana = Math.min(data.mana, maxMana);
        saveAndSync(savedData, id, world);
        return true;
    }

    /**
     * Spends pips (unless simulating). Creative players pay nothing. Without enough pips the player
     * is told and nothing is spent.
     */
    public static boolean drainPips(PlayerEntity player, int pips, boolean simulate) {
        // Creative players pass even when simulating, with no message.
        if (player.func_184812_l_())
            return true;
        ManaData data = ModHelper.isServerWorld(player.field_70170_p) ? ManaSavedData.get(player).data.get(player) : ClientData.manaData;
        // The message is shown when simulating too.
        if (data.pips < pips) {
            ModHelper.insufficientPips(player);
            return false;
        }
        // Only the server spends. A client check reads ClientData and spends nothing.
        if (!simulate && ModHelper.isServerWorld(player.field_70170_p)) {
            data.pips -= pips;
            ManaSavedData.get(player).cleanupAndSync(player);
        }
        return true;
    }

    /**
     * The mana a spell of that element costs the player: cheaper for the player's own element and
     * again with that element's mastery research, and 10 percent less per worn discount armour piece
     * of that element. A spell of no element costs its base.
     */
    public static int getManaCost(int base, EElement element, PlayerEntity player) {
        LordicData lData = ModHelper.isServerWorld(player.field_70170_p) ? LordicSavedData.get(player).data.get(player) : ClientData.lordicData;
        return getManaCost(base, element, lData, researchOf(player), player);
    }

    /** Shared with ClientDataStorageHelper. */
    static int getManaCost(int base, EElement element, LordicData lData, ResearchData rData, PlayerEntity player) {
        if (element == null)
            return base;
        double cost = base;
        // Each matching armour piece takes 10 percent of the base, not of the running cost, and
        // this happens before the factors below.
        for (ItemStack stack : player.field_71071_by.field_70460_b)
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof IManaDiscountArmor && ((IManaDiscountArmor) stack.func_77973_b()).isElement(element.ordinal()))
                cost -= base * ARMOUR_DISCOUNT;
        // primaryElement holds an element ordinal.
        if (lData.primaryElement == element.ordinal())
            cost *= OWN_ELEMENT_COST;
        EResearch mastery = masteryOf(element);
        if (mastery != null && rData.has(mastery))
            cost *= MASTERY_COST;
        // Example: base 100, two matching pieces give 80, own element 60, mastery 45. The cast
        // truncates: base 10 with both factors is 5.625, so 5.
        return (int) cost;
    }

    /** Changes the player's legacy, element, primal and book data, then saves and syncs it. */
    public static void changeLordic(PlayerEntity player, Consumer<LordicData> change) {
        LordicSavedData savedData = LordicSavedData.get(player);
        // The change is applied to the stored data itself, so it is what gets saved.
        change.accept(savedData.data.get(player));
        savedData.cleanupAndSync(player);
    }

    /**
     * Reveals the passives (EPassive names) on the book's ability page: each still unavailable
     * (state 0) becomes available (1); one already revealed or active stays as it is.
     */
    public static void revealPassives(PlayerEntity player, String... passives) {
        PassiveSavedData savedData = PassiveSavedData.get(player);
        PassiveData data = savedData.data.get(player);
        for (String name : passives) {
            EPassive passive = EPassive.get(name);
            // Only state 0 moves to 1.
            if (data.getState(passive) == 0)
                data.setState(passive, 1);
        }
        // Synced even when nothing changed.
        savedData.cleanupAndSync(player);
    }

    public static boolean hasUpgradedBook(PlayerEntity player) {
        if (ModHelper.isServerWorld(player.field_70170_p))
            return LordicSavedData.get(player).data.get(player).upgradedBook;
        return ClientData.lordicData.upgradedBook;
    }

    /** The void eye opens only for a player with the VOID_EYE research. */
    public static boolean openEye(PlayerEntity player) {
        if (hasResearch(player, EResearch.VOID_EYE))
            return true;
        ModHelper.missingResearch(player);
        return false;
    }

    private static ResearchData researchOf(PlayerEntity player) {
        if (ModHelper.isServerWorld(player.field_70170_p))
            return ResearchSavedData.get(player).data.get(player);
        return ClientData.researchData;
    }

    private static EResearch masteryOf(EElement element) {
        switch (element) {
            case WATER: return EResearch.WATER_MASTERY;
            case EARTH: return EResearch.EARTH_MASTERY;
            case FIRE: return EResearch.FIRE_MASTERY;
            case AIR: return EResearch.AIR_MASTERY;
            case LIGHT: return EResearch.LIGHT_MASTERY;
            case DARK: return EResearch.DARK_MASTERY;
            // An element with no mastery research gets no mastery factor.
            default: return null;
        }
    }

    /** Saves the change and syncs the player with that id if online. */
    private static void saveAndSync(ManaSavedData savedData, String id, World world) {
        // Marked dirty first, so the change is saved even when the player is offline or the id is
        // not a UUID.
        savedData.func_76185_a();
        ServerPlayerEntity player = null;
        try {
            // A malformed id makes UUID.fromString throw, leaving the player null so nothing is
            // synced; an offline player is null as well.
            player = world.func_73046_m().func_184103_al().func_177451_a(UUID.fromString(id));
        } catch (IllegalArgumentException e) {}
        if (player != null)
            savedData.cleanupAndSync(player);
    }
}
