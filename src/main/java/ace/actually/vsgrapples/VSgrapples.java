package ace.actually.vsgrapples;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VSgrapples implements ModInitializer {

	public static final String MOD_ID = "vsgrapples";

	/**
	 * Key of the server storage entry that maps hook UUID strings to shipyard x, y, z positions.
	 */
	public static final class_2960 HOOK_DATA = class_2960.method_43902(MOD_ID,"hook_data");

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Totally hookable!");
	}
}
