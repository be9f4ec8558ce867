/*
 * Client screen for composing a spell. The player first picks a focus from those they may use,
 * then a spell allowed for that focus, adjusts sliders and toggles, and names the result. Choosing
 * a focus resets every later choice and rebuilds the spell list for the new focus. Most widgets
 * receive this screen in their constructor and work through its public fields; only the sliders
 * and the name box are kept in fields. Key and mouse input reach the name box before the usual
 * screen handling.
 */
package com.dorlaro.lordcraft.Blocks.SpellCrafter;

import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.ChargingButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.FocusCheckButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.FocusSlider;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellCompletionButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellFocusOption;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellFocusSelectionButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellFrugalButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellLoadButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellModifierButton;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellNameTextBox;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellSlider;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellSpellOption;
import com.dorlaro.lordcraft.UI.Elements.SpellCrafter.SpellSpellSelectionButton;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import org.lwjgl.glfw.GLFW;

public class SpellCrafterScreen extends StandardScreen<SpellCrafterContainer> {

    public ESpellFocus focus;
    public ESpell spell;

    public int view=0;
    /**
     * charging and focusCheck are cleared by resetFocus, while spellMod and spellFrugal are
     * cleared by resetSpell.
     */
    public boolean charging=false,focusCheck=false,spellMod=false,spellFrugal=false;
    public List<ESpellFocus> selectableFocuses;
    public List<ESpell> selectableSpells;

    public SpellSlider spellSlider;
    public FocusSlider focusSlider;

    public SpellNameTextBox nameBox;

    private static ResourceLocation background0=new ResourceLocation("lordcraft","textures/gui/spell_crafting.png");

    public SpellCrafterScreen(SpellCrafterContainer container, PlayerInventory playerInventory, ITextComponent title) {
        // Title and inventory are not passed on; the 256 by 256 size matches the background drawn
        // in drawBack.
        super(container,256,256);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        new SpellFocusSelectionButton(this,28,45);
        new SpellSpellSelectionButton(this,28,79);
        new SpellCompletionButton(this,32,113);
        new SpellLoadButton(this,32,135);

        // Two 4 by 6 grids of 24 options each, indexed row-major as j+i*6 on a 28-pixel pitch; for
        // example, row 1, column 2 is index 8 at (138, 35). The focus and spell grids occupy the
        // same positions.
        for(int i=0;i<4;i++){
            for(int j=0;j<6;j++){
                new SpellFocusOption(this,82+j*28,7+i*28,j+i*6);
            }
        }
        for(int i=0;i<4;i++){
            for(int j=0;j<6;j++){
                new SpellSpellOption(this,82+j*28,7+i*28,j+i*6);
            }
        }

        // Both lists must exist before setupFocuses and setupSpells run, because each of those
        // clears its list first.
        this.selectableFocuses=new LinkedList<>();
        this.selectableSpells=new LinkedList<>();

        // Both sliders share position (82, 154), and the four buttons below share two positions,
        // (82, 128) and (110, 128).
        this.focusSlider=new FocusSlider(this,82,154,"lordcraft.spell.range_slider",0.5,2.0,1.0);
        this.spellSlider=new SpellSlider(this,82,154,"lordcraft.spell.pot_slider",0.5,2.0,1.0);

        new ChargingButton(this,82,128);
        new FocusCheckButton(this,110,128);
        new SpellFrugalButton(this,82,128);
        new SpellModifierButton(this,110,128);

        this.nameBox=new SpellNameTextBox(this,8,7);

        // On the first open focus is still null, so the spell list is built for no focus; setFocus
        // rebuilds it later.
        setupFocuses();
        setupSpells();
    }

    @Override
    public void drawBack(MatrixStack stack,float partialTicks, int mouseX, int mouseY) {
        super.drawBack(stack,partialTicks, mouseX,mouseY);

        // Binds the background texture and draws its 256 by 256 region at the screen origin, on
        // top of the base background.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(background0);
        func_238474_b_(stack,x,y,0,0,256,256);
    }

    /**
     * resetFocus ends by calling resetSpell, so dropping the focus also drops the spell, its
     * slider and its toggles.
     */
    public void resetFocus(){
        this.focus=null;
        focusSlider.reset();
        focusCheck=false;
        charging=false;
        resetSpell();
    }

    public void resetSpell(){
        this.spell=null;
        spellSlider.reset();
        spellMod=false;
        spellFrugal=false;
    }

    public void setFocus(ESpellFocus focus){
        // Resetting first clears the old spell and toggles; setupSpells then filters against the
        // new focus.
        resetFocus();
        this.focus=focus;
        setupSpells();
    }

    public void setSpell(ESpell spell){
        // Unlike setFocus, nothing is reset or rebuilt here.
        this.spell=spell;
    }

    public void setupFocuses(){
        this.selectableFocuses.clear();
        for(ESpellFocus focus:ESpellFocus.cached()){
            if(ClientDataStorageHelper.canUseFocus(focus)){
                this.selectableFocuses.add(focus);
            }
        }

    }

    public void setupSpells(){
        this.selectableSpells.clear();
        for(ESpell spell:ESpell.cached()){
            // A spell is listed only if its own canUseSpell accepts field_213127_e.field_70458_d
            // with the current focus, and ClientDataStorageHelper.canUseSpell also accepts it.
            if(spell.getSpell().canUseSpell(field_213127_e.field_70458_d,focus))
                if(ClientDataStorageHelper.canUseSpell(spell)) {
                    this.selectableSpells.add(spell);
                }
        }
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
        // The name box always receives the click, even when super handled it, but only super's
        // result is returned.
        boolean val= super.func_231044_a_(mouseX, mouseY, mouseButton);

        this.nameBox.widget.func_231044_a_(mouseX, mouseY, mouseButton);

        return val;
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape skips the name box so the screen can still close. Other keys go to the widget,
        // whose result is ignored, and reach super only when the box is not focused.
        if(this.nameBox.canDraw() && (keyCode != GLFW.GLFW_KEY_ESCAPE)) {
            if(this.nameBox.widget.func_231046_a_(keyCode, scanCode, modifiers)) {
            }
            // a focused name box consumes the key
            if(this.nameBox.widget.func_230999_j_()) {
                return true;
            }
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char codePoint, int modifiers) {
        // Characters reach the name box only when it is drawable and focused, and are then
        // consumed whatever the widget returns.
        if(this.nameBox.canDraw()) {
            if(this.nameBox.widget.func_230999_j_()) {
                if(this.nameBox.widget.func_231042_a_(codePoint, modifiers)) {
                }
                return true;
            }
        }
        return super.func_231042_a_(codePoint, modifiers);
    }

}
