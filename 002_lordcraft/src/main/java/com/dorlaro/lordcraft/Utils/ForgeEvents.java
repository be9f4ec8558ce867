/*
 * Hooks Forge and FML events to give players quest and level capabilities and carry them across
 * cloning, to apply element passives, to guard the DimensionNexus dimension, to register content,
 * and to drive the client HUD and input messages. Most gameplay handlers follow one pattern: they
 * read ILordLevel from the player's capability, look up the player's IPassive by UUID string in
 * SavedDataPassive, and change the event only when both a minimum element level and a numbered
 * skill are present. playerJoinTheGame seeds the four saved-data maps and puts the player in
 * MainClass.toUpdate with a count of zero. playerTick counts that entry up to
 * MainClass.updateDelay, then pushes all stored state to the client once. BlockRegister appends
 * ItemBlocks to itemToReg, so ItemRegister depends on Forge firing block registration before item
 * registration.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Items.CrystalItemColor;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.ILordTool;
import com.dorlaro.lordcraft.Items.RuneItem;
import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Items.StaffItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Realms.Nexus.SavedDataNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.LordLevelProvider;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.ManaClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.PassiveClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.QuestProvider;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.ResearchClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.TransClass;
import com.dorlaro.lordcraft.Utils.DataStorage.SavedDataMana;
import com.dorlaro.lordcraft.Utils.DataStorage.SavedDataPassive;
import com.dorlaro.lordcraft.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.SavedDataTrans;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.HUD.HUDElement;
import com.dorlaro.lordcraft.Utils.HUD.SpellHud;
import com.dorlaro.lordcraft.Utils.Networking.MouseScroll.ScrollMessage;
import com.dorlaro.lordcraft.Utils.Networking.MouseScroll.ScrollMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessage;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessageHandler;
import com.dorlaro.lordcraft.Utils.Networking.keyBindMessage;
import com.dorlaro.lordcraft.Utils.Networking.keyBindSender;
import com.dorlaro.lordcraft.Utils.Quests.SlayerCriterion;
import com.dorlaro.lordcraft.Utils.Quests.SlayerListener;
import com.dorlaro.lordcraft.Utils.Recipes.InitCrafting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ForgeEvents {

    @SubscribeEvent
    public void attachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
        // Only players get capabilities, so the hasCapability checks elsewhere return false for
        // every other entity.
        if (event.getObject() instanceof EntityPlayer)
        {
            // The keys lordcraft:quest and lordcraft:level identify the two providers; a second
            // provider under either key on the same entity would collide.
            event.addCapability(new ResourceLocation("lordcraft:quest"), new QuestProvider((EntityPlayer)event.getObject()));
            event.addCapability(new ResourceLocation("lordcraft:level"), new LordLevelProvider((EntityPlayer)event.getObject()));
        }
    }


    @SubscribeEvent
    public void playerRespawns(PlayerEvent.Clone event)
    {
        // Clone hands over the old and new player objects, so quests, levels and xps are read from
        // the original and written into the new one; without this they would reset on respawn.
        // Both capabilities are assumed to be present on both players.
        IQuest quest = event.getOriginal().getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
        event.getEntity().getCapability(CapabilityQuest.QUEST, EnumFacing.UP).setQuests(quest.getQuests());

        // Levels and xps are set in two separate calls, so both have to be copied to keep the pair
        // consistent.
        ILordLevel level = event.getOriginal().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
        event.getEntity().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setLevels(level.getLevels());
        event.getEntity().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setXps(level.getXps());
    }

    @SubscribeEvent
    public void breakSpeed(PlayerEvent.BreakSpeed event)
    {
        // Non-players never reach this handler, and players with no level capability keep their
        // normal speed.
        if (event.getEntityPlayer().hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP))
        {
            ILordLevel level = event.getEntityPlayer().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
            // The IPassive entry is keyed by the player's UUID string; playerJoinTheGame creates
            // these entries when the player joins.
            IPassive pass = SavedDataPassive.get(event.getEntityPlayer().field_70170_p).passive.get(event.getEntityPlayer().func_110124_au().toString());

            // Both the WATER level and WATER skill 1 are required before either bonus applies.
            if (level.getLevel(EElements.WATER) >= 1 && pass.getSkill(EElements.WATER, 1))
            {
                if (event.getEntityPlayer().func_70055_a(Material.field_151586_h))
                {
                    // The second bonus below reads getNewSpeed after this one, so the two
                    // multiply: a base of 1.0 becomes 5.0 here and 7.5 if the second condition
                    // also holds.
                    event.setNewSpeed(event.getNewSpeed() * 5F);
                }
                if (event.getEntityPlayer().func_130014_f_().func_72896_J())
                {
                    event.setNewSpeed(event.getNewSpeed()*1.5F);
                }
            }

        }
    }

    /**
     * Runs only on the client, and only acts on a nonzero wheel delta while func_70093_af is true
     * for the local player.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void mouseScroll(MouseEvent event)
    {

        int wheelDelta = event.getDwheel();

        if (wheelDelta != 0)
        {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

            if (player.func_70093_af())
            {
                // Each hand is checked, so holding a SpellFocus in both hands sends two messages
                // for one wheel movement.
                for (EnumHand hand : EnumHand.values())
                {
                    ItemStack stack = player.func_184586_b(hand);

                    // The reference comparison with the empty constant is a first filter; the
                    // instanceof test below is what actually selects SpellFocus stacks.
                    if (stack != ItemStack.field_190927_a)
                    {
                        if (stack.func_77973_b() instanceof SpellFocus)
                        {
                            // The payload is "direction~handOrdinal~uuid", with direction 1 for a
                            // negative delta and 0 otherwise. For example, a delta of -120 in the
                            // main hand gives "1~0~" followed by the UUID.
                            ScrollMessageS.sendToServer(new ScrollMessage((wheelDelta < 0 ? 1 : 0) + "~" + hand.ordinal() + "~" + player.func_110124_au().toString()));
                            // Cancelling stops the wheel from also doing its default action while
                            // a SpellFocus takes the scroll.
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void itemColorHandlers(ColorHandlerEvent.Item event)
    {
        // Each crystal item gets its own CrystalItemColor instance; a crystal item left out of
        // this list gets no colour handler from this method.
        final ItemColors colors = event.getItemColors();

        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_NEUTRAL.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_WATER.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_EARTH.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_FIRE.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_AIR.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_LIGHT.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_DARK.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_NATURE.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_COSMIC.getItem());
        colors.func_186730_a(new CrystalItemColor(), EItems.CRYSTAL_LIGHTNING.getItem());

    }

    @SubscribeEvent
    public void playerKnocksBack(LivingKnockBackEvent event)
    {
        // Runs only when the attacker's world has field_72995_K false. The original attacker is
        // used, so the passive belongs to whoever started the hit.
        if (!event.getAttacker().func_130014_f_().field_72995_K)
        {
            if (event.getOriginalAttacker() instanceof EntityPlayer)
            {
                ILordLevel level = event.getOriginalAttacker().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
                IPassive pass = SavedDataPassive.get(event.getOriginalAttacker().field_70170_p).passive.get(event.getOriginalAttacker().func_110124_au().toString());

                if (level.getLevel(EElements.AIR) >= 3 && pass.getSkill(EElements.AIR, 3))
                {
                    // The new strength is based on getOriginalStrength rather than the current
                    // value, so any change made earlier to the strength is overwritten. For
                    // example, an original strength of 0.4 becomes 1.0.
                    event.setStrength(event.getOriginalStrength() * 2.5F);
                }
            }

        }
    }

    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event)
    {
        // The event fires in both the START and END phases; returning early keeps everything below
        // to one pass per tick.
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        if (event.player != null)
        {
            EntityPlayer player = event.player;
            World world = event.player.field_70170_p;

            String pId = player.func_146103_bH().getId().toString();

            if (event.side == Side.SERVER)
            {
                // join stores 0 here, and each server tick adds 1 until the value reaches
                // updateDelay. With an updateDelay of 20, the sync runs on the 21st end-phase tick
                // after joining.
                if (MainClass.toUpdate.containsKey(pId))
                {

                    if (MainClass.toUpdate.get(pId) >= MainClass.updateDelay)
                    {

                        // The quest and level capabilities and the four saved-data stores are all
                        // sent together, so the client receives one consistent snapshot.
                        player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateClient();
                        player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).updateClient();

                        SavedDataResearch res = SavedDataResearch.get(world);
                        SavedDataTrans trans = SavedDataTrans.get(world);
                        SavedDataMana mana = SavedDataMana.get(world);
                        SavedDataPassive pass = SavedDataPassive.get(world);

                        res.updateClient(world.func_73046_m(), pId);
                        trans.updateClient(world.func_73046_m(), pId);
                        mana.updateClient(world.func_73046_m(), pId);
                        pass.updateClient(world.func_73046_m(), pId);

                        // func_76185_a is called on every saved-data object after it syncs, not
                        // just on the ones that changed.
                        res.func_76185_a();
                        trans.func_76185_a();
                        mana.func_76185_a();
                        pass.func_76185_a();

                        // Removing the key stops the countdown; only another join puts the player
                        // back in the queue.
                        MainClass.toUpdate.remove(pId);
                    }
                    else
                    {
                        MainClass.toUpdate.put(pId, MainClass.toUpdate.get(pId) + 1);
                    }
                }
            }
        }


        // While the flight effect's func_76459_b value is above 10, field_75101_c is set on every
        // tick. At 10 or below, both flags are cleared unless field_75098_d is true.
        if (event.player.func_70644_a(MainClass.flight))
        {
            if (event.player.func_193076_bZ().get(MainClass.flight).func_76459_b() <= 10)
            {
                if (!event.player.field_71075_bZ.field_75098_d)
                {
                    event.player.field_71075_bZ.field_75100_b = false;
                    event.player.field_71075_bZ.field_75101_c = false;
                }
            }
            else if (event.player.func_193076_bZ().get(MainClass.flight).func_76459_b() <= 5)
            {
                event.player.func_184589_d(MainClass.flight);
            }
            else
            {
                event.player.field_71075_bZ.field_75101_c = true;
            }
        }


        // This block runs on both sides. A missing capability or passive entry throws, and the
        // exception is printed rather than stopping the rest of the tick.
        try
        {

            ILordLevel level = event.player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
            IPassive pass = SavedDataPassive.get(event.player.field_70170_p).passive.get(event.player.func_110124_au().toString());

            if (level.getLevel(EElements.AIR) >= 1 && pass.getSkill(EElements.AIR, 1))
            {
                // The step height is written on every tick in one branch or the other, so losing
                // the skill brings back MainClass.oldStepHeight on the next tick.
                event.player.field_70138_W = 1.1F;
            }
            else
            {
                event.player.field_70138_W = MainClass.oldStepHeight;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }







        // From here to the client branch, all passives run only when field_72995_K is false.
        if (!event.player.func_130014_f_().field_72995_K)
        {
            AbstractAttributeMap map = event.player.func_110140_aT();

            if (event.player.hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP))
            {

                ILordLevel level = event.player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
                IPassive pass = SavedDataPassive.get(event.player.field_70170_p).passive.get(event.player.func_110124_au().toString());



                // The shield effects need func_184607_cu to return a non-empty stack whose item is
                // an ItemShield.
                if (!event.player.func_184607_cu().func_190926_b())
                {
                    if (event.player.func_184607_cu().func_77973_b() instanceof ItemShield)
                    {
                        // airs[0] needs AIR level 5 and skill 25, and airs[1] needs AIR level 6
                        // and skill 26. Both can be true, in which case both the push and the lift
                        // apply.
                        boolean[] airs = new boolean[] {false, false};
                        airs[0] = level.getLevel(EElements.AIR) >= 5 && pass.getSkill(EElements.AIR, 25);
                        airs[1] = level.getLevel(EElements.AIR) >= 6 && pass.getSkill(EElements.AIR, 26);

                        if (airs[0] || airs[1])
                        {
                            // The box runs from the player's block position minus (6,2,6) to plus
                            // (6,2,6); a player at (100,64,100) scans (94,62,94) to (106,66,106).
                            // The player is passed in as the entity to exclude.
                            List<Entity> ents = event.player.func_130014_f_().func_72839_b(event.player, new AxisAlignedBB(event.player.func_180425_c().func_177973_b(new BlockPos(6, 2, 6)), event.player.func_180425_c().func_177971_a(new BlockPos(6, 2, 6))));

                            for (Entity e : ents)
                            {

                                if (e instanceof EntityLivingBase)
                                {
                                    if (airs[0])
                                    {
                                        // The direction runs from the player to the target, so the
                                        // push is outward. It is normalised before scaling, so
                                        // distance does not change its strength.
                                        Vec3d vec = e.func_174791_d().func_178788_d(event.player.func_174791_d()).func_72432_b();

                                        if (e instanceof EntityPlayer)
                                        {
                                            // Players get 0.85 and other mobs 1.25, and the
                                            // vertical part is zeroed. A player's motion is
                                            // controlled by their own client, so an
                                            // SPacketEntityVelocity is sent to make the change
                                            // take effect.
                                            vec = vec.func_186678_a(.85);
                                            e.func_70024_g(vec.field_72450_a, 0, vec.field_72449_c);
                                            ((EntityPlayerMP) e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));

                                        }
                                        else
                                        {
                                            vec = vec.func_186678_a(1.25);
                                            e.func_70024_g(vec.field_72450_a, 0, vec.field_72449_c);
                                        }

                                    }

                                    // The lift is added on every tick the shield stays up, so it
                                    // builds while the effect holds: 0.1125 per tick for players,
                                    // with a velocity packet, and 0.2125 for other mobs.
                                    if (airs[1])
                                    {
                                        if (e instanceof EntityPlayer)
                                        {
                                            e.func_70024_g(0, .1125, 0);
                                            ((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
                                        }
                                        else
                                        {
                                            e.func_70024_g(0, .2125, 0);
                                        }

                                    }
                                }
                            }
                        }
                    }

                }


                // Both potions last 20 ticks and are reapplied on every tick the condition holds,
                // so they end at most 20 ticks after it stops.
                if (event.player.func_70093_af())
                {
                    if (level.getLevel(EElements.EARTH) >= 1 && pass.getSkill(EElements.EARTH, 1))
                    {
                        event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
                    }
                    if (level.getLevel(EElements.EARTH) >= 2 && pass.getSkill(EElements.EARTH, 2))
                    {
                        event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 20, 1));
                    }
                }


                // The modifier uses operation 0, which adds 3 to the base value. The test for
                // whether it is already present looks up the literal UUID, while adding and
                // removing use MainClass.airDamID.
                if (level.getLevel(EElements.AIR) >= 2 && pass.getSkill(EElements.AIR, 2) && map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_111127_a(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF")) == null)
                {
                    Multimap<String, AttributeModifier> mods = HashMultimap.create();
                    mods.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(MainClass.airDamID, "air_melee", 3, 0).func_111168_a(false));

                    map.func_111147_b(mods);
                }
                else
                {
                    map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(MainClass.airDamID);
                }

                // On every tick this either adds the 0.5 airFlurryID modifier or removes it, so
                // the speed bonus follows the skill state tick by tick.
                if (level.getLevel(EElements.AIR) >= 4 && pass.getSkill(EElements.AIR, 4))
                {
                    Multimap<String, AttributeModifier> mods = HashMultimap.create();
                    mods.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(MainClass.airFlurryID, "air_spd", .5D, 0).func_111168_a(false));

                    map.func_111147_b(mods);
                }
                else
                {
                    map.func_111151_a(SharedMonsterAttributes.field_188790_f).func_188479_b(MainClass.airFlurryID);
                }


                // Both effects last one tick and are renewed every tick, so they hold only while
                // the AIR level, skill 15 and SELF research all apply.
                if (level.getLevel(EElements.AIR) >= 5 && pass.getSkill(EElements.AIR, 15))
                {
                    if (EResearch.hasResearch(event.player, EResearch.SELF))
                    {
                        event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 1, 1));
                        event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 1, 1));
                    }
                }

                // Reach gets 3.5 added under reachID when the skill holds; otherwise the modifier
                // is removed, so losing the skill takes the reach away on the next tick.
                if (level.getLevel(EElements.EARTH) >= 4 && pass.getSkill(EElements.EARTH, 4))
                {

                    Multimap<String, AttributeModifier> mods = HashMultimap.create();
                    mods.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(MainClass.reachID, "earth_reach", 3.5, 0).func_111168_a(false));

                    map.func_111147_b(mods);

                }
                else
                {
                    map.func_111151_a(EntityPlayer.REACH_DISTANCE).func_188479_b(MainClass.reachID);
                }

                // When field_70173_aa is a multiple of 80, one point is added to the func_71024_bL
                // value, capped at 20. For example, 19 becomes 20 and 20 stays at 20.
                if (level.getLevel(EElements.WATER) >= 2 && pass.getSkill(EElements.WATER, 2))
                {
                    if (event.player.func_70055_a(Material.field_151586_h) || event.player.func_130014_f_().func_72896_J() || event.player.field_70170_p.func_180495_p(event.player.func_180425_c()).func_177230_c() instanceof BlockLiquid)
                    {
                        if (event.player.field_70173_aa%80 == 0)
                        {
                            event.player.func_71024_bL().func_75114_a(Math.min(20, event.player.func_71024_bL().func_75116_a() + 1));
                        }
                    }
                }

                // This uses the same three conditions and the same 80-tick cadence as the block
                // above, but calls func_70691_i with 1.0 and also needs STEAM research.
                if (level.getLevel(EElements.WATER) >= 5 && pass.getSkill(EElements.WATER, 25) && EResearch.hasResearch(event.player, EResearch.STEAM))
                {
                    if (event.player.func_70055_a(Material.field_151586_h) || event.player.func_130014_f_().func_72896_J() || event.player.field_70170_p.func_180495_p(event.player.func_180425_c()).func_177230_c() instanceof BlockLiquid)
                    {
                        if (event.player.field_70173_aa%80 == 0)
                        {
                            event.player.func_70691_i(1.0F);
                        }
                    }
                }


                // Each hand's stack is checked every 80 ticks and its func_77952_i value is
                // lowered by one while it is below func_77958_k; for example, 10 becomes 9.
                if (level.getLevel(EElements.EARTH) >= 6 && pass.getSkill(EElements.EARTH, 26) && EResearch.hasResearch(event.player, EResearch.METAL))
                {
                    if (event.player.field_70173_aa%80 == 0)
                    {
                        for (EnumHand hand : EnumHand.values())
                        {
                            ItemStack stack = event.player.func_184586_b(hand);

                            if (stack.func_77984_f() && stack.func_77952_i() < stack.func_77958_k())
                            {
                                stack.func_77964_b(stack.func_77952_i() - 1);
                            }
                        }
                    }
                }

                // Every 10 ticks one random column is tried. nextInt(11) returns 0 to 10, so each
                // offset lies between -5 and 5, and only the player's own y level is checked.
                if (level.getLevel(EElements.EARTH) >= 5 && pass.getSkill(EElements.EARTH, 15) && EResearch.hasResearch(event.player, EResearch.PLANT))
                {
                    if (event.player.field_70173_aa%10 == 0)
                    {
                        int xAdj = ModHelper.rand.nextInt(11) - 5;
                        int zAdj = ModHelper.rand.nextInt(11) - 5;

                        BlockPos pos = event.player.func_180425_c().func_177982_a(xAdj, 0, zAdj);
                        IBlockState state = event.player.field_70170_p.func_180495_p(event.player.func_180425_c().func_177982_a(xAdj, 0, zAdj));

                        if (state.func_177230_c() instanceof IGrowable)
                        {
                            // Two specific vanilla blocks are excluded even though they are
                            // IGrowable.
                            if (!state.func_177230_c().equals(Blocks.field_150349_c) && !state.func_177230_c().equals(Blocks.field_150391_bh))
                            {
                                // func_176474_b is called only when func_176473_a passes for that
                                // position and state.
                                if (((IGrowable)state.func_177230_c()).func_176473_a(event.player.field_70170_p, pos, state, false))
                                {
                                    ((IGrowable)state.func_177230_c()).func_176474_b(event.player.field_70170_p, ModHelper.rand, pos, state);
                                }
                            }
                        }
                    }
                }

                // Every 80 ticks the func_70086_ai value goes up by 20, capped at 300; for
                // example, 290 becomes 300.
                if (level.getLevel(EElements.WATER) >= 4 && pass.getSkill(EElements.WATER, 4))
                {
                    if (event.player.func_70055_a(Material.field_151586_h))
                    {
                        if (event.player.field_70173_aa%80 == 0)
                        {
                            event.player.func_70050_g(Math.min(300, event.player.func_70086_ai() + 20));
                        }
                    }
                }


                if (level.getLevel(EElements.WATER) >= 3 && pass.getSkill(EElements.WATER, 3))
                {
                    if (event.player.func_70055_a(Material.field_151586_h) || event.player.field_70170_p.func_180495_p(event.player.func_180425_c()).func_177230_c() instanceof BlockLiquid)
                    {
                        // The effect lasts 15*20 = 300 ticks at amplifier 0 and is renewed each
                        // tick, so it ends 300 ticks after the condition last held.
                        event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 15*20, 0));
                    }
                }

                // The box is a 14-block cube centred on the player's exact position, from -7 to +7
                // on each axis. Every EntityItem in it is moved to the player's position on every
                // tick this holds.
                if (level.getLevel(EElements.EARTH) >= 5 && EResearch.hasResearch(event.player, EResearch.METAL) && pass.getSkill(EElements.EARTH, 15) && event.player.func_70093_af())
                {
                    List<EntityItem> list = event.player.field_70170_p.func_72872_a(EntityItem.class, new AxisAlignedBB(-7, -7, -7, 7, 7, 7).func_72317_d(event.player.func_174791_d().field_72450_a, event.player.func_174791_d().field_72448_b, event.player.func_174791_d().field_72449_c));

                    for (EntityItem i : list)
                    {
                        i.func_70634_a(event.player.func_174791_d().field_72450_a, event.player.func_174791_d().field_72448_b, event.player.func_174791_d().field_72449_c);
                    }
                }
            }
            else
            {

                // A player with no level capability only has the reach modifier removed here; the
                // other modifiers are not touched in this branch.
                map.func_111151_a(EntityPlayer.REACH_DISTANCE).func_188479_b(MainClass.reachID);
            }
        }


        if (event.player.field_70170_p.field_72995_K)
        {
            // The first HUD element is cast to SpellHud, so MainClass.hudElements must keep a
            // SpellHud at index 0.
            SpellHud hud = (SpellHud) MainClass.hudElements.get(0);
            // j counts ticks, and i moves one step every 4 ticks between 0 and 22. Reaching an end
            // flips up without moving i, so one full cycle is (22+1)*2 = 46 steps, or 184 ticks.
            hud.j++;
            if (hud.j >= 4)
            {
                if (hud.up)
                {
                    if (hud.i == 22)
                    {
                        hud.up = false;
                    }
                    else
                    {
                        hud.i++;
                    }
                }
                else
                {
                    if (hud.i == 0)
                    {
                        hud.up = true;
                    }
                    else
                    {
                        hud.i--;
                    }
                }
                hud.j = 0;
            }

            // On every client tick each of the two bindings sends one message, "a" or "b" for
            // control and "c" or "d" for control2, followed by the UUID. The server therefore gets
            // a held or released state continuously instead of only on changes. Exceptions here
            // are ignored.
            try
            {
                if (ClientProxy.control.func_151470_d())
                {
                    keyBindSender.INSTANCE.sendToServer(new keyBindMessage("a~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
                else if (!ClientProxy.control.func_151470_d())
                {
                    keyBindSender.INSTANCE.sendToServer(new keyBindMessage("b~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }

                if (ClientProxy.control2.func_151470_d())
                {
                    keyBindSender.INSTANCE.sendToServer(new keyBindMessage("c~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
                else if (!ClientProxy.control2.func_151470_d())
                {
                    keyBindSender.INSTANCE.sendToServer(new keyBindMessage("d~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
            }
            catch (Exception ex)
            {

            }
        }
        else
        {
            try
            {
                // Mana regains max(1, max/100) per server tick while below the maximum; a maximum
                // of 250 gives 2 per tick, and 50 gives 1.
                IMana mana = SavedDataMana.get(event.player.field_70170_p).mana.get(event.player.func_110124_au().toString());

                if (mana.getMana() < mana.getMaxMana())
                {
                    mana.setMana(mana.getMana() + Math.max(1, mana.getMaxMana() / 100));
                }

                // func_76185_a and updateSmall run on every tick, even when mana was already full.
                // Any exception here, such as a missing entry, skips regeneration for that tick.
                SavedDataMana.get(event.player.field_70170_p).func_76185_a();
                mana.updateSmall(event.player.field_70170_p.func_73046_m(), event.player.func_110124_au().toString());
            }
            catch (Exception ex)
            {

            }
        }
    }

    @SubscribeEvent
    public void playerJoinTheGame(EntityJoinWorldEvent event)
    {
        // The event also fires on respawn and dimension change and on the client side, but each
        // map gets an entry only when none exists yet.
        if (event.getEntity() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.getEntity();
            World world = player.field_70170_p;

            String id = player.func_146103_bH().getId().toString();

            SavedDataResearch res = SavedDataResearch.get(world);

            if (res.research.get(id) == null)
            {
                IResearch research = new ResearchClass();

                // New research starts with BASICS; the other new stores start from their class's
                // defaults.
                research.addResearch(EResearch.BASICS);

                res.research.put(id, research);
            }

            SavedDataTrans trans = SavedDataTrans.get(world);

            if (trans.trans.get(id) == null)
            {
                trans.trans.put(id, new TransClass());
            }

            SavedDataMana mana = SavedDataMana.get(world);

            if (mana.mana.get(id) == null)
            {
                mana.mana.put(id, new ManaClass());
            }

            SavedDataPassive pass = SavedDataPassive.get(world);

            if (pass.passive.get(id) == null)
            {
                pass.passive.put(id, new PassiveClass());
            }


            // The loop runs once per online player but always writes the same key, so
            // MainClass.controller is left with a single entry: this player mapped to its earlier
            // value or false. An empty player list leaves it empty.
            HashMap<String, Boolean> tempMap = new HashMap<String, Boolean>();
            if (!world.field_72995_K)
            {
                for (int i = 0; i < event.getWorld().func_73046_m().func_184103_al().func_181057_v().size(); i++)
                {
                    tempMap.put(id, MainClass.controller.getOrDefault(id, false));
                }
                MainClass.controller = tempMap;
            }



            try
            {
                if (!world.field_72995_K)
                {
                    // Any previous SlayerListener for this id in playerMap is replaced, and the
                    // new one is registered on trigger field_192122_b for this player's
                    // advancements. Exceptions are ignored.
                    MainClass.playerMap.put(id, new SlayerListener(new SlayerCriterion(), world.func_73046_m()));
                    CriteriaTriggers.field_192122_b.func_192165_a(((EntityPlayerMP)player).func_192039_O(), MainClass.playerMap.get(id));
                }
            }
            catch (Exception ex)
            {

            }

            if (!world.field_72995_K)
            {
                // When func_71264_H is true, the ...Client values are sent; otherwise the main
                // transmutation values are sent.
                if (world.func_73046_m().func_71264_H())
                {
                    if (player instanceof EntityPlayerMP)
                    {
                        // The messages go out in a fixed order: an empty lordMessage, then the
                        // enabled flag, then one message per energy key.
                        lordMessageHandler.sendTo(new lordMessage(), (EntityPlayerMP) player);
                        lordMessageHandler.sendTo(new lordMessage(MainClass.transmutationEnabledClient), (EntityPlayerMP) player);
                        for (String s : EnergyRegistry.energyValuesClient.keySet())
                        {
                            lordMessageHandler.sendTo(new lordMessage(s, EnergyRegistry.energyValuesClient.get(s)), (EntityPlayerMP) player);
                        }
                    }
                }
                else
                {
                    if (player instanceof EntityPlayerMP)
                    {
                        lordMessageHandler.sendTo(new lordMessage(), (EntityPlayerMP) player);
                        lordMessageHandler.sendTo(new lordMessage(MainClass.transmutationEnabled), (EntityPlayerMP) player);
                        for (String s : EnergyRegistry.energyValues.keySet())
                        {
                            lordMessageHandler.sendTo(new lordMessage(s, EnergyRegistry.energyValues.get(s)), (EntityPlayerMP) player);
                        }
                    }
                }
            }



            // These calls run on both sides after any entries have been seeded.
            res.func_76185_a();
            trans.func_76185_a();
            mana.func_76185_a();
            pass.func_76185_a();

            if (!event.getWorld().field_72995_K)
            {
                // Starting the count at 0 gives playerTick its delay before the first full sync.
                MainClass.toUpdate.put(id, 0);
            }
        }

    }

    @SubscribeEvent
    public void preventBucket(FillBucketEvent event)
    {
        // Filling a bucket is cancelled in any world whose dimension is DimensionNexus.DIM_ID.
        if (event.getWorld().field_73011_w.getDimension() == DimensionNexus.DIM_ID)
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void protectDimension(PlayerInteractEvent.LeftClickBlock event)
    {
        // Each of the three protectDimension overloads checks the player's own world and cancels
        // the action there, covering left click, breaking and placing.
        if (event.getEntity().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID)
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void protectDimension(BlockEvent.BreakEvent event)
    {
        if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID)
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void protectDimension(BlockEvent.PlaceEvent event)
    {
        if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID)
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onBlockHarvested(BlockEvent.HarvestDropsEvent event)
    {
        // Drops are changed only when a harvester exists and its func_184614_ca stack is an
        // ILordTool whose func_77658_a contains "fire" and which reports the state as harvestable.
        if (event.getHarvester() != null)
        {
            ItemStack stack = event.getHarvester().func_184614_ca();

            if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof ILordTool && stack.func_77973_b().func_77658_a().contains("fire"))
            {
                if (((ILordTool)stack.func_77973_b()).harvestable(stack, event.getState()))
                {
                    for (int i = 0; i < event.getDrops().size(); i++)
                    {
                        // This prints each drop's furnace result to standard output, once per
                        // drop.
                        System.out.println("" + FurnaceRecipes.func_77602_a().func_151395_a(event.getDrops().get(i)));
                        if (FurnaceRecipes.func_77602_a().func_151395_a(event.getDrops().get(i)) != ItemStack.field_190927_a)
                        {
                            // The replacement count is the result count times the drop count, and
                            // it keeps the result's metadata; three drops whose result has a count
                            // of 1 become three of that result. Drops with no furnace result stay
                            // as they are.
                            event.getDrops().set(i, new ItemStack(FurnaceRecipes.func_77602_a().func_151395_a(event.getDrops().get(i)).func_77973_b(),
                                            FurnaceRecipes.func_77602_a().func_151395_a(event.getDrops().get(i)).func_190916_E() * event.getDrops().get(i).func_190916_E(),
                                            FurnaceRecipes.func_77602_a().func_151395_a(event.getDrops().get(i)).func_77960_j()));
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void RecipeRegister(RegistryEvent.Register<IRecipe> event)
    {
        // The order matters: InitCrafting.init goes first, then RecipeLoader.remover, then
        // RecipeLoader.init, and InitCrafting.postLoad runs last.
        InitCrafting.init(event);
        RecipeLoader.remover();
        RecipeLoader.init();
        InitCrafting.postLoad();
    }

    @SubscribeEvent
    public void ItemRegister(RegistryEvent.Register<Item> event)
    {
        // This includes the ItemBlocks that BlockRegister queued earlier.
        for (Item i : LordCraft.instance.itemToReg)
        {
            event.getRegistry().register(i);
        }

        // Rendering is prepared only under ClientProxy, and only after every item is registered.
        if (LordCraft.proxy instanceof ClientProxy)
        {
            MainClass.prepareRendering();
        }

    }

    @SubscribeEvent
    public void BlockRegister(RegistryEvent.Register<Block> event)
    {
        for (Block b : LordCraft.instance.blockToReg)
        {
            event.getRegistry().register(b);
            // Each block gets an ItemBlock with the same registry name, queued so that
            // ItemRegister registers it later.
            ItemBlock itemBlock = new ItemBlock(b);
            itemBlock.setRegistryName(b.getRegistryName());
            LordCraft.instance.itemToReg.add(itemBlock);
        }
    }

    @SubscribeEvent
    public void PotionRegister(RegistryEvent.Register<Potion> event)
            {
                    // These four potions have to be registered here before effects such as flight
                    // and frostbite can be applied in the handlers above.
                    event.getRegistry().register(MainClass.frostbite);
                    event.getRegistry().register(MainClass.hypotherm);
                    event.getRegistry().register(MainClass.hellfire);
                    event.getRegistry().register(MainClass.flight);
            }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void RenderTooltip(ItemTooltipEvent event)
    {

        // The energy value is shown divided by 1000.0, so 2500 displays as 2.5. Items with a value
        // of 0 get no line.
        if (MainClass.transmutationEnabled)
        {
            String colour = "§d";

            long value = EnergyRegistry.getEnergyValue(event.getItemStack());

            if (value != 0)
            {
                event.getToolTip().add(colour + "Energy Value: " + EnergyRegistry.getEnergyValue(event.getItemStack()) / 1000.0);
            }
        }

        if (!event.getItemStack().func_190926_b() && event.getItemStack().func_77973_b() instanceof StaffItem)
        {
            // The damage shown is 3 + 2*tier, so tier 0 shows 3 and tier 2 shows 7.
            int clawTier = StaffItem.getClawTier(event.getItemStack());

            // Replace the placeholder damage value with the claw-tier based damage
            for (int i = 0; i < event.getToolTip().size(); i++)
            {
                String s = event.getToolTip().get(i);
                if (s.contains("Attack Damage"))
                {
                    // String.replace changes every "0" in the matching line, not only the first
                    // one.
                    event.getToolTip().set(i, s.replace("0", (3 + clawTier * 2) + ""));
                }
            }
        }
    }


    @SubscribeEvent
    public void playerResist(LivingHurtEvent event) {

        // In the nexus, any source for which func_76357_e is false is cancelled with the amount
        // set to 0. Other sources are not cancelled, but they move the player back to ORIGIN.
        if (event.getEntityLiving() instanceof EntityPlayer && event.getEntityLiving().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID)
        {
            if (!event.getSource().func_76357_e())
            {
                event.setAmount(0);
                event.setCanceled(true);
            }
            else
            {
                EntityLivingBase entityIn = event.getEntityLiving();
                SavedDataNexus nex = SavedDataNexus.get(entityIn.field_70170_p);
                // An EntityPlayerMP is placed at ORIGIN's y through its connection, while other
                // entities are placed one block higher. Both keep their current rotation.
                if (entityIn instanceof EntityPlayerMP)
                    ((EntityPlayerMP)entityIn).field_71135_a.func_147364_a(nex.ORIGIN.func_177958_n(), nex.ORIGIN.func_177956_o(), nex.ORIGIN.func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
                else
                    entityIn.func_70012_b(nex.ORIGIN.func_177958_n(), nex.ORIGIN.func_177956_o() + 1, nex.ORIGIN.func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
            }
        }


        // Only an EntityDamageSourceIndirect that passes func_76352_a and whose func_76364_f is an
        // EntitySnowball is considered. The thrower must also have the level capability.
        if (event.getSource().func_76352_a() && event.getSource() instanceof EntityDamageSourceIndirect)
        {
            EntityDamageSourceIndirect source = (EntityDamageSourceIndirect)event.getSource();

            if (source.func_76364_f() instanceof EntitySnowball)
            {
                Entity thrower = source.func_76346_g();

                if (thrower instanceof EntityPlayer && thrower.hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP))
                {
                    IPassive pass = SavedDataPassive.get(thrower.field_70170_p).passive.get(thrower.func_110124_au().toString());
                    ILordLevel level = thrower.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);

                    if (level.getLevel(EElements.WATER) >= 5 && EResearch.hasResearch((EntityPlayer)thrower, EResearch.ICE) && pass.getSkill(EElements.WATER, 15))
                    {
                        // The bonus is flat and added after any earlier change, so a snowball
                        // dealing 0 now deals 3.
                        event.setAmount(event.getAmount() + 3.0F);
                    }
                }
            }
        }

        // The ICE, STEAM and PLANT checks below are independent, so one hit can apply more than
        // one of them.
        if (event.getSource().func_76364_f() instanceof EntityPlayer)
        {
            EntityPlayer t = (EntityPlayer) event.getSource().func_76364_f();

            if (t.hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP))
            {
                IPassive pass = SavedDataPassive.get(t.field_70170_p).passive.get(t.func_110124_au().toString());
                ILordLevel level = t.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);

                if (level.getLevel(EElements.WATER) >= 6 && EResearch.hasResearch(t, EResearch.ICE) && pass.getSkill(EElements.WATER, 16))
                {
                    // Frostbite lasts 4*20 = 80 ticks at amplifier 0.
                    event.getEntityLiving().func_70690_d(new PotionEffect(MainClass.frostbite, 4 * 20, 0));
                }
                if (level.getLevel(EElements.WATER) >= 6 && EResearch.hasResearch(t, EResearch.STEAM) && pass.getSkill(EElements.WATER, 16))
                {

                    if (t.func_70055_a(Material.field_151586_h) || t.field_70170_p.func_180495_p(t.func_180425_c()).func_177230_c() instanceof BlockLiquid)
                    {
                        // The multiplier applies only when the attacker is in the checked material
                        // or standing in a BlockLiquid block; a hit of 4 becomes 6.
                        event.setAmount(event.getAmount() * 1.5F);
                    }
                }
                if (level.getLevel(EElements.EARTH) >= 6 && EResearch.hasResearch(t, EResearch.PLANT) && pass.getSkill(EElements.EARTH, 16))
                {
                    // The effect lasts 5*20 = 100 ticks at amplifier 1.
                    event.getEntityLiving().func_70690_d(new PotionEffect(Potion.func_188412_a(19), 5*20, 1));
                }
            }
        }

        if (event.getEntity() instanceof EntityPlayer)
        {
            // The source checks form an else-if chain, so only the first matching category is
            // handled. Within it, both hands are checked and their reductions multiply.
            if (event.getSource() instanceof DamageSourceElemental)
            {
                for (EnumHand hand : EnumHand.values())
                {
                    ItemStack stack = ((EntityPlayer)event.getEntity()).func_184586_b(hand);

                    if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof RuneItem)
                    {
                        // A rune's metadata encodes material*100 + attribute*10 + element. For
                        // example, 213 decodes to material 2 (213/100), attribute 1 (21-20) and
                        // element 3 (213-200-10).
                        RuneItem.EMaterial mat = RuneItem.EMaterial.values()[stack.func_77960_j()/100];
                        RuneItem.EAttribute att = RuneItem.EAttribute.values()[stack.func_77960_j()/10 - mat.ordinal()*10];
                        RuneItem.EElementType element = RuneItem.EElementType.values()[stack.func_77960_j() - mat.ordinal()*100 - att.ordinal()*10];

                        if (att.equals(RuneItem.EAttribute.D))
                        {
                            if (((DamageSourceElemental)event.getSource()).resist.contains(element.getElement()))
                            {
                                event.setAmount(0);
                            }
                            else
                            {
                                // Each D rune keeps 1 - 0.2*(material+1) of the damage: material 0
                                // keeps 0.8, material 2 keeps 0.4, and two material-0 runes keep
                                // 0.64.
                                event.setAmount(event.getAmount() * (1.0F - (0.20F * (mat.ordinal() + 1.0F))));
                            }
                        }
                    }
                }
            }
            else if (event.getSource().func_76347_k())
            {
                for (EnumHand hand : EnumHand.values())
                {
                    ItemStack stack = ((EntityPlayer)event.getEntity()).func_184586_b(hand);

                    if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof RuneItem)
                    {
                        RuneItem.EMaterial mat = RuneItem.EMaterial.values()[stack.func_77960_j()/100];
                        RuneItem.EAttribute att = RuneItem.EAttribute.values()[stack.func_77960_j()/10 - mat.ordinal()*10];
                        RuneItem.EElementType element = RuneItem.EElementType.values()[stack.func_77960_j() - mat.ordinal()*100 - att.ordinal()*10];

                        if (att.equals(RuneItem.EAttribute.D))
                        {
                            // A FIRE rune blocks the damage fully and a WATER rune leaves it
                            // unchanged; any other D rune applies the material-based reduction.
                            if (element.getElement().equals(EElements.FIRE))
                            {
                                event.setAmount(0);
                            }
                            else if (!element.getElement().equals(EElements.WATER))
                            {
                                event.setAmount(event.getAmount() * (1.0F - (0.20F * (mat.ordinal() + 1.0F))));
                            }
                        }
                    }
                }
            }
            else if (event.getSource().func_82725_o())
            {
                for (EnumHand hand : EnumHand.values())
                {
                    ItemStack stack = ((EntityPlayer)event.getEntity()).func_184586_b(hand);

                    if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof RuneItem)
                    {
                        RuneItem.EMaterial mat = RuneItem.EMaterial.values()[stack.func_77960_j()/100];
                        RuneItem.EAttribute att = RuneItem.EAttribute.values()[stack.func_77960_j()/10 - mat.ordinal()*10];
                        RuneItem.EElementType element = RuneItem.EElementType.values()[stack.func_77960_j() - mat.ordinal()*100 - att.ordinal()*10];

                        if (att.equals(RuneItem.EAttribute.D))
                        {
                            // For sources where func_82725_o is true, any D rune reduces the
                            // damage, whatever its element.
                            event.setAmount(event.getAmount() * (1.0F - (0.20F * (mat.ordinal() + 1.0F))));
                        }
                    }
                }
            }
            else if (event.getSource().equals(DamageSource.field_76379_h))
            {
                for (EnumHand hand : EnumHand.values())
                {
                    ItemStack stack = ((EntityPlayer)event.getEntity()).func_184586_b(hand);

                    if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof RuneItem)
                    {
                        RuneItem.EMaterial mat = RuneItem.EMaterial.values()[stack.func_77960_j()/100];
                        RuneItem.EAttribute att = RuneItem.EAttribute.values()[stack.func_77960_j()/10 - mat.ordinal()*10];
                        RuneItem.EElementType element = RuneItem.EElementType.values()[stack.func_77960_j() - mat.ordinal()*100 - att.ordinal()*10];

                        // For this source, any rune with the AIR element cancels the damage,
                        // whatever its attribute.
                        if (element.getElement().equals(EElements.AIR))
                        {
                            event.setAmount(0);
                            event.setCanceled(true);
                        }
                    }
                }
            }
            else if (event.getSource().equals(DamageSource.field_76369_e))
            {
                for (EnumHand hand : EnumHand.values())
                {
                    ItemStack stack = ((EntityPlayer)event.getEntity()).func_184586_b(hand);

                    if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof RuneItem)
                    {
                        RuneItem.EMaterial mat = RuneItem.EMaterial.values()[stack.func_77960_j()/100];
                        RuneItem.EAttribute att = RuneItem.EAttribute.values()[stack.func_77960_j()/10 - mat.ordinal()*10];
                        RuneItem.EElementType element = RuneItem.EElementType.values()[stack.func_77960_j() - mat.ordinal()*100 - att.ordinal()*10];

                        // Here both the WATER element and attribute D are required before the
                        // damage is cancelled.
                        if (element.equals(RuneItem.EElementType.WATER) && att.equals(RuneItem.EAttribute.D))
                        {
                            event.setAmount(0);
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void PlayerFalls(LivingFallEvent event)
    {
        if (event.getEntityLiving() instanceof EntityPlayer)
        {
            // The passives run only when field_72995_K is false and the player has the level
            // capability; the staff checks below apply in either case.
            if (!event.getEntity().func_130014_f_().field_72995_K && event.getEntity().hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP))
            {
                ILordLevel level = event.getEntity().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
                IPassive pass = SavedDataPassive.get(event.getEntity().field_70170_p).passive.get(event.getEntity().func_110124_au().toString());

                if (level.getLevel(EElements.EARTH) >= 3 && pass.getSkill(EElements.EARTH, 3))
                {
                    EntityPlayer p = (EntityPlayer)event.getEntity();

                    // The shockwave hits every living entity within 5 blocks horizontally and 2
                    // vertically, except the player, for 6 damage. It fires on any fall event,
                    // whatever the height.
                    List<EntityLivingBase> list = event.getEntity().field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(-5, -2, -5, 5, 2, 5).func_72317_d(event.getEntity().func_174791_d().field_72450_a, event.getEntity().func_174791_d().field_72448_b, event.getEntity().func_174791_d().field_72449_c));

                    for (EntityLivingBase e : list)
                    {
                        if (!p.equals(e))
                        {
                            e.func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(p), 6.0F);
                        }
                    }
                }

                // The shockwave above has already fired by this point, so a player with both
                // skills damages others and also takes no fall damage.
                if (level.getLevel(EElements.AIR) >= 6 && pass.getSkill(EElements.AIR, 16))
                {
                    event.setDamageMultiplier(0.0F);
                    return;
                }
            }

            // A held StaffItem with crystal tier 2 whose func_77658_a contains "air" removes fall
            // damage.
            if (!((EntityPlayer)event.getEntityLiving()).field_71071_by.func_70448_g().func_190926_b() && ((EntityPlayer)event.getEntityLiving()).field_71071_by.func_70448_g().func_77973_b() instanceof StaffItem && StaffItem.getCrystalTier(((EntityPlayer)event.getEntityLiving()).field_71071_by.func_70448_g()) == 2 && ((EntityPlayer)event.getEntityLiving()).field_71071_by.func_70448_g().func_77973_b().func_77658_a().contains("air"))
            {
                event.setDamageMultiplier(0F);
                return;
            }
            // The same test is applied to slot 0 of field_184439_c, so a matching staff there also
            // removes fall damage.
            if (!((EntityPlayer)event.getEntityLiving()).field_71071_by.field_184439_c.get(0).func_190926_b() && ((EntityPlayer)event.getEntityLiving()).field_71071_by.field_184439_c.get(0).func_77973_b() instanceof StaffItem && StaffItem.getCrystalTier(((EntityPlayer)event.getEntityLiving()).field_71071_by.field_184439_c.get(0)) == 2 && ((EntityPlayer)event.getEntityLiving()).field_71071_by.field_184439_c.get(0).func_77973_b().func_77658_a().contains("air"))
            {
                event.setDamageMultiplier(0F);
                return;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onHudRender(RenderGameOverlayEvent.Pre event)
    {
        // Every HUD element whose type matches this overlay event and whose shouldRender returns
        // true is drawn, in list order, before the vanilla overlay.
        for (HUDElement element : MainClass.hudElements)
        {
            if (element.type == event.getType() && element.shouldRender(Minecraft.func_71410_x()))
            {
                element.render(Minecraft.func_71410_x(), event.getResolution(), event.getPartialTicks());
            }
        }
    }


}
