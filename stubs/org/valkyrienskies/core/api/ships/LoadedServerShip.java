// Stand-in for Valkyrien Skies' LoadedServerShip; its shipyard-to-world transform is an offset.
package org.valkyrienskies.core.api.ships;

import net.minecraft.class_243;

public class LoadedServerShip {
	public class_243 offset;
}
