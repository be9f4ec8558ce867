package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Config.MainConfig;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Stores a creature's soul (SOUL_STORAGE research). Used on a creature, an empty crystal takes it
 * in whole (its saved data) and the creature leaves the world; used on a block, a full crystal
 * lets it out again on that face. Players, bosses and the creatures of the config's "Soul Crystal
 * Blacklist" (entity id prefixes such as "pixelmon:") cannot be taken.
 */
public class SoulCrystal extends BasicItem {

    /**
     * Its presence alone marks a full crystal (hasSoul); NAME_TAG only feeds the tooltip.
     */
    private static final String TAG = "lord:soul";
    private static final String NAME_TAG = "lord:soul_name";

    public SoulCrystal(String name) {
        super(name, 1, 0);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        // Only a real player on the server fills a crystal; elsewhere the click passes on to other
        // handlers.
        if (!ModHelper.isServerWorld(player.field_70170_p) || !ModHelper.isPlayerReal(player)) return ActionResultType.PASS;
        // The stack handed in may be a copy in creative mode, so the held one is filled.
        ItemStack held = player.func_184586_b(hand);
        // A full crystal never takes a second soul, so the stored one cannot be overwritten; these
        // cases PASS, not FAIL.
        if (hasSoul(held) || target instanceof PlayerEntity || !target.func_184222_aU() || !target.func_70089_S()) return ActionResultType.PASS;
        // Research is checked before the blacklist, so a player without it gets the message even
        // on a blacklisted creature.
        if (!DataStorageHelper.hasResearch(player, EResearch.SOUL_STORAGE)) {
            ModHelper.missingResearch(player);
            return ActionResultType.FAIL;
        }
        if (isBlacklisted(target)) return ActionResultType.FAIL;

        CompoundNBT soul = new CompoundNBT();
        // Written with its id, as a spawner or a saved chunk holds it; false for a passenger.
        if (!target.func_70039_c(soul)) return ActionResultType.FAIL;
        // Nothing is written unless the save above succeeded, so a failed capture leaves the
        // crystal empty.
        CompoundNBT tag = held.func_196082_o();
        tag.func_218657_a(TAG, soul);
        tag.func_74778_a(NAME_TAG, target.func_145748_c_().getString());

        target.field_70170_p.func_184148_a(null, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 0.6F);
        // Removed only after its data is on the crystal; from here the crystal holds the only
        // copy.
        target.func_70106_y();
        return ActionResultType.SUCCESS;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        ItemStack stack = context.func_195996_i();
        if (!hasSoul(stack)) return ActionResultType.PASS;
        World world = context.func_195991_k();
        // The client answers SUCCESS so the hand swings; only the server lets the soul out and
        // clears the crystal.
        if (!ModHelper.isServerWorld(world)) return ActionResultType.SUCCESS;

        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        // Empty when the stored data names no known entity type; the crystal then keeps its soul.
        Optional<Entity> loaded = EntityType.func_220330_a(stack.func_77978_p().func_74775_l(TAG), world);
        if (!loaded.isPresent()) return ActionResultType.FAIL;
        Entity entity = loaded.get();
        // Centred on the block beside the clicked face, keeping the stored facing: the top face of
        // the block at (10, 64, -3) gives (10.5, 65, -2.5).
        entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, entity.field_70177_z, entity.field_70125_A);
        if (!world.func_217376_c(entity)) return ActionResultType.FAIL;

        // Cleared only once the creature is in the world, so a failed spawn never loses it.
        stack.func_77978_p().func_82580_o(TAG);
        stack.func_77978_p().func_82580_o(NAME_TAG);
        world.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 1.4F);
        return ActionResultType.SUCCESS;
    }

    /**
     * Whether the crystal holds a soul.
     */
    public static boolean hasSoul(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG);
    }

    /**
     * A creature whose entity id starts with an entry of the blacklist.
     */
    private static boolean isBlacklisted(Entity entity) {
        // A prefix matches on the start of the id: "minecraft:zombie" blocks both minecraft:zombie
        // and minecraft:zombie_villager.
        String id = String.valueOf(entity.func_200600_R().getRegistryName());
        for (String prefix : MainConfig.MAIN.soul_crystal_blacklist.get()) {
            if (id.startsWith(prefix)) return true;
        }
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if (hasSoul(stack)) {
            tooltip.add(new StringTextComponent(stack.func_77978_p().func_74779_i(NAME_TAG)).func_240699_a_(TextFormatting.AQUA));
        } else {
            tooltip.add(new TranslationTextComponent("lordcraft.soul_crystal.empty").func_240699_a_(TextFormatting.GRAY));
        }
    }
}
