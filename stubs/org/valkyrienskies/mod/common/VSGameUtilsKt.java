// Stand-in for Valkyrien Skies' VSGameUtilsKt.
package org.valkyrienskies.mod.common;

import net.minecraft.*;
import org.valkyrienskies.core.api.ships.LoadedServerShip;

public class VSGameUtilsKt {
	/**
	 * Only adds the offset; Valkyrien Skies applies the full transform with rotation.
	 */
	public static class_243 toWorldCoordinates(LoadedServerShip ship, class_243 pos) {
		return pos.method_1031(ship.offset.field_1352, ship.offset.field_1351, ship.offset.field_1350);
	}

	public static boolean isBlockInShipyard(class_1937 world, class_243 pos) {
		class_1923 chunk = world.method_22350(class_2338.method_49638(pos)).method_12004();
		return ValkyrienSkiesMod.getVsCore().getByChunkPos(chunk.field_9181, chunk.field_9180, ((class_3218) world).getDimensionId()) != null;
	}
}
