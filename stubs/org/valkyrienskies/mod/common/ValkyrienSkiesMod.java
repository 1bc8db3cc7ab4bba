// Stand-in for Valkyrien Skies' core: loaded ships by dimension and shipyard chunk x, z.
package org.valkyrienskies.mod.common;

import java.util.*;
import org.valkyrienskies.core.api.ships.LoadedServerShip;

public class ValkyrienSkiesMod {
	public static final Map<List<Object>, LoadedServerShip> SHIPS = new HashMap<>();

	public static ValkyrienSkiesMod getVsCore() { return new ValkyrienSkiesMod(); }
	public ValkyrienSkiesMod getHooks() { return this; }
	public ValkyrienSkiesMod getCurrentShipServerWorld() { return this; }
	public ValkyrienSkiesMod getLoadedShips() { return this; }
	public LoadedServerShip getByChunkPos(int x, int z, String dimensionId) { return SHIPS.get(List.of(dimensionId, x, z)); }
}
