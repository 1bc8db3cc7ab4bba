// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
	/**
	 * Holds lists only; Minecraft's NbtCompound holds any NBT element.
	 */
	private final Map<String, class_2499> values = new HashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	public class_2499 method_10580(String key) { return values.get(key); }
	public Set<String> method_10541() { return values.keySet(); }
	public void method_10551(String key) { values.remove(key); }
	public void method_10566(String key, class_2499 value) { values.put(key, value); }
}
