// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

/** Which blocks an ore vein replaces, with what, and how big the vein is. */
public class OreConfiguration implements FeatureConfiguration {
    public final List<TargetBlockState> f_67837_;
    public final int f_67838_;
    public final float f_161005_;

    public OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure) {
        this.f_67837_ = List.copyOf(targetStates);
        this.f_67838_ = size;
        this.f_161005_ = discardChanceOnAirExposure;
    }

    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
        this(targetStates, size, 0.0F);
    }

    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("discard_chance_on_air_exposure", f_161005_);
        json.addProperty("size", f_67838_);
        JsonArray targets = new JsonArray();
        for (TargetBlockState t : f_67837_) {
            JsonObject target = new JsonObject();
            JsonObject state = new JsonObject();
            // Only the block's registry name is written; Minecraft's codec for this configuration
            // also writes the state's Properties, which this stub drops.
            state.addProperty("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(t.f_161033_.m_60734_())));
            target.add("state", state);
            target.add("target", t.f_161032_.toJson());
            targets.add(target);
        }
        json.add("targets", targets);
        return json;
    }

    public static class TargetBlockState {
        public final RuleTest f_161032_;
        public final BlockState f_161033_;

        TargetBlockState(RuleTest target, BlockState state) {
            this.f_161032_ = target;
            this.f_161033_ = state;
        }
    }
}
