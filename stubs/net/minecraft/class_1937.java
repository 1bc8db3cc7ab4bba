// Stand-in for Minecraft's World and its solid blocks, ships' too.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final Set<class_2338> blocks = new HashSet<>();

	public class_2791 method_22350(class_2338 pos) { return new class_2791(new class_1923(pos)); }
}
