package com.dorlaro.lordcraft.Items.Tools;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.function.Supplier;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

/**
 * A crystal tool of one element (null for the basic tools, ENERGY for the pure ones). The element
 * gives the tool's tier and, for a player with the CRYSTAL_TOOLS research, its extra abilities:
 * <ul>
 * <li>use: a short blessing of the element on the user (water breathing, resistance, fire
 * resistance, jump boost, night vision, invisibility; pure: regeneration), 30 s, costing 10
 * durability, then a 60 s cooldown;</li>
 * <li>use on a block: the fire tool lights a fire on the face like flint and steel; otherwise the
 * tool does what its tool kinds do to the block (an axe strips logs, a shovel makes paths, a hoe
 * tills);</li>
 * <li>use on a creature: a touch of the element (water soaks and slows, earth weakens, fire sets
 * it alight, air lifts it, light makes it glow, dark withers; pure: both fire and glow), 5 s,
 * costing 2 durability, then a 2 s cooldown.</li>
 * </ul>
 * An air tool in hand also spares the player fall damage (ModEvents).
 */
public interface IElementalTool extends IColoredItem {

    /**
     * The tool's element; null for a basic tool.
     */
    EElement getElement();

    /**
     * Layer 1, the crystal head, takes the element's colour; the handle stays as it is drawn.
     */
    @Override
    default int getColor(ItemStack stack, int layer) {
        // ELEMENTALCOLOURS is indexed like Tier: 0 for the basic tool, ordinal + 1 for an element,
        // so it needs one more entry than EElement.
        if (layer == 1) {
            EElement element = getElement();
            return ColorHelper.ELEMENTALCOLOURS[element == null ? 0 : element.ordinal() + 1];
        }
        return ColorHelper.WHITE;
    }

    /**
     * The tier of a crystal tool of the element: null gives the basic tier, ENERGY the pure one.
     */
    static IItemTier getTier(EElement element) {
        // Tier must list the crystal tiers in EElement's order right after BASIC: ordinal 0 gives
        // Tier.values()[1].
        return element == null ? Tier.BASIC : Tier.values()[element.ordinal() + 1];
    }

    /**
     * Right-click in the air: the element's blessing on the user.
     */
    static ActionResult<ItemStack> use(World world, PlayerEntity player, Hand hand, EElement element) {
        ItemStack stack = player.func_184586_b(hand);
        // The basic tool has no blessing; it, the client and players that are not real pass
        // without effect.
        if (element == null || !ModHelper.isServerWorld(world) || !ModHelper.isPlayerReal(player)) return ActionResult.func_226250_c_(stack);
        if (!DataStorageHelper.hasResearch(player, EResearch.CRYSTAL_TOOLS)) {
            ModHelper.missingResearch(player);
            return ActionResult.func_226250_c_(stack);
        }

        // 600 ticks is 30 s; amplifier 0 is level I.
        player.func_195064_c(new EffectInstance(selfEffect(element), 600, 0));
        world.func_184133_a((PlayerEntity) null, player.func_233580_cy_(), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 0.6F, 1.5F);
        // 10 durability per blessing; the lambda plays the break for the hand holding the tool.
        stack.func_222118_a(10, player, (p) -> p.func_213334_d(hand));
        // 1200 ticks, 60 s; the cooldown is on the item, so every stack of this tool waits.
        player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 1200);
        return ActionResult.func_226248_a_(stack);
    }

    /**
     * Right-click on a block: fire from the fire tool, else what the tool's kinds do to the block.
     */
    static ActionResultType useOn(ItemUseContext context, EElement element) {
        World world = context.func_195991_k();
        PlayerEntity player = context.func_195999_j();
        BlockPos pos = context.func_195995_a();
        ItemStack stack = context.func_195996_i();

        // Without a player, the research or room for fire, the fire tool falls through to its tool
        // kinds below.
        if (element == EElement.FIRE && player != null && DataStorageHelper.hasResearch(player, EResearch.CRYSTAL_TOOLS)) {
            BlockPos firePos = pos.func_177972_a(context.func_196000_l());
            if (AbstractFireBlock.func_241465_a_(world, firePos, context.func_195992_f())) {
                // Played on both sides with the player passed, so the user hears the client's
                // sound and others the server's.
                world.func_184133_a(player, firePos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, ModHelper.rand.nextFloat() * 0.4F + 0.8F);
                if (ModHelper.isServerWorld(world)) {
                    // Flag 11 (1 | 2 | 8) updates neighbours, sends the change to clients and
                    // redraws at once.
                    world.func_180501_a(firePos, AbstractFireBlock.func_235326_a_(world, firePos), 11);
                    stack.func_222118_a(1, player, (p) -> p.func_213334_d(context.func_221531_n()));
                }
                return ActionResultType.SUCCESS;
            }
        }

        // The tool's own kinds: the first kind that changes the block does it.
        BlockState state = world.func_180495_p(pos);
        for (ToolType type : stack.func_77973_b().getToolTypes(stack)) {
            // Only axe, shovel and hoe changes are wanted; a pickaxe kind is never tried.
            if (type == ToolType.PICKAXE) continue;
            // Tilling and paths need air above the block.
            if ((type == ToolType.SHOVEL || type == ToolType.HOE) && !world.func_180495_p(pos.func_177984_a()).func_196958_f()) continue;
            // null means this kind leaves the block as it is; the next kind is tried.
            BlockState modified = state.getToolModifiedState(world, pos, player, stack, type);
            if (modified == null) continue;
            world.func_184133_a(player, pos, modified.func_215695_r().func_185841_e(), SoundCategory.BLOCKS, 1.0F, 1.0F);
            if (ModHelper.isServerWorld(world)) {
                world.func_180501_a(pos, modified, 11);
                // Durability is only taken with a player; without one the block still changes.
                if (player != null) {
                    stack.func_222118_a(1, player, (p) -> p.func_213334_d(context.func_221531_n()));
                }
            }
            // For a tool of several kinds the first one in getToolTypes' order that changes the
            // block wins.
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }

    /**
     * Right-click on a creature: the element's touch.
     */
    static ActionResultType interactLivingEntity(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand, EElement element) {
        if (element == null || !ModHelper.isServerWorld(player.field_70170_p) || !ModHelper.isPlayerReal(player)) return ActionResultType.PASS;
        if (!DataStorageHelper.hasResearch(player, EResearch.CRYSTAL_TOOLS)) {
            ModHelper.missingResearch(player);
            return ActionResultType.PASS;
        }

        switch (element) {
            case WATER:
                // 100 ticks is 5 s at amplifier 1, level II; the target is soaked first.
                target.func_70066_B();
                target.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 1));
                break;
            case EARTH:
                target.func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0));
                break;
            case FIRE:
                // Seconds, not ticks: 5 s alight.
                target.func_70015_d(5);
                break;
            case AIR:
                // 40 ticks, only 2 s, unlike the 5 s of the other touches.
                target.func_195064_c(new EffectInstance(Effects.field_188424_y, 40, 0));
                break;
            case LIGHT:
                target.func_195064_c(new EffectInstance(Effects.field_188423_x, 100, 0));
                break;
            case DARK:
                target.func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 0));
                break;
            case ENERGY:
                target.func_70015_d(5);
                target.func_195064_c(new EffectInstance(Effects.field_188423_x, 100, 0));
                break;
        }
        stack.func_222118_a(2, player, (p) -> p.func_213334_d(hand));
        // 40 ticks, 2 s, on the item as a whole.
        player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 40);
        return ActionResultType.SUCCESS;
    }

    /**
     * The blessing the element gives its user.
     */
    private static Effect selfEffect(EElement element) {
        switch (element) {
            case WATER: return Effects.field_76427_o;
            case EARTH: return Effects.field_76429_m;
            case FIRE: return Effects.field_76426_n;
            case AIR: return Effects.field_76430_j;
            case LIGHT: return Effects.field_76439_r;
            case DARK: return Effects.field_76441_p;
            // ENERGY and any other element give the pure blessing; only called with a non-null
            // element, as a switch on null throws.
            default: return Effects.field_76428_l;
        }
    }

    /**
     * The tiers of the mod's tools: the crystal tiers by element index (basic, the six elements,
     * pure), then magmite and void magmite. The elemental numbers follow the elements' tool
     * materials of the first Lord Craft: earth lasts longest, air digs fastest and lasts least,
     * fire reaches the highest harvest level of the six, light and dark are alike.
     */
    enum Tier implements IItemTier {
        /**
         * getTier indexes values() by element ordinal + 1, so the crystal tiers must keep this
         * order and new tiers go after PURE.
         */
        BASIC(2, 250, 6.0F, 2.0F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_BASIC)),
        WATER(2, 400, 7.0F, 2.0F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_WATER)),
        EARTH(2, 1000, 6.5F, 3.0F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_EARTH)),
        FIRE(3, 500, 7.0F, 2.5F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_FIRE)),
        AIR(2, 320, 12.0F, 1.5F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_AIR)),
        LIGHT(2, 600, 8.0F, 3.0F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_LIGHT)),
        DARK(2, 600, 8.0F, 3.0F, 20, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_DARK)),
        PURE(4, 2400, 12.0F, 4.0F, 22, () -> Ingredient.func_199804_a(ModItems.CRYSTAL_PURE)),
        MAGMITE(3, 1561, 8.0F, 3.0F, 15, () -> Ingredient.func_199804_a(ModItems.MAGMITE)),
        VOID(4, 2031, 9.0F, 4.0F, 18, () -> Ingredient.func_199804_a(ModItems.VOID_MAGMITE));

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;
        /** Asked for only when a repair is tried, after the items exist. */
        private final Supplier<Ingredient> repair;

        Tier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repair) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
            this.repair = repair;
        }

        /** getMaxUses */
        @Override
        public int func_200926_a() {
            return maxUses;
        }

        /** getEfficiency */
        @Override
        public float func_200928_b() {
            return efficiency;
        }

        /** getAttackDamage */
        @Override
        public float func_200929_c() {
            return attackDamage;
        }

        /** getHarvestLevel */
        @Override
        public int func_200925_d() {
            return harvestLevel;
        }

        /** getEnchantability */
        @Override
        public int func_200927_e() {
            return enchantability;
        }

        /** getRepairMaterial */
        @Override
        public Ingredient func_200924_f() {
            return repair.get();
        }
    }
}
