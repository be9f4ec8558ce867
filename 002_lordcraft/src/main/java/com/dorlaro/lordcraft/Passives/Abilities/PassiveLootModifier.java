/*
 * Rewrites block drops for a real player based on the passives stored for that player. doApply
 * reads the player's PassiveData and LordicData from world saved data and then tries three effects
 * in turn. Silk touch regenerates the block's loot table with a silk-touched copy of the tool.
 * Auto smelt replaces each drop with its smelting result. Otherwise, an extra fortune bonus
 * regenerates the table with a copy of the tool at a higher fortune level. Regenerated copies
 * carry PassiveLootEnchantment.fancyEnchant, so the nested pass of this modifier over that loot
 * leaves it alone.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

public class PassiveLootModifier extends LootModifier {

    public PassiveLootModifier(ILootCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Nonnull
    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // The context's entity parameter is checked first; if it is absent, not a player, or fails
        // ModHelper.isPlayerReal, the original list is returned at the end.
        Entity e = context.func_216031_c(LootParameters.field_216281_a);

        if (e instanceof PlayerEntity && ModHelper.isPlayerReal((PlayerEntity) e)) {
            PlayerEntity player = (PlayerEntity) e;

            // Copied so auto smelt can replace entries without altering the list it was given.
            List<ItemStack> drops = new ArrayList<>(generatedLoot);
            ServerWorld world = context.func_202879_g();

            PassiveSavedData data = PassiveSavedData.get(world);
            // Both stores are keyed by the player's cached UUID string; a player with no passive
            // entry gets the loot unchanged.
            PassiveData pData = data.data.get(player.func_189512_bd());
            LordicSavedData lsavedData = LordicSavedData.get(world);
            LordicData lData = lsavedData.data.get(player.func_189512_bd());

            if (pData != null) {
                //SILK TOUCH
                if (pData.has(EPassive.SILK_TOUCH)) {
                    // Without a tool parameter nothing can be regenerated, so the original loot
                    // returns at once and fortune and auto smelt are skipped as well.
                    if (!context.func_216033_a(LootParameters.field_216289_i)) return generatedLoot;
                    ItemStack ctxTool = context.func_216031_c(LootParameters.field_216289_i);
                    // A tool that already has silk touch yields silk-touch loot by itself, and a
                    // tool carrying the marker is a copy made here, so the nested run returns its
                    // loot as is instead of regenerating again.
                    if (ctxTool == null || ctxTool.func_190926_b() ||
                            EnchantmentHelper.func_82781_a(ctxTool).containsKey(Enchantments.field_185306_r) ||
                            EnchantmentHelper.func_82781_a(ctxTool).containsKey(PassiveLootEnchantment.fancyEnchant)) return generatedLoot;

                    // The copy leaves the real tool untouched; the marker is added beside silk
                    // touch.
                    ItemStack fakeTool = ctxTool.func_77946_l();
                    fakeTool.func_77966_a(Enchantments.field_185306_r, 1);
                    fakeTool.func_77966_a(PassiveLootEnchantment.fancyEnchant, 1);

                    // The builder starts from the original context, swaps in the fake tool and is
                    // built against the block parameter set, which needs the block-breaking
                    // parameters to be present.
                    LootContext.Builder builder = new LootContext.Builder(context);
                    builder.func_216015_a(LootParameters.field_216289_i, fakeTool);
                    LootContext ctx = builder.func_216022_a(LootParameterSets.field_216267_h);

                    // The table is found through the server's loot table manager from the broken
                    // block state's block.
                    LootTable loottable = context.func_202879_g().func_73046_m().func_200249_aQ().func_186521_a(context.func_216031_c(LootParameters.field_216287_g).func_177230_c().func_220068_i());
                    // If generation throws, the exception is dropped and control falls through to
                    // fortune and auto smelt with the original loot.
                    try {
                        return loottable.func_216113_a(ctx);
                    } catch (Exception e1) {}
                }

                //FORTUNE
                int fortune = 0;
                if (pData.has(EPassive.FORTUNE)) {
                    fortune++;
                    if (pData.has(EPassive.FORTUNE_II)) {
                        fortune++;
                    }
                } if (lData.legacy == 4 && lData.legacyLevel > 1) {
                    fortune++;
                }

                //AUTO SMELT
                if (pData.has(EPassive.AUTO_SMELT)) {
                    // Auto smelt also needs a tool parameter; without one the original loot
                    // returns and the fortune-only branch is skipped.
                    if (!context.func_216033_a(LootParameters.field_216289_i)) return generatedLoot;
                    ItemStack ctxTool = context.func_216031_c(LootParameters.field_216289_i);

                    int fLevel;
                    if (ctxTool == null || ctxTool.func_190926_b()) {
                        fLevel = 0;
                    } else {
                        // Total level combines tool fortune and the passive bonus; for example, a
                        // Fortune II tool with bonus 1 gives 3.
                        fLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, ctxTool);
                    }
                    fLevel += fortune;

                    // Each drop is matched against smelting recipes through a one-slot inventory;
                    // drops with no recipe or an empty result stay as they are.
                    for (int i = 0; i < drops.size(); i++) {
                        ItemStack stack = drops.get(i);

                        Inventory inv = new Inventory(stack);
                        IRecipe<?> irecipe = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, inv, world).orElse(null);
                        if (irecipe == null || irecipe.func_77571_b().func_190926_b()) continue;

                        ItemStack smelt = irecipe.func_77571_b().func_77946_l();
                        // Result count is recipe output times stack size; for example, 3 drops
                        // smelting 1 to 1 give 3.
                        int count = smelt.func_190916_E() * stack.func_190916_E();
                        if (fortune > 0) {
                            // Applies only with a passive bonus and a non-block result; nextInt(1
                            // + fLevel) fails only on 0, so at fLevel 3 the
                            // ModHelper.fortuneMultiplier factor applies 3 times in 4.
                            if (!(smelt.func_77973_b() instanceof BlockItem) && ModHelper.rand.nextInt(1 + fLevel) > 0) {
                                count *= ModHelper.fortuneMultiplier(fLevel);
                            }
                        }
                        smelt.func_190920_e(count);

                        drops.set(i, smelt);
                    }
                    // Returned even when nothing smelted, which also skips the fortune-only
                    // branch.
                    return drops;
                }

                //JUST FORTUNE
                else if (fortune > 0) {
                    // Reached only when auto smelt is absent and the bonus is positive.
                    ItemStack ctxTool = context.func_216031_c(LootParameters.field_216289_i);
                    if (ctxTool == null || ctxTool.func_190926_b()) return generatedLoot;

                    // Main-hand fortune must equal the tool parameter's fortune or the loot is
                    // kept; the marker check again stops the nested pass.
                    int val = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, player.func_184614_ca());
                    if (val != EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, ctxTool)
                            || EnchantmentHelper.func_82781_a(ctxTool).containsKey(PassiveLootEnchantment.fancyEnchant)) return generatedLoot;

                    ItemStack fakeTool = ctxTool.func_77946_l();
                    // For example, a Fortune II tool with bonus 2 regenerates as if it were
                    // Fortune IV.
                    fakeTool.func_77966_a(Enchantments.field_185308_t, val + fortune);
                    fakeTool.func_77966_a(PassiveLootEnchantment.fancyEnchant, 1);

                    LootContext.Builder builder = new LootContext.Builder(context);
                    builder.func_216015_a(LootParameters.field_216289_i, fakeTool);
                    LootContext ctx = builder.func_216022_a(LootParameterSets.field_216267_h);

                    LootTable loottable = context.func_202879_g().func_73046_m().func_200249_aQ().func_186521_a(context.func_216031_c(LootParameters.field_216287_g).func_177230_c().func_220068_i());
                    try {
                        return loottable.func_216113_a(ctx);
                    } catch (Exception e1) {
                        return generatedLoot;
                    }
                }
            }
        }

        return generatedLoot;
    }

    /**
     * Reads and writes only the loot conditions; the modifier takes no other settings from its
     * JSON.
     */
    public static class Serializer extends GlobalLootModifierSerializer<PassiveLootModifier> {
        @Override
        public PassiveLootModifier read(ResourceLocation name, JsonObject json, ILootCondition[] conditionsIn) {
            return new PassiveLootModifier(conditionsIn);
        }

        @Override
        public JsonObject write(PassiveLootModifier instance) {
            return this.makeConditions(instance.conditions);
        }
    }
}
