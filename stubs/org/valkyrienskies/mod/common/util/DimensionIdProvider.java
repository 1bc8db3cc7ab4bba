// Stand-in for Valkyrien Skies' DimensionIdProvider.
package org.valkyrienskies.mod.common.util;

public interface DimensionIdProvider {
	String getDimensionId();
}
