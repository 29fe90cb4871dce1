/*
 * Lets a player holding a mace right-click to set one copy of it down as a block that carries the
 * item, with sounds and gust particles. onInitialize first registers the block, then builds and
 * registers the block entity type from that block, then hooks the use-block event. The event
 * handler picks the target cell, checks that the cell is free and has support below, and only on
 * the server places the block, stores the copied mace in its block entity and takes one from the
 * player's stack.
 */
package com.syvilix.placeablemace;

import com.syvilix.placeablemace.block.PlacedMaceBlock;
import com.syvilix.placeablemace.block.PlacedMaceBlockEntity;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class PlaceableMaceMod implements ModInitializer {
	public static final String MOD_ID = "placeablemace";

	/**
	 * The block's properties and the registration in onInitialize both use this key, so they must
	 * stay the same.
	 */
	public static final ResourceKey<Block> PLACED_MACE_BLOCK_KEY =
			ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MOD_ID, "placed_mace"));

	/**
	 * Hardness is 3.0 and blast resistance 1200. noOcclusion stops the block from hiding
	 * neighbouring faces, since a mace does not fill the cube.
	 */
	public static final PlacedMaceBlock PLACED_MACE_BLOCK = new PlacedMaceBlock(
			BlockBehaviour.Properties.of()
					.setId(PLACED_MACE_BLOCK_KEY)
					.sound(SoundType.HEAVY_CORE)
					.strength(3.0F, 1200.0F)
					.noOcclusion()
	);

	public static final ResourceKey<BlockEntityType<?>> PLACED_MACE_BLOCK_ENTITY_KEY =
			ResourceKey.create(Registries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath(MOD_ID, "placed_mace"));

	/**
	 * This stays null until onInitialize assigns it. PlacedMaceBlockEntity's constructor reads it,
	 * so no placed mace entity can be made before initialisation.
	 */
	public static BlockEntityType<PlacedMaceBlockEntity> PLACED_MACE_BLOCK_ENTITY;

	@Override
	public void onInitialize() {
		Registry.register(BuiltInRegistries.BLOCK, PLACED_MACE_BLOCK_KEY, PLACED_MACE_BLOCK);

		PLACED_MACE_BLOCK_ENTITY = Registry.register(
				BuiltInRegistries.BLOCK_ENTITY_TYPE,
				PLACED_MACE_BLOCK_ENTITY_KEY,
				new BlockEntityType<>(PlacedMaceBlockEntity::new, Set.of(PLACED_MACE_BLOCK))
		);

		// The callback runs on both client and server. Returning PASS lets normal use handling go
		// on, while SUCCESS consumes the click.
		UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {
			ItemStack stack = player.getItemInHand(hand);
			if (!stack.is(Items.MACE)) {
				return InteractionResult.PASS;
			}

			BlockPos hitPos = hitResult.getBlockPos();
			Direction face = hitResult.getDirection();
			BlockState clickedState = level.getBlockState(hitPos);
			Block clickedBlock = clickedState.getBlock();

			// Without sneaking, menu blocks keep their normal interaction
			if (!player.isShiftKeyDown() && (clickedBlock instanceof MenuProvider || clickedState.is(Blocks.CRAFTING_TABLE))) {
				return InteractionResult.PASS;
			}

			// A replaceable clicked block is overwritten in place. Otherwise the mace goes into
			// the neighbour on the clicked face, so clicking the top of a solid block at (0,64,0)
			// targets (0,65,0).
			BlockPos placePos = clickedState.canBeReplaced() ? hitPos : hitPos.relative(face);

			if (!level.getBlockState(placePos).canBeReplaced()) {
				return InteractionResult.PASS;
			}

			// The block below must be able to support something at the centre of its top face, or
			// the click falls through.
			if (!Block.canSupportCenter(level, placePos.below(), Direction.UP)) {
				return InteractionResult.PASS;
			}

			// Only the server changes the world. The client skips this and falls through to the
			// swing and SUCCESS, so the click is answered at once.
			if (!level.isClientSide()) {
				ServerLevel serverLevel = (ServerLevel) level;
				FluidState fluidState = level.getFluidState(placePos);

				// FACING is set opposite the player's horizontal direction, so the mace faces
				// whoever placed it. WATERLOGGED is true only when the fluid in the cell is water.
				BlockState placeState = PLACED_MACE_BLOCK.defaultBlockState()
						.setValue(PlacedMaceBlock.FACING, player.getDirection().getOpposite())
						.setValue(PlacedMaceBlock.WATERLOGGED, fluidState.is(Fluids.WATER));

				// Flag 3 triggers block updates and sends the change to clients. If setBlock
				// fails, nothing is stored, no sound plays and the stack is kept.
				if (level.setBlock(placePos, placeState, 3)) {
					if (level.getBlockEntity(placePos) instanceof PlacedMaceBlockEntity maceEntity) {
						// A single-count copy keeps the held mace's components, while the original
						// stack is shrunk separately below.
						maceEntity.setItem(stack.copyWithCount(1));
					}

					level.playSound(null, placePos, SoundEvents.HEAVY_CORE_PLACE, SoundSource.BLOCKS, 1.0F, 0.85F);
					level.playSound(null, placePos, SoundEvents.MACE_SMASH_GROUND, SoundSource.BLOCKS, 0.75F, 1.15F);

					// After the position come the count, the x/y/z spread and the speed. The 0.5
					// offsets centre the effect, so a placePos of (2,64,-3) puts these gusts at
					// (2.5, 64.15, -2.5).
					serverLevel.sendParticles(
							ParticleTypes.GUST,
							placePos.getX() + 0.5, placePos.getY() + 0.15, placePos.getZ() + 0.5,
							6, 0.25, 0.05, 0.25, 0.05
					);
					serverLevel.sendParticles(
							ParticleTypes.SMALL_GUST,
							placePos.getX() + 0.5, placePos.getY() + 0.4, placePos.getZ() + 0.5,
							12, 0.2, 0.2, 0.2, 0.02
					);
					serverLevel.sendParticles(
							ParticleTypes.GUST_EMITTER_SMALL,
							placePos.getX() + 0.5, placePos.getY() + 0.1, placePos.getZ() + 0.5,
							1, 0.0, 0.0, 0.0, 0.0
					);

					// In creative mode (instabuild) the held mace is not consumed, so placing
					// creates a copy.
					if (!player.getAbilities().instabuild) {
						stack.shrink(1);
					}
				}
			}

			player.swing(hand, SwingAnimation.DEFAULT, true);

			return InteractionResult.SUCCESS;
		});
	}
}
