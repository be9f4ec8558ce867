package com.dorlaro.lordcraft.Util.DataStorage.Mana;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.PlayerSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;

/**
 * Every player's mana and pips, kept once for the whole server in the overworld's saved data.
 */
public class ManaSavedData extends PlayerSavedData<ManaData> {
    private static final String NAME = "lordcraft_mana";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 4;

    /** Share of the mana capacity regained each second: 1%, so an empty bar fills in 100 s. */
    private static final double MANA_REGEN_RATE = 0.01d;
    /** pipCharge gained each second: a pip every 50 s. VOID_REGEN doubles it. */
    private static final int PIP_CHARGE_RATE = 20;
    /** primalCharge gained each second while not primal: full in 500 s. PRIMAL_REGENERATION doubles it. */
    private static final int PRIMAL_CHARGE_RATE = 2;
    /** primalCharge spent each second while primal: 40 s of primal state. PRIMAL_LONGEVITY halves it. */
    private static final int PRIMAL_DRAIN_RATE = 25;

    public ManaSavedData() {
        super(NAME, ManaData::new, HANDLE);
    }

    /** The server's store, whichever dimension the world is. */
    public static ManaSavedData get(ServerWorld world) {
        return get(world.func_73046_m(), ManaSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static ManaSavedData get(PlayerEntity player) {
        return get((ServerWorld) player.field_70170_p);
    }

    /**
     * Once a second (end phase only; the event fires at the start too): mana regrows towards its
     * capacity (twice as fast with MANA_REGEN, three times with MANA_REGEN_II), pipCharge fills
     * and turns into a pip while pips are below their maximum, and a player with primals charges
     * primalCharge, which the primal state then spends; the state ends when it runs out.
     */
    public void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        PlayerEntity player = event.player;
        // Only one tick in 20 of the player's tick counter passes, which is once a second at 20
        // ticks per second.
        if (player.field_70173_aa % 20 != 0)
            return;

        ManaData mData = data.get(player);
        PassiveData pData = PassiveSavedData.get(player).data.get(player);
        boolean changed = false;

        if (mData.mana < mData.maxMana) {
            // MANA_REGEN_II is checked first, so the two passives don't stack: 3x, never 6x.
            double rate = MANA_REGEN_RATE;
            if (pData.has(EPassive.MANA_REGEN_II))
                rate *= 3;
            else if (pData.has(EPassive.MANA_REGEN))
                rate *= 2;
            // Example: maxMana 10000 gains 100 a second, or 300 with MANA_REGEN_II. With maxMana
            // 50, 0.5 truncates to 0, so at least 1 is gained. The total is capped at maxMana.
            mData.mana = Math.min(mData.maxMana, mData.mana + Math.max(1, (int) (mData.maxMana * rate)));
            changed = true;
        }

        if (mData.pips < mData.maxPips) {
            int charge = PIP_CHARGE_RATE;
            if (pData.has(EPassive.VOID_REGEN))
                charge *= 2;
            mData.pipCharge += charge;
            // Charge past the threshold is dropped, not carried over. 20 a second reaches 1000 in
            // 50 s, or 25 s with VOID_REGEN.
            if (mData.pipCharge >= ModHelper.maxChargeValue) {
                mData.pipCharge = 0;
                mData.pips++;
            }
            changed = true;
        } else if (mData.pipCharge != 0) {
            mData.pipCharge = 0;
            changed = true;
        }

        LordicSavedData lordicSavedData = LordicSavedData.get(player);
        LordicData lData = lordicSavedData.data.get(player);
        if (lData.primal) {
            ResearchSavedData research = ResearchSavedData.get(player);
            int drain = PRIMAL_DRAIN_RATE;
            if (research.data.get(player).has(EResearch.PRIMAL_LONGEVITY))
                drain /= 2;
            mData.primalCharge = Math.max(0, mData.primalCharge - drain);
            if (mData.primalCharge == 0) {
                lData.primal = false;
                // primal lives in LordicData, so that store is saved and synced on its own; the
                // mana store is synced below.
                lordicSavedData.cleanupAndSync(player);
            }
            changed = true;
        } else if (lData.has_primals && mData.primalCharge < ModHelper.maxChargeValue) {
            ResearchSavedData research = ResearchSavedData.get(player);
            int charge = PRIMAL_CHARGE_RATE;
            if (research.data.get(player).has(EResearch.PRIMAL_REGENERATION))
                charge *= 2;
            mData.primalCharge = Math.min(ModHelper.maxChargeValue, mData.primalCharge + charge);
            changed = true;
        }

        // Syncing only on change means a full, idle player gets no packet each second.
        if (changed)
            cleanupAndSync(player);
    }
}
