/*
 * Adds plant details to item tooltips. The one callback registered at startup runs for each
 * tooltip: it tests the item against the sapling tag and the ModItemTags keys, and then reads the
 * block's temperature, size and speed values, but only if the item places a block that implements
 * PlantBlock. With the key from class_437.method_25442 held, it appends type, temperature, size
 * and VIMF lines; otherwise it appends a one-line hint.
 */
package net.elmevia.smartseeds;

import java.text.DecimalFormat;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_3489;
import net.minecraft.class_437;

public class SmartSeedsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
			class_1792 item = stack.method_7909();
			boolean shiftDown = class_437.method_25442();

			boolean isSapling = item.method_40131().method_40220(class_3489.field_15528);
			boolean isSeed = item.method_40131().method_40220(ModItemTags.SEEDS);
			boolean isTallPlant = item.method_40131().method_40220(ModItemTags.TALL_PLANTS);
			boolean isCropSeed = item.method_40131().method_40220(ModItemTags.CROP_SEEDS);
			boolean isFlowerSeed = item.method_40131().method_40220(ModItemTags.FLOWER_SEEDS);
			boolean isStemPlantSeed = item.method_40131().method_40220(ModItemTags.STEM_PLANT_SEEDS);
			boolean isMushroom = item.method_40131().method_40220(ModItemTags.MUSHROOMS);
			boolean isBush = item.method_40131().method_40220(ModItemTags.BUSHES);
			// Membership in any one tag is enough to look further; the tags matter again only when
			// picking the label.
			if (isSapling || isSeed || isTallPlant || isCropSeed || isFlowerSeed || isStemPlantSeed || isMushroom || isBush) {
				// Stays false unless the block lookup below succeeds, and both output branches
				// require it, so a tagged item that is not a class_1747, or whose block lacks
				// PlantBlock, adds no lines.
				boolean foundInfo = false;
				float minTemperature = 0;
				float maxTemperature = 0;
				float idealTemperature = 0;
				float minSize = 0;
				float maxSize = 0;
                float VIMF = 0;
				if (item instanceof class_1747 blockItem) {
					class_2248 block = blockItem.method_7711();
					// Values come from the block, so a class that relies on the interface defaults
					// reports ideal 1, range 0 to 2, size 1 and VIMF 5.
					if (block instanceof PlantBlock plantBlock) {
						foundInfo = true;
						minTemperature = plantBlock.getMinTemperature();
						maxTemperature = plantBlock.getMaxTemperature();
						idealTemperature = plantBlock.getIdealTemperature();
                        minSize = plantBlock.smartseeds$getMinSize();
                        maxSize = plantBlock.smartseeds$getMaxSize();
                        VIMF = plantBlock.getSpeedFactor();
					}
				}
				if (foundInfo && shiftDown) {
					// "#.#" keeps at most one decimal and drops a trailing zero: 1.0 prints as 1,
					// and 1.75 rounds to 1.8 under the default half-even mode.
					DecimalFormat decimalFormat = new DecimalFormat("#.#");
//Type Info					
					String type = ("unknown");
					// The earliest matching test wins, so an item in both CROP_SEEDS and SEEDS is
					// labelled Crop Seed, and an item only in SEEDS falls to Seed.
					if (isSapling) {type = "Sapling";}
					else if (isTallPlant){type = "Tall Plant";}
					else if (isCropSeed){type = "Crop Seed";}
					else if (isFlowerSeed){type = "Flower Seed";}
					else if (isStemPlantSeed){type = "Stem Crop Seed";}
					else if (isMushroom){type = "Mushroom";}
					else if (isBush){type = "Bush";}
					else {type = "Seed";}

					lines.add(class_2561.method_43470("Type : ").method_10852(class_2561.method_43470(type).method_27695(class_124.field_1060, class_124.field_1056)));

//IDEAL TEMP
					lines.add(class_2561.method_43470("Ideal Temperature : ").method_10852(class_2561.method_43470(decimalFormat.format(idealTemperature)).method_27695(class_124.field_1065, class_124.field_1056)));
//TEMP RANGE
					lines.add(class_2561.method_43470("Temperature Range : ")
							.method_10852(class_2561.method_43470(decimalFormat.format(minTemperature)).method_27695(class_124.field_1075, class_124.field_1056))
							.method_10852(class_2561.method_43470(" to "))
							.method_10852(class_2561.method_43470(decimalFormat.format(maxTemperature)).method_27695(class_124.field_1061, class_124.field_1056)));

//Size Range
                    if (minSize != maxSize) {
                        // Skipped when the bounds are equal, as with the defaults of 1 and 1.
                        lines.add(class_2561.method_43470("Size Range : ")
                                .method_10852(class_2561.method_43470(decimalFormat.format(minSize)).method_27695(class_124.field_1078, class_124.field_1056))
                                .method_10852(class_2561.method_43470(" to "))
                                .method_10852(class_2561.method_43470(decimalFormat.format(maxSize)).method_27695(class_124.field_1078, class_124.field_1056)));
                    }
//VIMF
                    lines.add(class_2561.method_43470("VIMF : ").method_10852(class_2561.method_43470(decimalFormat.format(VIMF)).method_27695(class_124.field_1076, class_124.field_1056)));
				}

				// Uses the same foundInfo guard with the key up, so exactly one of the two outputs
				// appears for a plant item.
				if (foundInfo && !shiftDown) {
					lines.add(class_2561.method_43470("Hold ")
							.method_27692(class_124.field_1063)
							.method_10852(class_2561.method_43470("Shift").method_27692(class_124.field_1070).method_27695(class_124.field_1080, class_124.field_1073))
							.method_10852(class_2561.method_43470(" for info").method_27692(class_124.field_1063))
							.method_27692(class_124.field_1056)
					);
				}
			}
		});


	}
}
