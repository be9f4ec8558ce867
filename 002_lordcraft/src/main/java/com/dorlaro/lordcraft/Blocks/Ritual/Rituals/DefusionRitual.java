/*
 * Defines a crafting ritual as a fixed table of staged steps built once in the constructor, with
 * its reagent set later by init2. The constructor appends eight RitualStageHolder entries to the
 * inherited stages list, each pairing an int with a group of RitualStage values. The table opens
 * with a two-stage holder, passes through four holders valued 10, and ends with a two-stage holder
 * that mirrors the opening one.
 */
package com.dorlaro.lordcraft.Blocks.Ritual.Rituals;

import com.dorlaro.lordcraft.Blocks.Ritual.CraftingRitual;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualStage;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualStageHolder;

import net.minecraft.item.Items;

public class DefusionRitual extends CraftingRitual {

    public DefusionRitual() {
        // The first argument, 8, equals the number of holders appended below, so the two stay
        // equal in this constructor.
        super(8, Items.field_190931_a);
        // Both stages carry the same numbers and differ only in the trailing boolean, which is
        // true for the first stage alone.
        stages.add(new RitualStageHolder(20, new RitualStage(0, 0.45, 0, -0.5, -0.5, 90, 0, 0, true),
                new RitualStage(0, 0.45, 0, -0.5, -0.5, 90, 0, 0, false)));

        // The last stage uses the eight-argument constructor with no boolean; holder seven repeats
        // this group with the second, fourth and fifth arguments negated, e.g. 0.2 and -0.15
        // become -0.2 and 0.15.
        stages.add(new RitualStageHolder(20, new RitualStage(0, 0, 0, 0, 0, 90, 0, 0, false),
                new RitualStage(0, 0.2, 0, -0.15, -0.15, -180, 0, 0, false),
                new RitualStage(0, -0.2, 0, -0.15, -0.15, -180, 0, 0, false),
                new RitualStage(0, 0.4, 0, -0.3, -0.3, 270, 0, 0, false),
                new RitualStage(0, -0.4, 0, -0.3, -0.3, 270, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 90, 0, 0)));

        // Holders three to six each carry 10 and six stages whose sixth arguments run 180, -360,
        // -360, 540, 540, 180, summing to 720; this holder and holder six are identical.
        stages.add(new RitualStageHolder(10, new RitualStage(0, 0, 0, 0, 0, 180, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 180, 0, 0, false)));

        // Differs from holder three only in the seventh and eighth arguments: the first stage sets
        // the seventh to 360 and the last stage sets the eighth to 360, and the next holder swaps
        // these two.
        stages.add(new RitualStageHolder(10, new RitualStage(0, 0, 0, 0, 0, 0, 360, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 180, 0, 360, false)));

        stages.add(new RitualStageHolder(10, new RitualStage(0, 0, 0, 0, 0, 0, 0, 360, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 180, 360, 0, false)));

        stages.add(new RitualStageHolder(10, new RitualStage(0, 0, 0, 0, 0, 180, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 180, 0, 0, false)));

        stages.add(new RitualStageHolder(20, new RitualStage(0, 0, 0, 0, 0, 90, 0, 0, false),
                new RitualStage(0, -0.2, 0, 0.15, 0.15, -180, 0, 0, false),
                new RitualStage(0, 0.2, 0, 0.15, 0.15, -180, 0, 0, false),
                new RitualStage(0, -0.4, 0, 0.3, 0.3, 270, 0, 0, false),
                new RitualStage(0, 0.4, 0, 0.3, 0.3, 270, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 90, 0, 0)));

        // Mirrors the opening holder, with the second, fourth and fifth arguments of the first
        // stage negated; that first stage is again the only one flagged true.
        stages.add(new RitualStageHolder(20, new RitualStage(0, -0.45, 0, 0.5, 0.5, 90, 0, 0, true),
                new RitualStage(0, -0.45, 0, -0.5, -0.5, 90, 0, 0, false)));
    }

    @Override
    public void init2() {
        // The reagent is assigned only when init2 runs, so before that call the field keeps
        // whatever value it already held.
        this.reagent = Items.field_151016_H;
    }
}
