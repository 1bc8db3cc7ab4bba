// Stand-in for Minecraft's MinecraftServer and its command storage.
package net.minecraft.server;

import java.util.*;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class MinecraftServer {
	private final Map<class_2960, class_2487> storage = new HashMap<>();

	/**
	 * Returns the server itself; Minecraft returns a separate DataCommandStorage.
	 */
	public MinecraftServer method_22827() { return this; }
	public class_2487 method_22546(class_2960 id) { return storage.getOrDefault(id, new class_2487()); }
	public void method_22547(class_2960 id, class_2487 nbt) { storage.put(id, nbt); }
}
