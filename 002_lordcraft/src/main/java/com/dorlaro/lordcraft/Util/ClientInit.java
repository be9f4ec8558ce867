/*
 * Sets up the client side of the mod and holds two pieces of client-only state. The field
 * cachedResearch is the research the book shows. The field charge is the staff or wand charge that
 * the client proxy and the HUD share. setup hooks every screen, render layer, tint, item property,
 * renderer and particle factory to the mod's registered entries. It must run after those entries
 * and the proxy's lists of blocks and items are filled, because it reads them directly and only
 * once.
 */
package com.dorlaro.lordcraft.Util;

import com.dorlaro.lordcraft.Blocks.IColoredBlock;
import com.dorlaro.lordcraft.Blocks.Altar.AltarTER;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchScreen;
import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterScreen;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeScreen;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceScreen;
import com.dorlaro.lordcraft.Blocks.Levitator.LevitatorScreen;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestScreen;
import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.Particles;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Elemental.PlateItem;
import com.dorlaro.lordcraft.Items.SpellCasting.CastingTool;
import com.dorlaro.lordcraft.Particles.ParticleSpell;
import com.dorlaro.lordcraft.Particles.Plate.ParticlePlateData;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid.ResearchingGrid;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueScreen;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin.LordicPenguinRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air.PrometheanAirRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark.PrometheanDarkRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth.PrometheanEarthRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit.LordicRabbitRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep.LordicSheepRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalkerCloneRenderer;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalkerRenderer;
import com.dorlaro.lordcraft.Util.Entities.ModArrowRenderer;
import com.dorlaro.lordcraft.Util.Entities.UnseenRenderer;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-side state of the mod, and the 1.16 client setup ({@link #setup}, run by the client proxy
 * on FMLClientSetupEvent).
 */
public class ClientInit {

    /**
     * The research the book's research display box shows; null shows an empty box.
     */
    public static EResearch cachedResearch = null;

    /**
     * How long the held staff or wand has been charging, in ticks: the client proxy adds to it
     * while a charging spell is held (addCharge) and sets it back to 0 when the use stops or the
     * item changes (resetCharge). The HUD draws the charge bar while it is above 0.
     */
    public static int charge = 0;

    /**
     * Runs once the registries are filled: hooks the screens, renderers, colours, item properties and
     * particles to the mod's entries, including what the blocks and items handed to the proxy.
     */
    @SuppressWarnings("unchecked")
    public static void setup(ClientProxy proxy) {
        // Fetched once, because the block and item tint registries and the particle manager all
        // belong to this instance.
        Minecraft mc = Minecraft.func_71410_x();
        // Screens
        ScreenManager.func_216911_a(Containers.WORKBENCH_CONTAINER, ArcaneWorkbenchScreen::new);
        // The normal and big workbench containers open the same screen class; each container type
        // still needs its own registration, or opening it finds no screen.
        ScreenManager.func_216911_a(Containers.WORKBENCH_BIG_CONTAINER, ArcaneWorkbenchScreen::new);
        ScreenManager.func_216911_a(Containers.FORGE, ForgeScreen::new);
        ScreenManager.func_216911_a(Containers.BOOK_CONTAINER, BookScreen::new);
        ScreenManager.func_216911_a(Containers.SPELL_CRAFTER_CONTAINER, SpellCrafterScreen::new);
        ScreenManager.func_216911_a(Containers.BLOCK_TRANSMUTER, TransmuterScreen::new);
        ScreenManager.func_216911_a(Containers.FURNACE, FurnaceScreen::new);
        ScreenManager.func_216911_a(Containers.LEVITATOR_CONTAINER, LevitatorScreen::new);
        ScreenManager.func_216911_a(Containers.LOOT_CHEST_CONTAINER, LootChestScreen::new);
        // Each container type gets exactly one screen factory, which is called with the container,
        // the player inventory and the title whenever the server opens that container.
        ScreenManager.func_216911_a(Containers.DIALOGUE_CONTAINER, DialogueScreen::new);
        // Render layers and block colours
        for (Block block : proxy.cutoutBlocks) {
            // Each block the proxy listed is drawn in the cutout layer, so fully transparent
            // texels show the world behind them; without this they would render opaque. A listed
            // block that is also an IColoredBlock gets its getColor method as its tint handler.
            RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
            if (block instanceof IColoredBlock) mc.func_184125_al().func_186722_a(((IColoredBlock) block)::getColor, block);
        }
        // The runic lamp alone uses the translucent layer, which blends partly transparent pixels
        // instead of cutting them out.
        RenderTypeLookup.setRenderLayer(ModBlocks.RUNIC_LAMP, RenderType.func_228645_f_());
        // Item colours and properties
        for (IColoredItem item : proxy.coloredItems) mc.func_184126_al().func_199877_a(item::getColor, (Item) item);
        // Every casting tool gets two model properties that its item model can switch on, each
        // returning 1 or 0.
        for (CastingTool staff : proxy.staffs) {
            // "using" is 1 only while the holder is using this very stack (an identity comparison,
            // not an equality check). It is 0 when no entity is passed or when the entity is using
            // another item.
            ItemModelsProperties.func_239418_a_(staff, new ResourceLocation("using"), (stack, world, entity) -> entity != null && entity.func_184607_cu() == stack ? 1 : 0);
            ItemModelsProperties.func_239418_a_(staff, new ResourceLocation("charging"), (stack, world, entity) -> {
                // The spell is read from the stack each time the property is asked, so a spell
                // changed in the stack is reflected on the next frame.
                SpellContainer spell = CastingTool.getSpell(stack);
                // "charging" needs all three: the stack is in use, it has a spell, and that spell
                // charges. For example, a staff in use whose spell does not charge gives using 1
                // and charging 0, and a staff with no spell gives 0 for both.
                return entity != null && entity.func_184607_cu() == stack && spell != null && spell.charging ? 1 : 0;
            });
        }
        // "active" is 1 only when the plate's tag holds active = true. hasTag is checked first
        // because getTag gives null for a stack without a tag, and reading a boolean from that
        // would throw.
        for (PlateItem plate : proxy.plates) ItemModelsProperties.func_239418_a_(plate, new ResourceLocation("active"), (stack, world, entity) -> stack.func_77942_o() && stack.func_77978_p().func_74767_n("active") ? 1 : 0);
        // Tile entity and entity renderers
        ClientRegistry.bindTileEntityRenderer(TileEntities.ALTAR_TE, AltarTER::new);
        // Each entity type needs its renderer bound here, or the client has nothing to draw it
        // with.
        RenderingRegistry.registerEntityRenderingHandler(Entities.LORDIC_SHEEP_ENTITY, LordicSheepRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.LORDIC_RABBIT_ENTITY, LordicRabbitRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.LORDIC_PENGUIN_ENTITY, LordicPenguinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.PROMETHEAN_AIR_ENTITY, PrometheanAirRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.PROMETHEAN_EARTH_ENTITY, PrometheanEarthRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.PROMETHEAN_DARK_ENTITY, PrometheanDarkRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.VOID_WALKER_CLONE_ENTITY, VoidWalkerCloneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.VOID_WALKER_ENTITY, VoidWalkerRenderer::new);
        // The spell arrow and the moonwood arrow share one renderer class, each through its own
        // registration.
        RenderingRegistry.registerEntityRenderingHandler(Entities.SPELL_ARROW_ENTITY, ModArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Entities.MOONWOOD_ARROW_ENTITY, ModArrowRenderer::new);
        // These five projectile and spirit types all share UnseenRenderer.
        for (EntityType<?> type : Arrays.asList(Entities.SPELL_PROJECTILE_ENTITY, Entities.PROMETHEAN_SHOT_ENTITY, Entities.PROMETHEAN_SHOT_DARK_ENTITY, WanderingSpirit.WANDERING_SPIRIT_ENTITY, Entities.OVERLORD_SPIRIT_ENTITY))
            RenderingRegistry.registerEntityRenderingHandler(type, UnseenRenderer::new);
        // Particles: the spell particles, and the data of each plate's burst
        for (ParticleType<BasicParticleType> type : Arrays.asList(Particles.SPELL_PARTICLE, Particles.WATER_SPELL_PARTICLE, Particles.EARTH_SPELL_PARTICLE, Particles.AIR_SPELL_PARTICLE,
                Particles.FIRE_SPELL_PARTICLE, Particles.LIGHT_SPELL_PARTICLE, Particles.DARK_SPELL_PARTICLE, Particles.ENERGY_SPELL_PARTICLE)) {
            // Each of the eight spell particle types gets its own ParticleSpell.Factory instance,
            // so the particle manager can build that type when the server or the client spawns it.
            mc.field_71452_i.func_199283_a(type, new ParticleSpell.Factory());
        }
        // One particle data object per plate effect is built here on the client and kept on the
        // proxy, so each plate burst can reuse it instead of making a new one every time.
        proxy.healParticleData = new ParticlePlateData(Particles.HEAL_PARTICLE);
        proxy.defenceParticleData = new ParticlePlateData(Particles.DEFENCE_PARTICLE);
        proxy.combatParticleData = new ParticlePlateData(Particles.COMBAT_PARTICLE);
        proxy.agilityParticleData = new ParticlePlateData(Particles.AGILITY_PARTICLE);
        proxy.purifyParticleData = new ParticlePlateData(Particles.PURIFY_PARTICLE);
        proxy.teleportParticleData = new ParticlePlateData(Particles.TELEPORT_PARTICLE);
        proxy.changeParticleData = new ParticlePlateData(Particles.CHANGE_PARTICLE);
        // The researching grid's pieces
        ResearchingGrid.initClient();
    }

}
