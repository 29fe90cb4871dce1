/*
 * Defines the placed-mace block. Its block states carry a horizontal facing and a waterlogged
 * flag, and Minecraft asks it for a PlacedMaceBlockEntity at each position where the block is set.
 */
package com.syvilix.placeablemace.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class PlacedMaceBlock extends Block implements EntityBlock {
	public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final Property<Boolean> WATERLOGGED = BlockStateProperties.WATERLOGGED;

	public PlacedMaceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties have to be registered here for this block's states to hold them; in
		// Minecraft, getValue or setValue with a property the state lacks throws.
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each position holding this block gets its own entity, built for that position and state.
		return new PlacedMaceBlockEntity(pos, state);
	}
}
