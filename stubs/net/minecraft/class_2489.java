// Stand-in for Minecraft's NbtDouble.
package net.minecraft;

public record class_2489(double value) {
	public static class_2489 method_23241(double value) { return new class_2489(value); }
}
