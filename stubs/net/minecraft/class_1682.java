// Stand-in for Minecraft's ThrownEntity; its tick is the mixin's.
package net.minecraft;

public class class_1682 extends class_1297 {
	public class_1682(class_1299<?> type, class_1937 world) { super(type, world); }
	public void method_5773() {}
	public boolean method_5640(double distance) { return true; }
}
