// Stand-in for Minecraft 1.20.2's block/PlantBlock (class_2261). It implements the mod's PlantBlock
// here at compile time, as Loom's interface injection would (fabric.mod.json, custom,
// loom:injected_interfaces); at run time PlantBlockMixin adds it.
package net.minecraft;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;

public class class_2261 extends class_2248 implements PlantBlock {
    public class_2261(class_4970.class_2251 settings) {
        super(settings);
    }
}
