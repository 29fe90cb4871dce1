/*
 * Checks placing a mace and storing it. After the mod initializes, a main-hand use on the top face
 * of a stone block, with two maces in hand, should put the block one above, facing south, and take
 * one mace. It then writes the block entity through saveAdditional and reads it into a fresh
 * entity with loadAdditional, expecting a stored stack of one.
 */
package com.syvilix.placeablemace.block;

import static org.junit.Assert.assertEquals;

import com.syvilix.placeablemace.PlaceableMaceMod;

import java.util.HashMap;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.Test;

public class PlacedMaceTest {
	@Test
	public void placesAndKeepsTheMace() {
		// The event's invoker returns whatever listener was registered, so initialization has to
		// run before the interact call.
		new PlaceableMaceMod().onInitialize();
		ServerLevel level = new ServerLevel();
		BlockPos stone = new BlockPos(0, 0, 0);
		level.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
		Player player = new Player(new ItemStack(Items.MACE, 2), Direction.NORTH, false, new Abilities());
		UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(stone, Direction.UP));
		BlockPos above = new BlockPos(0, 1, 0);
		// The player faces north, and the placed block is expected to face the opposite way,
		// south.
		assertEquals(Direction.SOUTH, level.getBlockState(above).getValue(PlacedMaceBlock.FACING));
		// The stack goes from two to one. New Abilities leave instabuild false, so the use is not
		// in creative mode.
		assertEquals(1, player.item().getCount());
		ValueOutput output = new ValueOutput(new HashMap<>());
		((PlacedMaceBlockEntity) level.getBlockEntity(above)).saveAdditional(output);
		PlacedMaceBlockEntity loaded = new PlacedMaceBlockEntity(above, null);
		// Output and input share one map, because ValueOutput here also implements ValueInput, so
		// whatever was saved is read straight back.
		loaded.loadAdditional(output);
		assertEquals(1, loaded.getItem().getCount());
	}
}
