package com.zaldelor.mods;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZaldelorModServer implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger("modid");

	/**
	 * Does nothing on initialization, so this class only holds the shared logger.
	 */
	@Override
	public void onInitialize() {
	}

}
