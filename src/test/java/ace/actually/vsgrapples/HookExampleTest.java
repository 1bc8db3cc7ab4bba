/*
 * Tests, on stubbed Minecraft and Valkyrien Skies classes, that a hook stuck to a ship block
 * follows the ship. tick spawns an attached hook at a world point, registers it and runs one tick.
 * stored reads the shipyard point kept for that hook in the server's command storage under
 * VSgrapples.HOOK_DATA, keyed by the hook's uuid.
 */
package ace.actually.vsgrapples;

import static org.junit.jupiter.api.Assertions.*;

import com.yyon.grapplinghook.content.entity.grapplinghook.GrapplinghookEntity;
import com.yyon.grapplinghook.content.registry.GrappleModEntities;
import java.io.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.valkyrienskies.core.api.ships.LoadedServerShip;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;

/** The example: a ship's block at shipyard (32000, 64, 0) shows in the world at (0, 64, 0). */
class HookExampleTest {
	final class_3218 world = new class_3218();
	final LoadedServerShip ship = new LoadedServerShip();

	HookExampleTest() {
		ship.offset = new class_243(-32000, 0, 0);
		// The key matches the one getByChunkPos builds: 32000 >> 4 gives chunk x 2000, and 0 >> 4
		// gives chunk z 0.
		ValkyrienSkiesMod.SHIPS.put(List.of("minecraft:overworld", 2000, 0), ship);
		world.blocks.add(new class_2338(32000, 64, 0));
	}

	GrapplinghookEntity tick(double x, double y, double z) {
		GrapplinghookEntity hook = new GrapplinghookEntity(GrappleModEntities.GRAPPLE_HOOK.get(), world);
		hook.attached = true;
		hook.method_20620(x, y, z);
		world.method_8649(hook);
		hook.method_5773();
		return hook;
	}

	static List<Double> at(class_243 p) { return List.of(p.field_1352, p.field_1351, p.field_1350); }

	/**
	 * Throws NullPointerException if nothing is stored for the hook, since the compound then
	 * returns null.
	 */
	List<Double> stored(class_1297 hook) { return world.server.method_22827().method_22546(VSgrapples.HOOK_DATA).method_10580(hook.method_5845()).stream().map(class_2489::value).toList(); }

	@Test
	void example() {
		new VSgrapples().onInitialize();
		GrapplinghookEntity hook = tick(-0.5, 63.5, -0.5);
		System.out.println("Hook stuck at " + at(hook.method_19538()) + ", stored at shipyard " + stored(hook));
		ship.offset = new class_243(-31990, 5, 0);
		hook.method_5773();
		System.out.println("Ship moved by [10, 5, 0]; hook now at " + at(hook.method_19538()));
		ValkyrienSkiesMod.SHIPS.clear();
		hook.method_5773();
		// Expected is the stored (32000.5, 64.5, 0.5) plus the new offset (-31990, 5, 0), though
		// no ship is loaded for this last tick.
		assertEquals(List.of(10.5, 69.5, 0.5), at(hook.method_19538()));
	}

	@Test
	void startLogsTotallyHookable() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		new VSgrapples().onInitialize();
		System.setErr(err);
		assertTrue(log.toString().contains("Totally hookable!"));
	}

	@Test
	void stuckHookIsStoredAtTheShipyardPointEitherProbeHits() {
		assertEquals(List.of(32000.5, 64.5, 0.5), stored(tick(-0.5, 63.5, -0.5)));
		assertEquals(List.of(32000.25, 64.5, 0.5), stored(tick(1.25, 65.5, 1.5)));
	}
}
