/*
 * Client screen for configuring a loot chest. A text box takes a loot table name, the right-hand
 * button sends it to the server with message id "-0", and the left-hand button sends "-1" to clear
 * every player's cooldown. Key and character input go to the text box first while it has focus, so
 * typing there does not also reach the parent screen's key handling.
 */
package com.dorlaro.lordcraft.Blocks.LootChest;

import com.dorlaro.lordcraft.UI.Elements.Buttons.SpecialButton;
import com.dorlaro.lordcraft.UI.Elements.LootChestTextBox;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

@SuppressWarnings("deprecation")
public class LootChestScreen extends StandardScreen<LootChestContainer> {

    private static ResourceLocation background0 = new ResourceLocation("lordcraft", "textures/gui/generic.png");

    public LootChestTextBox box;

    public SpecialButton button1;
    public SpecialButton button2;

    public LootChestScreen(LootChestContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_231160_c_() {
        // The widgets are rebuilt after the parent init on every call, so any earlier button or
        // text box objects are replaced.
        super.func_231160_c_();
        button1 = new SpecialButton(this, 151, 60, 0, this::getButton1Tooltip, this::confirm, this::renderButton1);
        button2 = new SpecialButton(this, 7, 60, 0, this::getButton2Tooltip, this::reset, this::renderButton2);
        box = new LootChestTextBox(this, 7, 7, "lordcraft.loot_chest.resource");
    }

    @Override
    public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        super.drawBack(stack, partialTicks, mouseX, mouseY);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(background0);
        this.func_238474_b_(stack, this.x, this.y, 0, 0, 176, this.field_147000_g);
    }

    public void renderButton1(MatrixStack stack, int x, int y, double mouseX, double mouseY){
        // The background is taken from u 36, or u 54 when the cursor is over the button, at v 66
        // and 18 by 18 pixels; the 14 by 14 icon sits 2 pixels inside it.
        this.func_238474_b_(stack,x,y,36+(button1.hovering(mouseX, mouseY) ? 18:0), 66, 18, 18);
        this.func_238474_b_(stack,x+2,y+2,214, 176, 14, 14);
    }

    public void renderButton2(MatrixStack stack, int x, int y, double mouseX, double mouseY){
        this.func_238474_b_(stack,x,y,36+(button2.hovering(mouseX, mouseY) ? 18:0), 66, 18, 18);
        this.func_238474_b_(stack,x+2,y+2,228, 176, 14, 14);
    }

    public List<IReorderingProcessor> getButton1Tooltip(){
        return ModHelper.wrap(new TranslationTextComponent("lordcraft.loot_chest.confirm").func_241878_f());
    }

    public List<IReorderingProcessor> getButton2Tooltip(){
        return ModHelper.wrap(new TranslationTextComponent("lordcraft.loot_chest.reset").func_241878_f());
    }

    public void confirm(int button){
        SoundHelper.button_click();
        // The typed text becomes data[0] in LootChestTE.handleNetworkMessageServer, which tries it
        // as a loot table name and clears all cooldowns.
        NetworkHelper.dataToServer("-0", box.getText());
    }

    public void reset(int button){
        SoundHelper.button_click();
        NetworkHelper.dataToServer("-1");
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
        boolean val = super.func_231044_a_(mouseX, mouseY, mouseButton);
        // The click is passed to the text widget whatever the parent returned, so the box can gain
        // or lose focus, but only the parent's result is returned.
        this.box.widget.func_231044_a_(mouseX, mouseY, mouseButton);
        return val;
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { //called whenever a key is pressed. return if the key interacts w/ this gui.
        // Key code 256 always falls through to the parent. Every other key goes to the text box
        // when it is drawn, and it is consumed while the box has focus even if the widget did not
        // use it.
        if (this.box.canDraw() && keyCode != 256){
            if (this.box.widget.func_231046_a_(keyCode, scanCode, modifiers)) {}
            if (this.box.widget.func_230999_j_()){
                return true;
            }
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) { //called whenever a character is typed
        // Characters are consumed whenever the visible box has focus, so they never reach the
        // parent's handler.
        if (this.box.canDraw() && this.box.widget.func_230999_j_()){
            if (this.box.widget.func_231042_a_(codePoint, modifiers)){}
            return true;
        }
        return super.func_231042_a_(codePoint, modifiers);
    }
}
