/*
 * Defines the eight element plates. These are single-use items whose behaviour, name prefix and
 * style are chosen by `index`, the plate's place in construction order (0 through 7, in step with
 * `plateNames`). On the server, using a plate spends one pip through `DataStorageHelper`, applies
 * its effect, shrinks the stack and calls `activateEffect`, which sends the index to that player's
 * client under "pa". `activateEffectClient` is the client-side routine that, given such an index,
 * shows particles, a sound and the item activation animation. Plate 6 records a target from the
 * first block clicked in NBT under "lord:pos", and later uses in the same dimension teleport
 * there. Plate 7 converts one block type into lordic stone.
 */
package com.dorlaro.lordcraft.Items.Elemental;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Particles.Plate.ParticlePlateData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.WorldHelper;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class PlateItem extends BasicItem {
    /**
     * Each plate's number equals how many `PlateItem` instances were built before it, because this
     * initializer reads `cIndex` before the constructor increments it; for example, the third
     * plate created gets 2. Construction order must therefore match `plateNames`,
     * `ElementalItem.elementStyles` and the `ModItems` mapping in `activateEffectClient`.
     */
    protected int index = cIndex;

    public static List<Item> plates = new LinkedList<>();

    //different types of plates
    public final static String[] plateNames = new String[]{"lord.plate.neutral", "lord.plate.water", "lord.plate.earth", "lord.plate.fire", "lord.plate.air", "lord.plate.light", "lord.plate.dark", "lord.plate.pure"};

    /**
     * Running count of constructed plates, read by the `index` initializer and raised in the
     * constructor.
     */
    private static int cIndex = 0;
    /**
     * A single shared tag holding active=true, filled once by the static block and attached to
     * every display stack built in `activateEffectClient`.
     */
    private static CompoundNBT activeTag = new CompoundNBT();
    static{
        activeTag.func_74757_a("active", true);
    }

    public PlateItem(String item) {
        super(item, 1, 0);
        // Must run after the `index` initializer has read the count, so the next plate receives
        // the following number.
        cIndex++;

        LordCraft.proxy.addPlate(this);
    }

    //unlocalized name
    public String func_77658_a() {
        // Every plate returns this same key; plates are told apart by the `plateNames` prefix and
        // the element style added in `func_200295_i`.
        return "lordcraft.plate";
    }

    //Item Name
    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        //plate type followed by the regular item name
        return new TranslationTextComponent(plateNames[index]).func_240702_b_(" ").func_230529_a_(super.func_200295_i(stack)).func_230530_a_(ElementalItem.elementStyles[index]);
    }

    /**
     * Block-use handler in which only plates 6 and 7 act, and only on the server. Every other
     * case, including plate 7 after it has acted, falls through to BasicItem's result.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        ItemStack stack = context.func_195996_i();
        World world = context.func_195991_k();
        PlayerEntity player = context.func_195999_j();
        BlockPos pos = context.func_195995_a();
        Direction facing = context.func_196000_l();

        if (ModHelper.isServerWorld(world)){
            // Once a position is stored, clicking blocks no longer changes it; the call falls
            // through to the superclass instead.
            if (index == 6 && !hasPosition(stack)){ //for teleport stone
                // The target is the block touching the clicked face. For example, clicking the top
                // of a block at (10, 64, 5) stores (10, 65, 5), rather than the clicked block
                // itself.
                BlockPos p = pos.func_177972_a(facing);
                // Recording a position spends no pip and keeps the stack. The level-0 enchantment
                // is added before `applyPosition`, which keeps the existing tag data.
                stack.func_77966_a(Enchantments.field_185309_u, 0);
                applyPosition(stack, world, p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
                world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193781_bp, player.func_184176_by(), 1.0f, 1);
                return ActionResultType.SUCCESS;
            } else if (index == 7 && canChangeBlock(world, pos) && DataStorageHelper.drainPips(player, 1, false)){ //for change stone
                changeBlock(world, pos);
                activateEffect(player);
                stack.func_190918_g(1);
            }
        } else if (index == 6) { //always make it successful on client side when teleport stone
            return ActionResultType.SUCCESS;
        }

        return super.func_195939_a(context);
    }

    /**
     * Right-click handler, server only. Each branch tests `index` first and calls `drainPips`
     * last, so only the matching plate tries to spend a pip, and nothing is applied or consumed
     * when the drain returns false. Plates 0 and 7 do nothing here.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);

        if (ModHelper.isServerWorld(world)) {
            if (index == 6){ //for the teleport stone
                int[] position = getPosition(stack);
                // A stone with no stored position, or one recorded in another dimension, does
                // nothing and spends nothing.
                if (position != null && world.func_234923_W_().func_240901_a_().toString().equals(getDimension(stack)) && DataStorageHelper.drainPips(player, 1, false)) {
                    player.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 100));
                    // Moves the player to the exact stored integer coordinates; the dimension
                    // check above ensures these belong to the current world.
                    player.func_70634_a(position[0], position[1], position[2]);
                    activateEffect(player);
                    stack.func_190918_g(1);
                }
            }

            // Water plate: a 1-tick effect followed by a 200-tick (10-second) effect at amplifier
            // 0.
            if (index == 1 && DataStorageHelper.drainPips(player, 1, false)) {
                player.func_195064_c(new EffectInstance(Effects.field_76432_h, 1, 1));
                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 0));
                activateEffect(player);
                stack.func_190918_g(1);
            }

            // Earth plate: one effect for 200 ticks at amplifier 1.
            if (index == 2 && DataStorageHelper.drainPips(player, 1, false)) {
                player.func_195064_c(new EffectInstance(Effects.field_76429_m, 200, 1));
                activateEffect(player);
                stack.func_190918_g(1);
            }

            // Air and fire plates each add two effects for 400 ticks (20 seconds) at amplifier 1.
            if (index == 4 && DataStorageHelper.drainPips(player, 1, false)) {
                player.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 1));
                player.func_195064_c(new EffectInstance(Effects.field_76430_j, 400, 1));
                activateEffect(player);
                stack.func_190918_g(1);
            }

            if (index == 3 && DataStorageHelper.drainPips(player, 1, false)) {
                player.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 1));
                player.func_195064_c(new EffectInstance(Effects.field_76422_e, 400, 1));
                activateEffect(player);
                stack.func_190918_g(1);
            }

            if (index == 5 && DataStorageHelper.drainPips(player, 1, false)) {
                // The light plate adds no effect; it calls the player's `func_195061_cb` instead.
                player.func_195061_cb();
                activateEffect(player);
                stack.func_190918_g(1);
            }
        }

        // BasicItem's result is returned whether or not a plate fired.
        return super.func_77659_a(world, player, hand);
    }

    //plate effect activation
    public static void activateEffectClient(PlayerEntity player, int index){
        World world = player.field_70170_p;
        Item item = null;

        //find item of the index
        switch (index){
            case 0:
                item = ModItems.PLATE_BASIC;
                break;
            case 1:
                item = ModItems.PLATE_WATER;
                break;
            case 2:
                item = ModItems.PLATE_EARTH;
                break;
            case 3:
                item = ModItems.PLATE_FIRE;
                break;
            case 4:
                item = ModItems.PLATE_AIR;
                break;
            case 5:
                item = ModItems.PLATE_LIGHT;
                break;
            case 6:
                item = ModItems.PLATE_DARK;
                break;
            case 7:
                item = ModItems.PLATE_PURE;
                break;
            default:
                break;
        }

        //create the item with renderer: active tag for given item
        ItemStack stk = new ItemStack(item);
        stk.func_77982_d(activeTag);

        //particle data for given index
        ParticlePlateData data = null;
        switch (index){
            case 1:
                data = LordCraft.proxy.healParticleData;
                break;
            case 2:
                data = LordCraft.proxy.defenceParticleData;
                break;
            case 3:
                data = LordCraft.proxy.combatParticleData;
                break;
            case 4:
                data = LordCraft.proxy.agilityParticleData;
                break;
            case 5:
                data = LordCraft.proxy.purifyParticleData;
                break;
            case 6:
                data = LordCraft.proxy.teleportParticleData;
                break;
            case 7:
                data = LordCraft.proxy.changeParticleData;
                break;
        }

        //spawn the particles
        Minecraft.func_71410_x().field_71452_i.func_199281_a(player, data, 30);
        // Light and dark plates get their own quieter sounds; every other index gets the default
        // sound at volume 1 and pitch 1.
        switch (index){
            case 5:
                world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193782_bq, player.func_184176_by(), 0.25f, 1, false);
                break;
            case 6:
                world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_191244_bn, player.func_184176_by(), 0.5f, 0.2f, false);
                break;
            default:
                world.func_184134_a(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193781_bp, player.func_184176_by(), 1f, 1, false);
                break;
        }

        //show the item activation animation
        Minecraft.func_71410_x().field_71460_t.func_190565_a(stk);
    }

    /**
     * Casts to `ServerPlayerEntity`, so it must be given a server-side player; each call in this
     * class sits inside an `isServerWorld` check.
     */
    public void activateEffect(PlayerEntity player) {
        NetworkHelper.dataToPlayer((ServerPlayerEntity) player, "pa", index);
    }

    //whether a block can be changed
    public static boolean canChangeBlock(World world, BlockPos pos){
        // Compares the block rather than the state, so any state of that single block type
        // qualifies.
        return world.func_180495_p(pos).func_177230_c().equals(Blocks.field_150348_b);
    }

    //change the block
    public static void changeBlock(World world, BlockPos pos){
        world.func_175656_a(pos, ModBlocks.LORDIC_STONE.getBlock().func_176223_P());
        WorldHelper.updateBlock(world, pos);
    }

    //add position to an item's nbt
    public static void applyPosition(ItemStack stack, World world, int x, int y, int z){
        // Keeps existing tag data, such as the enchantment added just before in `func_195939_a`,
        // and replaces only the "lord:pos" entry. A stack without a tag gets a new one.
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null) tag = new CompoundNBT();

        CompoundNBT nbt = new CompoundNBT();
        // The dimension is saved as its registry key's location string, the same form
        // `func_77659_a` builds from the current world for comparison.
        nbt.func_74778_a("dim", world.func_234923_W_().func_240901_a_().toString());
        nbt.func_74768_a("x", x);
        nbt.func_74768_a("y", y);
        nbt.func_74768_a("z", z);

        tag.func_218657_a("lord:pos", nbt);

        stack.func_77982_d(tag);
    }

    //whether the item has a position in its nbt data
    public static boolean hasPosition(ItemStack stack){
        CompoundNBT tag = stack.func_196082_o();
        // Only the presence of the key counts; its contents are not checked here.
        return tag.func_74764_b("lord:pos");
    }

    //get the position of an item stack nbt
    public static int[] getPosition(ItemStack stack){
        // Returns {x, y, z} in the order `applyPosition` wrote them, or null when nothing is
        // stored; `func_77659_a` and the tooltip both branch on that null.
        CompoundNBT tag = stack.func_196082_o();

        if (tag.func_74764_b("lord:pos")){
            CompoundNBT nbt = tag.func_74775_l("lord:pos");
            return new int[]{nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")};
        } else {
            return null;
        }
    }

    //get the dimension stored with the position in an item stack's nbt
    public static String getDimension(ItemStack stack){
        // Null when no position is stored. Since `func_77659_a` checks the position first, the
        // dimension comparison only sees stones that have one.
        CompoundNBT tag = stack.func_196082_o();

        if (tag.func_74764_b("lord:pos")){
            CompoundNBT nbt = tag.func_74775_l("lord:pos");
            return nbt.func_74779_i("dim");
        } else {
            return null;
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        super.func_77624_a(stack, world, tooltip, flag);
        // A teleport stone lists its stored coordinates (not the dimension) or a hint to set one;
        // a change stone shows a fixed hint; other plates add nothing beyond BasicItem's lines.
        if (index == 6) {
            int[] position = getPosition(stack);
            if (position != null) {
                tooltip.add(new StringTextComponent("X: " + position[0]));
                tooltip.add(new StringTextComponent("Y: " + position[1]));
                tooltip.add(new StringTextComponent("Z: " + position[2]));
            } else {
                tooltip.add(new TranslationTextComponent("lord.tooltip.teleport_stone"));
            }
        } else if (index == 7){
            tooltip.add(new TranslationTextComponent("lord.tooltip.change_stone"));
        }
    }
}
