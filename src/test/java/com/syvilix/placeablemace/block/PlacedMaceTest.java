package com.syvilix.placeablemace.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvilix.placeablemace.PlaceableMaceMod;

import java.util.HashMap;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.Test;

public class PlacedMaceTest {
	private final ServerLevel level = new ServerLevel();
	private final Player player = new Player(new ItemStack(Items.MACE, 2), Direction.NORTH, false, new Abilities());

	private InteractionResult useOnStone(Direction face) {
		new PlaceableMaceMod().onInitialize();
		this.level.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(), 3);
		return UseBlockCallback.EVENT.invoker().interact(this.player, this.level, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0), face));
	}

	@Test
	public void placesAndKeepsTheMace() {
		this.useOnStone(Direction.UP);
		BlockPos above = new BlockPos(0, 1, 0);
		assertEquals(Direction.SOUTH, this.level.getBlockState(above).getValue(PlacedMaceBlock.FACING));
		assertEquals(1, this.player.item().getCount());
		ValueOutput output = new ValueOutput(new HashMap<>());
		((PlacedMaceBlockEntity) this.level.getBlockEntity(above)).saveAdditional(output);
		PlacedMaceBlockEntity loaded = new PlacedMaceBlockEntity(above, null);
		loaded.loadAdditional(new ValueInput(output.values()));
		assertTrue(loaded.getItem().is(Items.MACE));
	}

	@Test
	public void passesWhereNothingSupportsThePlace() {
		assertEquals(InteractionResult.PASS, this.useOnStone(Direction.NORTH));
	}
}
