/*
 * Keeps grappling hooks attached to Valkyrien Skies ships by adding logic to the start of
 * class_1682's tick on the server. While a hook is attached, it looks in one compound stored under
 * HOOK_DATA for an entry keyed by the hook's UUID string. Without an entry, it ray-casts along two
 * diagonals for a shipyard block and records the hit point if it finds one. With an entry, it
 * converts that stored shipyard point to world coordinates each tick and moves the hook there.
 * Whenever a new entry is written, entries for hooks no longer found in the world are pruned.
 */
package ace.actually.vsgrapples.mixin;

import ace.actually.vsgrapples.VSgrapples;

import com.yyon.grapplinghook.content.entity.grapplinghook.GrapplinghookEntity;
import com.yyon.grapplinghook.content.registry.GrappleModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1682;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.valkyrienskies.core.api.ships.LoadedServerShip;
import org.valkyrienskies.mod.common.VSGameUtilsKt;
import org.valkyrienskies.mod.common.ValkyrienSkiesMod;
import org.valkyrienskies.mod.common.util.DimensionIdProvider;
import org.valkyrienskies.mod.common.world.RaycastUtilsKt;

/**
 * Injects into class_1682; extending class_1297 lets the body call entity methods on this
 * directly.
 */
@Mixin(class_1682.class)
public abstract class ThrownItemMixin extends class_1297 {
    /**
     * Exists so the abstract class compiles against class_1297's constructor.
     */
    public ThrownItemMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow public abstract boolean method_5640(double distance);

    /**
     * Runs at the start of each tick, before the target's own tick logic.
     */
    @Inject(at = @At("HEAD"), method = "tick")
    private void onTick(CallbackInfo info)
    {
        // Work is done only when the world is a class_3218, which is bound here as world for the
        // ray casts and entity lookups below.
        if(method_37908() instanceof class_3218 world)
        {
            // Other class_1682 entities skip all of this, and the cast below is valid only after
            // this type check.
            if(this.method_5864() == GrappleModEntities.GRAPPLE_HOOK.get())
            {
                GrapplinghookEntity entity = ((GrapplinghookEntity)(Object)this);
                // Hooks still in flight are ignored, so nothing is recorded until the hook has
                // stuck.
                if(entity.isAttachedToSurface())
                {
                    // One compound holds the entries for every hook, keyed by each hook's UUID
                    // string, and edits persist only when it is written back under the same id.
                    class_2487 infotag = this.method_5682().method_22827().method_22546(VSgrapples.HOOK_DATA);
                    if(infotag.method_10545(this.method_5845()))
                    {
                        // hook is stuck to a ship: map its stored shipyard position into world coordinates
                        DimensionIdProvider provider = (DimensionIdProvider) world;
                        // The list holds the x, y and z doubles written at indices 0, 1 and 2
                        // below.
                        class_2499 pos = (class_2499)infotag.method_10580(this.method_5845());

                        // Finds the ship that owns the chunk at the stored point and moves the
                        // hook to that point's world position on every tick while the ship is
                        // loaded, so the hook follows the ship as it moves.
                        class_243 hookPos = new class_243(pos.method_10611(0),pos.method_10611(1),pos.method_10611(2));
                        class_1923 chunkPos = world.method_22350(class_2338.method_49638(hookPos)).method_12004();
                        LoadedServerShip ship = (LoadedServerShip) ValkyrienSkiesMod.getVsCore().getHooks().getCurrentShipServerWorld().getLoadedShips().getByChunkPos(chunkPos.field_9181,chunkPos.field_9180,provider.getDimensionId());
                        // If no loaded ship owns that chunk, the hook is left where it is for this
                        // tick.
                        if(ship == null) return;

                        class_243 go = VSGameUtilsKt.toWorldCoordinates(ship, hookPos);
                        this.method_20620(go.field_1352, go.field_1351, go.field_1350);
                    }
                    else
                    {
                        // look for a shipyard block next to the hook and remember where it attached
                        class_3959 ray;
                        class_3965 blockHitResult;
                        // Casts a short ray from the hook to the point one block further on each
                        // axis, for example from (10.5, 64.2, -3.0) to (11.5, 65.2, -2.0).
                        ray = new class_3959(this.method_19538(), this.method_19538().method_1031(1,1,1), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, null);
                        blockHitResult = RaycastUtilsKt.clipIncludeShips(world, ray, false);
                        // Only a hit point inside the shipyard is recorded; a hit on an ordinary
                        // world block writes nothing.
                        if(VSGameUtilsKt.isBlockInShipyard(world,blockHitResult.method_17784())) {
                            // Drops entries whose UUID no longer resolves to an entity in this
                            // world, so the compound does not keep dead hooks; the keys are
                            // collected first so none is removed while the key set is being
                            // iterated.
                            List<String> removable = new ArrayList<>();
                            infotag.method_10541().forEach((t)->{
                                if(world.method_14190(UUID.fromString(t))==null)
                                {
                                    removable.add(t);
                                }
                            });
                            removable.forEach((t)->{
                                infotag.method_10551(t);
                            });

                            // Stores the exact hit point, still in shipyard coordinates, so the
                            // next tick takes the branch above and maps it to world space.
                            class_2499 xyz = new class_2499();
                            xyz.add(class_2489.method_23241(blockHitResult.method_17784().field_1352));
                            xyz.add(class_2489.method_23241(blockHitResult.method_17784().field_1351));
                            xyz.add(class_2489.method_23241(blockHitResult.method_17784().field_1350));
                            infotag.method_10566(this.method_5845(),xyz);
                            // Writing the compound back makes the new entry visible to later
                            // ticks.
                            this.method_5682().method_22827().method_22547(VSgrapples.HOOK_DATA,infotag);

                        }
                        else
                        {
                            // Tried only when the first diagonal missed a shipyard block; casts
                            // toward the opposite corner, for example from (10.5, 64.2, -3.0) to
                            // (9.5, 63.2, -4.0).
                            ray = new class_3959(this.method_19538(), this.method_19538().method_1031(-1,-1,-1), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, null);
                            blockHitResult = RaycastUtilsKt.clipIncludeShips(world, ray, false);
                            if(VSGameUtilsKt.isBlockInShipyard(world,blockHitResult.method_17784()))
                            {
                                // Applies the same pruning and recording as above to this second
                                // hit.
                                List<String> removable = new ArrayList<>();
                                infotag.method_10541().forEach((t)->{
                                    if(world.method_14190(UUID.fromString(t))==null)
                                    {
                                        removable.add(t);
                                    }
                                });
                                removable.forEach((t)->{
                                    infotag.method_10551(t);
                                });

                                class_2499 xyz = new class_2499();
                                xyz.add(class_2489.method_23241(blockHitResult.method_17784().field_1352));
                                xyz.add(class_2489.method_23241(blockHitResult.method_17784().field_1351));
                                xyz.add(class_2489.method_23241(blockHitResult.method_17784().field_1350));
                                infotag.method_10566(this.method_5845(),xyz);
                                this.method_5682().method_22827().method_22547(VSgrapples.HOOK_DATA,infotag);

                            }
                        }
                    }
                }
            }
        }
    }

}
