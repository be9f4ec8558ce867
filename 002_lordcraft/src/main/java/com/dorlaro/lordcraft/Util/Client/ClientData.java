package com.dorlaro.lordcraft.Util.Client;

import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;

/**
 * The client's copy of its own player's data, replaced whole by each sync from the server
 * (CustomS2CMessage). Until the first sync each holds a new player's defaults, so readers need no
 * null checks.
 */
public class ClientData {
    /**
     * A sync swaps in new objects, so a reference kept from before it goes stale. Read these
     * fields again each time.
     */
    public static PassiveData passiveData = new PassiveData();
    public static ResearchData researchData = new ResearchData();
    public static ObjectivesData objectivesData = new ObjectivesData();
    public static LordicData lordicData = new LordicData();
    public static ManaData manaData = new ManaData();
}
