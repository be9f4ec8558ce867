package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Particles.ParticleSpell;
import com.dorlaro.lordcraft.Util.Entities.FollowingEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public class ModHelper {

    //Constants that might save us some divisions.
    public static final double constDiv = 1.0d/180.0d;
    /**
     * The divisor is kept as a multiplier, so toRadian(90) is PI * 0.5.
     */
    public static final float constDivF = 1F/180F;

    // Maximum charge value.
    public static final int maxChargeValue = 1000;

    // Since we are accessing this a lot, we will maintain a static copy of a random.
    public static Random rand = new Random();

    // Separator placed between objects by flatten.
    public static final String flattenSymbol = "~";

    // Ore keywords, ordered by rank. Used by earthCheck.
    public static String[] oreNames = new String[]
    {
        "debris",
        "diamond",
        "magmite",
        "emerald",
        "platinum",
        "uranium",
        "yellorium",
        "titanium",
        "rutile",
        "gold",
        "resonating",
        "silicon",
        "silver",
        "lead",
        "osmium",
        "zinc",
        "nickel",
        "crystal",
        "glowstone",
        "redstone",
        "quartz",
        "lapis",
        "aluminium",
        "aluminum",
        "bauxite",
        "iron",
        "copper",
        "tin",
        "coal",
        "lava",
        "ore", // catch-all
        "clay",
        "gravel",
        "sand",
        "stone",
        "grass",
        "dirt"
    };

    // A list implementation of the Arrays.asList method.
    // This makes use of a normal ArrayList.
    public static <T> List<T> wrap(T... Ts)
    {
        // Unlike Arrays.asList, the result can grow and shrink. A null array throws.
        List<T> list = new ArrayList<>(Ts.length);

        int max = Ts.length;
        for (int i = 0; i < max; i++)
            list.add(Ts[i]);

        return list;
    }

    // A list implementation of the Arrays.asList method.
    // This makes use of a LinkedList, which is better for removal.
    public static <T> List<T> wrapLinked(T... Ts)
    {
        List<T> list = new LinkedList<>();

        int max = Ts.length;
        for (int i = 0; i < max; i++)
            list.add(Ts[i]);

        return list;
    }

    // Creates a text processor from two styled strings.
    public static IReorderingProcessor makeProcessor(String s1, Style s2, String s3, Style s4)
    {
        return IReorderingProcessor.func_242234_a(IReorderingProcessor.func_242239_a(s1, s2),IReorderingProcessor.func_242239_a(s3, s4));
    }

    // Creates a text processor with the TextFormatting class
    public static IReorderingProcessor makeProcessor(String s1, TextFormatting s2, String s3, TextFormatting s4)
    {
        return makeProcessor(s1, Style.field_240709_b_.func_240721_b_(s2), s3, Style.field_240709_b_.func_240721_b_(s4));
    }

    // Creates a text processor with the Style class and
    // a TextFormatting class.
    public static IReorderingProcessor makeProcessor(String s1, Style s2, String s3, TextFormatting s4)
    {
        return makeProcessor(s1, s2, s3, Style.field_240709_b_.func_240721_b_(s4));
    }

    // Creates a text processor with the Style class and
    // a TextFormatting class. Opposite of above.
    public static IReorderingProcessor makeProcessor(String s1, TextFormatting s2, String s3, Style s4)
    {
        return makeProcessor(s1, Style.field_240709_b_.func_240721_b_(s2), s3, s4);
    }

    /**
     * Given a series of objects, concat them together.
     */
    public static String concat(Object... parts)
    {
        // Null elements are appended as the text "null".
        if (parts.length == 0)
            return "";

        StringBuilder sb = new StringBuilder();
        for(Object a : parts)
            sb.append(a);

        return sb.toString();
    }

    // Given a series of objects, concat them together by implementing a symbol
    // between those objects. The last object gets no trailing symbol.
    public static String flatten(Object... parts)
    {
        if (parts.length == 0)
            return "";

        StringBuilder sb = new StringBuilder();
        // Every element but the last gets a trailing "~". So (1, 2, 3) gives "1~2~3" and a single
        // element gives just itself. "~" inside an element is not escaped.
        int j = parts.length - 1;

        for(int i = 0; i < j; i++)
            sb.append(parts[i]).append(flattenSymbol);

        sb.append(parts[j]);

        return sb.toString();
    }

    // Flattens a blockpos and separates it with the "~" characters.
    public static String flatten(BlockPos pos)
    {
        // Gives "x~y~z", for example "10~64~-3".
        StringBuilder sb = new StringBuilder();
        sb.append(pos.func_177958_n());
        sb.append(flattenSymbol);

        sb.append(pos.func_177956_o());
        sb.append(flattenSymbol);

        sb.append(pos.func_177952_p());

        return sb.toString();
    }

    // Returns if the world is on server side or not.
    public static boolean isServerWorld(World world) { return world != null && !world.field_72995_K; }

    // Converts a boolean to a integer
    public static int boolToInt(boolean a) { return a ? 1 : 0; }

    // Converts a integer to a boolean. Only 1 maps to true.
    public static boolean intToBool(int a) { return a == 1; }

    // Degree to radian converter
    public static double toRadian(double degree) {
        return Math.PI * (degree * constDiv);
    }

    public static float toRadianF(float degree) {
        return (float) Math.PI * (degree * constDivF);
    }

    // Radian to degree converter.
    public static double toDegree(double radian) {
        return 180D * (radian / Math.PI);
    }

    // Fortune multiplier for miners.
    public static int fortuneMultiplier(int fortune)
    {
        // The 100-point roll is split into fortune + 1 equal integer slices. For fortune 2 each
        // slice is 33: rolls 0-32 give 1, 33-65 give 2 and 66-98 give 3. The leftover roll 99 ends
        // the loop and falls back to 1. Fortune 0 always gives 1, and fortune -1 divides by zero.
        int removal = 100 /(fortune + 1);
        int roll = rand.nextInt(100);

        for(int i = 1; i <= fortune + 1; i++)
        {
            roll -= removal;
            if(roll < 0)
                return i;
        }

        return 1;
    }

    /**
     * Finds a advancement based on name and a server instance.
     */
    public static Advancement getAdvancement(MinecraftServer server, String advance)
    {
        try {
            // Looked up in the "lordcraft" namespace. Any failure, including a missing server,
            // gives null.
            return server.func_191949_aK().func_192778_a(new ResourceLocation("lordcraft", advance));
        }
        catch (Exception e) { return null; }
    }

    /**
     * Applies a advancement to a normal player.
     */
    public static void applyAdvancement(PlayerEntity player, String advance)
    {
        // Nothing is granted on the client side.
        if(player.field_70170_p.field_72995_K) return;

        // The criterion granted is "impossible". A failed cast or a null advancement is silently
        // dropped.
        try {
            ((ServerPlayerEntity)player).func_192039_O().func_192750_a(ModHelper.getAdvancement(player.func_184102_h(), advance), "impossible");
        }
        catch (Exception e) {}
    }

    public static void applyAdvancement2(PlayerEntity player, String advance)
    {
        if(player.field_70170_p.field_72995_K) return;

        // Same as applyAdvancement, but grants the "impossible2" criterion.
        try {
            ((ServerPlayerEntity)player).func_192039_O().func_192750_a(ModHelper.getAdvancement(player.func_184102_h(), advance), "impossible2");
        }
        catch (Exception e) {}
    }

    /**
     * Checks for enough inscription tiles and removes them if there are enough.
     */
    public static boolean inscriptionCheckAndRemove(PlayerEntity player, int removeCount)
    {
        // A zero or negative request succeeds without touching the inventory.
        if(removeCount <= 0) return true;

        boolean flag = false;
        List<ItemStack> inventory = player.field_71071_by.field_70462_a;
        List<Integer> checkSlots = new LinkedList<>();
        List<Integer> checkCounts = new LinkedList<>();
        int count, newRemove;
        ItemStack curStack;

        count = inventory.size();
        // The first pass only plans. No stack is changed unless the total is enough, so a failed
        // check never removes part of the tiles.
        for(int i = 0; i < count && removeCount > 0; i++)
        {
            curStack = inventory.get(i);
            if(!curStack.func_190926_b() && curStack.func_77973_b().equals(ModItems.INSCRIPTION_TILE))
            {
                newRemove = removeCount - curStack.func_190916_E();
                if(newRemove >= 0) {
                    checkSlots.add(i);
                    checkCounts.add(curStack.func_190916_E());
                }
                else {
                    checkSlots.add(i);
                    // newRemove is negative here, so only the part still needed is taken. Needing
                    // 2 from a stack of 4 records 4 + (-2) = 2.
                    checkCounts.add(curStack.func_190916_E() + newRemove);
                }

                removeCount = newRemove;
            }
        }

        flag = removeCount <= 0;

        // The second pass shrinks each planned slot by its recorded count, in the same order.
        if(flag)
        {
            int k = 0;
            for(Integer i : checkSlots)
            {
                curStack = inventory.get(i);
                curStack.func_190918_g(checkCounts.get(k));
                k++;
            }
        }

        return flag;
    }

    /**
     * Updates a block.
     */
    public static void updateBlock(World world, BlockState state, BlockPos pos)
    {
        world.func_184138_a(pos, state, world.func_180495_p(pos), 3);
        world.func_175646_b(pos, world.func_175625_s(pos));
    }

    /**
     * Updates a block based on TE
     */
    public static void updateBlockFromTE(TileEntity block)
    {
        World world = block.func_145831_w();
        BlockPos pos = block.func_174877_v();
        // The state is read back from the world, so updateBlock gets the block's current state at
        // pos.
        BlockState state = world.func_180495_p(pos);

        updateBlock(world, state, pos);
    }

    /**
     * Feedback message for an objective unlock
     */
    public static void unlockResearchFeedbackMessage(PlayerEntity player)
    {
        actionBarMessage(player, "lordcraft.objective.unlock");
    }

    public static void missingResearch(PlayerEntity player)
    {
        actionBarMessage(player, "lordcraft.research.missing");
    }

    public static void missingPrimals(PlayerEntity player)
    {
        actionBarMessage(player, "lordcraft.primals.missing");
    }

    public static void insufficientMana(PlayerEntity player)
    {
        actionBarMessage(player, "lordcraft.insufficient.mana");
    }

    public static void insufficientLevels(PlayerEntity player)
    {
        actionBarMessage(player, "lordcraft.insufficient.levels");
    }

    public static void insufficientPips(PlayerEntity player) {
        actionBarMessage(player, "lordcraft.insufficient.pips");
    }

    public static void commandSuccess(PlayerEntity player) {
        actionBarMessage(player, "lordcraft.command.success");
    }

    /**
     * Sends a translated message to the player's action bar.
     */
    public static void actionBarMessage(PlayerEntity player, String message)
    {
        player.func_146105_b(new TranslationTextComponent(message), true);
    }

    /**
     * Loot chest availability message with a number of hours
     */
    public static void lootChestAvailable(PlayerEntity player, int hours)
    {
        // The hour count goes between the two translated parts, and the whole line is aqua.
        player.func_146105_b(new TranslationTextComponent("lordcraft.loot_chest.available").func_240702_b_(""+hours).func_230529_a_(new TranslationTextComponent("lordcraft.loot_chest.hours")).func_240699_a_(TextFormatting.AQUA), true);
    }

    /**
     * State switch text for pets
     */
    public static void switchStateText(PlayerEntity player, FollowingEntity follow)
    {
        // The key is "lordcraft.follower." plus the lowercased state name, with the follower's
        // display name as its argument.
        player.func_146105_b(new TranslationTextComponent(concat("lordcraft.follower.", follow.state.name().toLowerCase()), new Object[]{follow.func_145748_c_().getString()}).func_240699_a_(TextFormatting.AQUA), true);
    }

    /**
     * Text naming the item used for pet taming.
     */
    public static void howTameText(PlayerEntity player, FollowingEntity follow)
    {
        player.func_146105_b(new TranslationTextComponent(concat("lordcraft.follower.tame"), new Object[]{follow.getTameItem().func_200295_i(new ItemStack(follow.getTameItem())).getString()}).func_240699_a_(TextFormatting.AQUA), true);
    }

    /**
     * Warning text if the casting system is setup poorly.
     */
    public static void twoHandsNeeded(PlayerEntity player) {
        actionBarMessage(player, "lordcraft.casting.twohands");
    }

    // Rounds a value half up to the given number of decimal places.
    public static double round(double value, int places)
    {
        // Negative places throw.
        if (places < 0)
            throw new IllegalArgumentException();

        // valueOf goes through the decimal text of the double, so round(2.675, 2) gives 2.68. NaN
        // and infinities throw NumberFormatException.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * CLIENT SIDE. Spawns projectiles in a sweep around your player.
     */
    public static void spawnParticleRing(BasicParticleType type, PlayerEntity playerEntity, double x, double y, double z)
    {
        double xx, yy, zz;
        double yy2;

        xx = playerEntity.func_213303_ch().field_72450_a;
        yy = playerEntity.func_213303_ch().field_72448_b + 0.5d;
        zz = playerEntity.func_213303_ch().field_72449_c;

        Vector3d moveVector = playerEntity.func_70040_Z();
        float pp;

        ParticleSpell proj1, proj2;
        // i takes the values -1, -0.5, 0, 0.5 and 1. With height sqrt(1 - i*i), each pair lies on
        // the upper and lower halves of a unit circle. At i = ±1 both particles of a pair share
        // one point.
        for(float i = -1F; i <= 1F; i+= 0.5)
        {
            pp = 1F - (float)Math.pow(i, 2);
            yy2 = Math.sqrt(pp);
            // The particle created for this type must be a ParticleSpell, or the cast throws.
            proj1 = (ParticleSpell)(Minecraft.func_71410_x().field_71452_i.func_199280_a(type, xx + i * Math.cos(toRadian(playerEntity.field_70177_z)), yy + yy2, zz + i * Math.sin(toRadian(playerEntity.field_70177_z)), x, y, z));
            proj2 = (ParticleSpell)(Minecraft.func_71410_x().field_71452_i.func_199280_a(type, xx + i * Math.cos(toRadian(playerEntity.field_70177_z)), yy - yy2, zz + i * Math.sin(toRadian(playerEntity.field_70177_z)), x, y, z));
            proj1.setVelocity(moveVector.field_72450_a * 2, moveVector.field_72448_b * 2, moveVector.field_72449_c * 2);
            proj2.setVelocity(moveVector.field_72450_a * 2, moveVector.field_72448_b * 2, moveVector.field_72449_c * 2);
        }
    }

    /**
     * AOE particle generation around a player.
     */
    public static void spawnAOEParticles(BasicParticleType type, PlayerEntity playerEntity, double speed, double R, double G, double B)
    {
        ModHelper.spawnAOEParticles(type, playerEntity.func_213303_ch().func_72441_c(0, 0.5, 0), speed, R, G, B);
    }

    public static void spawnAOEParticles(BasicParticleType type, Vector3d pos, double speed, double R, double G, double B) {
        // The start vector points mostly along z, with a small random sideways part.
        Vector3d moveVector = new Vector3d(rand.nextFloat() * 0.05f, rand.nextFloat() * 0.05f, 1);
        ParticleSpell proj1;

        for (int i = 0; i < 20; i++) {
            // The rotation adds up across iterations, and each pass turns the vector by a larger
            // step, i * 0.05 * PI. This gives 40 particles going in spread-out directions.
            for (int j = 0; j < 2; j++) {
                proj1 = (ParticleSpell) (Minecraft.func_71410_x().field_71452_i.func_199280_a(type, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, R, G, B));
                moveVector = moveVector.func_178785_b((float) (i * 0.05 * Math.PI));
                proj1.setVelocity(moveVector.field_72450_a * speed, moveVector.field_72448_b * speed, moveVector.field_72449_c * speed);
            }
        }
    }

    /**
     * Angle between the 20 particles of a flat ring.
     */
    public static float particleRingAngle = (float) toRadian(18F);

    public static void spawnFlatParticleRing(BasicParticleType type, LivingEntity livingEntity, double height) {
        // The ring radius is 1.5 blocks in the horizontal plane.
        Vector3d direction = new Vector3d(1.5, 0, 0);

        for (int i = 0; i < 20; i++) {
            // height is passed as the vertical speed argument of each particle.
            Minecraft.func_71410_x().field_71452_i.func_199280_a(type, livingEntity.func_226277_ct_() + direction.field_72450_a, livingEntity.func_226278_cu_() + direction.field_72448_b, livingEntity.func_226281_cx_() + direction.field_72449_c, 0, height, 0);
            direction = direction.func_178785_b(particleRingAngle);
        }
    }

    public static void spawnFlatParticleRing(BasicParticleType type, double posX, double posY, double posZ, double height) {
        Vector3d direction = new Vector3d(1.5, 0, 0);

        for (int i = 0; i < 20; i++) {
            Minecraft.func_71410_x().field_71452_i.func_199280_a(type, posX + direction.field_72450_a, posY + direction.field_72448_b, posZ + direction.field_72449_c, 0, height, 0);
            direction = direction.func_178785_b(particleRingAngle);
        }
    }

    public static void spawnSpellFlatParticleRing(BasicParticleType type, LivingEntity livingEntity, double height, double R, double G, double B) {
        Vector3d direction = new Vector3d(1.5, 0, 0);
        ParticleSpell proj1;

        for (int i = 0; i < 20; i++) {
            proj1 = (ParticleSpell)Minecraft.func_71410_x().field_71452_i.func_199280_a(type, livingEntity.func_226277_ct_() + direction.field_72450_a, livingEntity.func_226278_cu_() + direction.field_72448_b, livingEntity.func_226281_cx_() + direction.field_72449_c, R, G, B);
            direction = direction.func_178785_b(particleRingAngle);
            // The velocity set after spawning replaces the R, G, B values given at spawn time.
            proj1.setVelocity(0, height, 0);
        }
    }

    /**
     * @return If a stack in a list matches the ingredient
     */
    public static boolean listContainsAnyStack(List<ItemStack> container, Ingredient ingredient) {
        for(ItemStack s : container)
            if(ingredient.test(s))
                return true;

        return false;
    }

    public static boolean listContainsAnyStackExact(List<ItemStack> container, ItemStack other) {
        for(ItemStack s : container)
            if(other.equals(s, false))
                return true;

        return false;
    }

    public static int listIndexIngredient(List<ItemStack> list, Ingredient ingre)
    {
        // Returns the index of the first match, or -1 when nothing matches.
        int i = 0;
        for(ItemStack s : list)
            if(ingre.test(s))
                return i;
            else
                i++;

        return -1;
    }

    /**
     * Capitalise the first (very) lettering of a string
     * @param stringBegin Starting string
     * @return Capitalised starting
     */
    public static String capitaliseFirst(String stringBegin)
    {
        // An empty string throws, because there is no first character.
        return stringBegin.substring(0, 1).toUpperCase() + stringBegin.substring(1);
    }

    /**
     * Assigns ore level based on ore. Keeps the three best ranks found, -1 meaning empty.
     */
    public static int[] earthCheck(int[] saveCurrent, BlockState state)
    {
        Block block = state.func_177230_c();
        int i = 0;
        // The caller's array is changed in place and returned. It needs at least three slots; -1
        // marks an empty slot, and a lower index means a better rank.
        int[] sorter = saveCurrent;
        String bName = block.func_149739_a().toLowerCase();
        String aName = new ItemStack(block, 1).func_200301_q().getString().toLowerCase();

        int max = oreNames.length;
        // Only the first matching keyword counts. Longer names such as "redstone" come before
        // "stone" and "ore" so they are found first.
        while(i < max)
        {
            if(bName.contains(oreNames[i]) || aName.contains(oreNames[i]))
            {
                // The new rank is inserted in order, and a rank already held is ignored. Example:
                // [1, 5, -1] with rank 3 becomes [1, 3, 5]; [1, 5, 9] with rank 12 is unchanged.
                if(sorter[0] < i && sorter[0] != -1) {

                    if(sorter[1] < i && sorter[1] != -1) {

                        if(sorter[2] < i && sorter[2] != -1)
                            return sorter;

                        else if (sorter[2] == i)
                            return sorter;

                        sorter[2] = i;
                        return sorter;
                    }

                    else if (sorter[1] == i)
                        return sorter;

                    sorter[2] = sorter[1];
                    sorter[1] = i;
                    return sorter;
                }
                else if (sorter[0] == i)
                    return sorter;

                sorter[2] = sorter[1];
                sorter[1] = sorter[0];
                sorter[0] = i;
                return sorter;
            }

            i++;
        }

        return sorter;
    }

    /**
     * Unfortunately there are fake players. Ignore those.
     * @param player Player to check
     * @return Player is real, only used for forge.
     */
    public static boolean isPlayerReal(PlayerEntity player) {
        return player != null && !(player instanceof FakePlayer);
    }

    /**
     * This is an approximation refined by one Newton step, not an exact 1/sqrt(x). Inputs of zero
     * or less give no usable result.
     */
    public static double fastInvSqrt(double x) {
        double xhalf = 0.5d * x;
        long i = Double.doubleToRawLongBits(x);
        i = 6910469410427058090L - (i>>1);
        x = Double.longBitsToDouble(i);
        x *= (1.5d - xhalf * x * x);
        return x;
    }

    public static long lfloor(double value) {
        long i = (long) value;
        // A cast cuts toward zero, so negative fractions are moved down by one. -2.5 gives -3, 2.5
        // gives 2 and -3.0 stays -3.
        return (value < (double)i) ? (i - 1) : i;
    }

    // Random integer between min and max, both inclusive
    public static int randomBetweenInclusive(Random rng, int min, int max) {
        // min 3 and max 5 give nextInt(3) + 3, which is 3 to 5. If max is below min, or the range
        // overflows int, the bound is not positive and nextInt throws.
        return rng.nextInt(max - min + 1) + min;
    }
}
