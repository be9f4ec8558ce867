/*
 * Sends string-tagged messages through the mod's PacketHandler: dataToServer builds a
 * client-to-server message, and the rest build server-to-client messages for one player or for a
 * world's whole dimension. Most payloads are a tag or handle, a "~" separator and the data, joined
 * by ModHelper.concat.
 */
package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Util.DataStorage.BasicData;
import com.dorlaro.lordcraft.Util.Network.CustomC2SMessage;
import com.dorlaro.lordcraft.Util.Network.CustomS2CMessage;
import com.dorlaro.lordcraft.Util.Network.PacketHandler;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class NetworkHelper {

    public static void dataToServer(String str, Object... data) {
        PacketHandler.send(PacketDistributor.SERVER.noArg(), new CustomC2SMessage(ModHelper.concat(str, "~", ModHelper.flatten(data))));
    }

    public static void dataToDimension(World world, String str, Object... data) {
        PacketHandler.send(PacketDistributor.DIMENSION.with(world::func_234923_W_), new CustomS2CMessage(ModHelper.concat(str, "~", ModHelper.flatten(data))));
    }

    public static void dataToPlayer(ServerPlayerEntity player, String str, Object... data) {
        PacketHandler.send(PacketDistributor.PLAYER.with(() -> player), new CustomS2CMessage(ModHelper.concat(str, "~", ModHelper.flatten(data))));
    }

    public static void tellClientInitFromStack(World world, BlockPos pos, ItemStack stack) {
        // Unlike the other senders there is no "~" here; the "-s" tag, the flattened position and
        // the stack's NBT text are flattened together.
        PacketHandler.send(PacketDistributor.DIMENSION.with(world::func_234923_W_), new CustomS2CMessage(ModHelper.flatten("-s", ModHelper.flatten(pos), stack.func_77955_b(new CompoundNBT()).toString())));
    }

    public static void syncDataToPlayer(ServerPlayerEntity player, int handle, BasicData data) {
        // The payload starts with the numeric handle, and the data travels as the string form of
        // its serialized value.
        PacketHandler.send(PacketDistributor.PLAYER.with(() -> player), new CustomS2CMessage(ModHelper.concat(handle, "~", data.serialize().toString())));
    }

}
