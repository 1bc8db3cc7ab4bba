// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private final String uuid = UUID.randomUUID().toString();
	/**
	 * Null until method_20620 is called, unlike Minecraft's Entity, which starts at the origin.
	 */
	private class_243 pos;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
	public class_1937 method_37908() { return world; }
	public class_1299<?> method_5864() { return type; }
	public MinecraftServer method_5682() { return ((class_3218) world).server; }
	public String method_5845() { return uuid; }
	public class_243 method_19538() { return pos; }
	public void method_20620(double x, double y, double z) { pos = new class_243(x, y, z); }
}
