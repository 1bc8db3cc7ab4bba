// Stand-in for the Grappling Hook mod's entity registry.
package com.yyon.grapplinghook.content.registry;

import java.util.Optional;
import net.minecraft.class_1299;

public class GrappleModEntities {
	public static final Optional<class_1299<?>> GRAPPLE_HOOK = Optional.of(new class_1299<>());
}
