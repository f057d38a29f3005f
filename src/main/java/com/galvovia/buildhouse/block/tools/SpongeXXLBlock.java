/*
 * A sponge variant that runs its absorb check when placed and on every neighbour change. The check
 * walks outward from its own position, clearing fluids and four listed blocks, and on success
 * turns itself into Blocks.f_50057_. The walk is handed to BlockPos.m_276833_. One lambda supplies
 * the six neighbours of each position, and another decides per position whether to clear it. The
 * class also supplies its shaped crafting recipe.
 */
package com.galvovia.buildhouse.block.tools;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SpongeBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class SpongeXXLBlock extends SpongeBlock {

  /**
   * Depth and count limits handed to BlockPos.m_276833_ in m_56807_, so they bound how far and how
   * many positions one activation can reach.
   */
  public static final int MAX_DEPTH = 2048;
  public static final int MAX_COUNT = 2049;
  /**
   * Cached once, because Direction.values() returns a new array on each call and the neighbour
   * lambda runs for every visited position.
   */
  private static final Direction[] ALL_DIRECTIONS = Direction.values();
  private static final BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_60926_(Blocks.f_50056_);

  public SpongeXXLBlock() {
    super(properties);
  }

  /**
   * A 3x3 ring of Items.f_42446_ ('B') around one Blocks.f_50056_ ('S') yields SPONGE_XXL_BLOCK.
   * Each m_126132_ attaches a criterion built by the provider helpers for one ingredient, and
   * m_176498_ hands the finished recipe to pWriter.
   */
  public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
    ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SPONGE_XXL_BLOCK.get()).m_126130_("BBB").m_126130_("BSB").m_126130_("BBB").m_126127_('S', Blocks.f_50056_).m_126127_('B', Items.f_42446_).m_126132_(ModRecipieProvider.m_176602_(Blocks.f_50056_), ModRecipieProvider.m_125977_(Blocks.f_50056_)).m_126132_(ModRecipieProvider.m_176602_(Items.f_42446_), ModRecipieProvider.m_125977_(Items.f_42446_)).m_176498_(pWriter);
  }

  public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
    // Skips the check when pOldState already matches pState's block per m_60713_, so a state
    // change of this same sponge does not start another walk.
    if (!pOldState.m_60713_(pState.m_60734_())) {
      this.m_56797_(pLevel, pPos);
    }

  }

  @Override
  public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
    // Checks on every neighbour change, then still runs the parent's own handling.
    this.m_56797_(pLevel, pPos);
    super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
  }

  /**
   * Only when m_56807_ succeeds is the sponge replaced with the default state of Blocks.f_50057_,
   * and level event 2001 is fired with the id of Blocks.f_49990_'s default state.
   */
  protected void m_56797_(Level pLevel, BlockPos pPos) {
    if (this.m_56807_(pLevel, pPos)) {
      pLevel.m_7731_(pPos, Blocks.f_50057_.m_49966_(), 2);
      pLevel.m_46796_(2001, pPos, Block.m_49956_(Blocks.f_49990_.m_49966_()));
    }
  }

  private boolean m_56807_(Level pLevel, BlockPos pPos) {
    // Read once before the walk; every visited position asks this state whether it can be hydrated
    // from that position's fluid.
    BlockState spongeState = pLevel.m_8055_(pPos);
    // The value m_276833_ returns is compared against 1. Because pPos is always accepted by the
    // visitor, success requires more than the starting position alone.
    return BlockPos.m_276833_(pPos, MAX_DEPTH, MAX_COUNT, (p_277519_, p_277492_) -> {
      for (Direction direction : ALL_DIRECTIONS) {
        p_277492_.accept(p_277519_.m_121945_(direction));
      }

    }, (p_279054_) -> {
      // The start position is accepted unconditionally, even though the sponge is not a fluid, so
      // its neighbours get visited.
      if (p_279054_.equals(pPos)) {
        return true;
      } else {
        BlockState blockstate = pLevel.m_8055_(p_279054_);
        FluidState fluidstate = pLevel.m_6425_(p_279054_);
        // A position whose fluid the sponge state refuses through canBeHydrated is rejected and
        // left unchanged.
        if (!spongeState.canBeHydrated(pLevel, pPos, fluidstate, p_279054_)) {
          return false;
        } else {
          Block block = blockstate.m_60734_();
          if (block instanceof BucketPickup bucketpickup) {
            // A bucket-pickup block is emptied through m_142598_. If the returned stack has
            // m_41619_ false, the position counts as accepted with no further change.
            if (!bucketpickup.m_142598_(pLevel, p_279054_, blockstate).m_41619_()) {
              return true;
            }
          }

          // A liquid block that gave nothing through the pickup path is overwritten with the
          // default state of Blocks.f_50016_.
          if (block instanceof LiquidBlock) {
            pLevel.m_7731_(p_279054_, Blocks.f_50016_.m_49966_(), 3);
          } else {
            // Any other block is accepted only if it is one of these four; every other block is
            // rejected and left in place.
            if (!blockstate.m_60713_(Blocks.f_50575_) && !blockstate.m_60713_(Blocks.f_50576_) && !blockstate.m_60713_(Blocks.f_50037_) && !blockstate.m_60713_(Blocks.f_50038_)) {
              return false;
            }

            // The block entity is fetched only when m_155947_ is true. It goes to m_49892_ before
            // the position is overwritten, so that call still sees it.
            BlockEntity blockentity = blockstate.m_155947_() ? pLevel.m_7702_(p_279054_) : null;
            m_49892_(blockstate, pLevel, p_279054_, blockentity);
            pLevel.m_7731_(p_279054_, Blocks.f_50016_.m_49966_(), 3);
          }

          // Reaching here means the position was cleared, so it is accepted.
          return true;
        }
      }
    }) > 1;
  }
}
