// Stand-in for Valkyrien Skies' RaycastUtilsKt; it tests the ray's end alone.
package org.valkyrienskies.mod.common.world;

import net.minecraft.*;
import org.valkyrienskies.core.api.ships.LoadedServerShip;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;

public class RaycastUtilsKt {
	/**
	 * Ignores transformToWorld; Valkyrien Skies then returns ship hits in world coordinates.
	 */
	public static class_3965 clipIncludeShips(class_1937 world, class_3959 context, boolean transformToWorld) {
		for (LoadedServerShip ship : ValkyrienSkiesMod.SHIPS.values()) {
			class_243 shipyard = context.end().method_1031(-ship.offset.field_1352, -ship.offset.field_1351, -ship.offset.field_1350);
			if (world.blocks.contains(class_2338.method_49638(shipyard))) return new class_3965(shipyard);
		}
		return new class_3965(context.end());
	}
}
