// Stand-in for the Grappling Hook mod's hook, which the host sets attached once it sticks.
package com.yyon.grapplinghook.content.entity.grapplinghook;

import net.minecraft.*;

public class GrapplinghookEntity extends class_1682 {
	public boolean attached;

	public GrapplinghookEntity(class_1299<?> type, class_1937 world) { super(type, world); }
	public boolean isAttachedToSurface() { return attached; }
}
