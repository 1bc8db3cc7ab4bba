// Stand-in for Minecraft's ServerWorld, the overworld, with the dimension id Valkyrien Skies adds.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import org.valkyrienskies.mod.common.util.DimensionIdProvider;

public class class_3218 extends class_1937 implements DimensionIdProvider {
	public final MinecraftServer server = new MinecraftServer();
	private final Map<String, class_1297> entities = new HashMap<>();

	public String getDimensionId() { return "minecraft:overworld"; }
	public class_1297 method_14190(UUID uuid) { return entities.get(uuid.toString()); }
	public void method_8649(class_1297 entity) { entities.put(entity.method_5845(), entity); }
}
