/*
 * Holds the single mace item that a placed mace block carries and keeps it with the block across
 * saves. The placement handler calls setItem, which marks the entity changed. saveAdditional and
 * loadAdditional write and read the stack under the key "item", and getUpdatePacket builds the
 * packet that carries block entity data to clients.
 */
package com.syvilix.placeablemace.block;

import com.syvilix.placeablemace.PlaceableMaceMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public class PlacedMaceBlockEntity extends BlockEntity {
	/**
	 * This field is never null, because setItem replaces null with EMPTY and loading falls back to
	 * EMPTY.
	 */
	private ItemStack item = ItemStack.EMPTY;

	public PlacedMaceBlockEntity(BlockPos pos, BlockState state) {
		super(PlaceableMaceMod.PLACED_MACE_BLOCK_ENTITY, pos, state);
	}

	public ItemStack getItem() {
		return this.item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack != null ? stack : ItemStack.EMPTY;
		// Marking the entity changed makes the new item get written on the next save.
		this.setChanged();
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		// An empty item writes no key. Loading then finds nothing and reads EMPTY, so the round
		// trip gives the same value.
		if (!this.item.isEmpty()) {
			output.store("item", ItemStack.CODEC, this.item);
		}
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		this.item = input.read("item", ItemStack.CODEC).orElse(ItemStack.EMPTY);
	}

	@Override
	public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
		// The packet is built from this entity's getUpdateTag and sent to clients when the block
		// changes.
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return super.getUpdateTag(registries);
	}
}
