// Stand-in for Fabric API's FabricDataGenerator. The mod adds no data provider to it, so it has no
// member here.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
