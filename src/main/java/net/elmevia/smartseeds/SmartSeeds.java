/*
 * Mod entry point that only logs one line at startup; its MOD_ID also names the logger and the tag
 * namespace.
 */
package net.elmevia.smartseeds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartSeeds implements ModInitializer {
	public static final String MOD_ID = "smart_seeds";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Smart Seeds Loading");
	}
}
