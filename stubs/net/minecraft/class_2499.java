// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2489> {
	public double method_10611(int index) { return get(index).value(); }
}
