// Stand-in for Minecraft: each nested interface stands for a package.
package net;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface minecraft {
	static void main(String[] args) {
		new com.syvilix.placeablemace.PlaceableMaceMod().onInitialize();
		var level = new server.level.ServerLevel();
		var stone = new BlockPos(0, 0, 0);
		level.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
		var player = new world.entity.player.Player(new ItemStack(Items.MACE, 1), Direction.NORTH, false, new world.entity.player.Abilities());
		System.out.println(net.fabricmc.fabric.api.event.player.UseBlockCallback.EVENT.invoker().interact(player, level, world.InteractionHand.MAIN_HAND, new world.phys.BlockHitResult(stone, Direction.UP)));
		System.out.println(level.states);
	}

interface core {
	record BlockPos(int getX, int getY, int getZ) {
		public BlockPos relative(Direction direction) { return new BlockPos(this.getX + direction.x, this.getY + direction.y, this.getZ + direction.z); }
		public BlockPos below() { return this.relative(Direction.DOWN); }
	}
	enum Direction {
		DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
		final int x, y, z;
		Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
		public Direction getOpposite() { return values()[this.ordinal() ^ 1]; }
	}
	class Registry<V> extends HashMap<Identifier, V> {
		public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
			registry.put(key.id(), value);
			return value;
		}
	}
	interface HolderLookup { interface Provider {} }
interface particles { enum ParticleTypes { GUST, SMALL_GUST, GUST_EMITTER_SMALL } }
interface registries {
	interface BuiltInRegistries {
		Registry<Block> BLOCK = new Registry<>();
		Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
	}
	interface Registries {
		ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(new Identifier("minecraft", "block"));
		ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = new ResourceKey<>(new Identifier("minecraft", "block_entity_type"));
	}
} }
interface resources {
	record Identifier(String namespace, String path) {
		public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	}
	record ResourceKey<T>(Identifier id) {
		public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(id); }
	}
}
interface server { interface level {
	class ServerLevel extends world.level.Level {
		public void sendParticles(Object... args) {}
	}
} }
interface sounds { enum SoundEvents { HEAVY_CORE_PLACE, MACE_SMASH_GROUND } enum SoundSource { BLOCKS } }
interface nbt { class CompoundTag {} }
interface network { interface protocol {
	interface Packet<T> {}
interface game {
	interface ClientGamePacketListener {}
	interface ClientboundBlockEntityDataPacket {
		static Packet<ClientGamePacketListener> create(BlockEntity blockEntity) { return new Packet<>() {}; }
	}
} } }
interface world {
	enum InteractionHand { MAIN_HAND }
	enum InteractionResult { SUCCESS, PASS }
	interface MenuProvider {}
interface entity { interface player {
	class Abilities { public boolean instabuild; }
	record Player(ItemStack item, Direction getDirection, boolean isShiftKeyDown, Abilities getAbilities) {
		public ItemStack getItemInHand(InteractionHand hand) { return this.item; }
		public void swing(Object... args) {}
	}
} }
interface item {
	enum Items { MACE }
	class ItemStack {
		public static final ItemStack EMPTY = new ItemStack(null, 0);
		public static final Class<ItemStack> CODEC = ItemStack.class;
		Items item;
		int count;
		public ItemStack(Items item, int count) { this.item = item; this.count = count; }
		public boolean is(Items item) { return this.item == item; }
		public boolean isEmpty() { return this.count <= 0; }
		public int getCount() { return this.count; }
		public void shrink(int count) { this.count -= count; }
		public ItemStack copyWithCount(int count) { return new ItemStack(this.item, count); }
	}
interface component { enum SwingAnimation { DEFAULT } } }
interface phys { record BlockHitResult(BlockPos getBlockPos, Direction getDirection) {} }
interface level {
	class Level {
		Map<BlockPos, BlockState> states = new HashMap<>();
		Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
		public BlockState getBlockState(BlockPos pos) { return this.states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
		public BlockEntity getBlockEntity(BlockPos pos) { return this.blockEntities.get(pos); }
		public material.FluidState getFluidState(BlockPos pos) { return this.getBlockState(pos).is(Blocks.WATER) ? material.Fluids.WATER : material.Fluids.EMPTY; }
		public boolean isClientSide() { return !(this instanceof server.level.ServerLevel); }
		public void playSound(Object... args) {}
		/**
		 * Flags are ignored and this always returns true, unlike Minecraft, which returns false
		 * when the state is unchanged or the position can't be set.
		 */
		public boolean setBlock(BlockPos pos, BlockState state, int flags) {
			this.states.put(pos, state);
			if (state.getBlock() instanceof EntityBlock block) {
				this.blockEntities.put(pos, block.newBlockEntity(pos, state));
			}
			return true;
		}
	}
interface block {
	class Block {
		public Block(BlockBehaviour.Properties properties) {}
		protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
		/**
		 * A fresh state with no property values is built on every call, so getValue gives null
		 * until setValue is called. Minecraft returns one shared default state with every
		 * registered property set.
		 */
		public BlockState defaultBlockState() { return new BlockState(this, new HashMap<>()); }
		/**
		 * Only replaceability is checked here, whereas Minecraft tests whether the block's face
		 * shape is sturdy at its centre.
		 */
		public static boolean canSupportCenter(Level level, BlockPos pos, Direction direction) { return !level.getBlockState(pos).canBeReplaced(); }
	}
	interface Blocks { Block AIR = new Block(null), WATER = new Block(null), STONE = new Block(null), CRAFTING_TABLE = new Block(null); }
	enum SoundType { HEAVY_CORE }
	interface EntityBlock { BlockEntity newBlockEntity(BlockPos pos, BlockState state); }
interface entity {
	class BlockEntity {
		public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {}
		public void setChanged() {}
		protected void saveAdditional(storage.ValueOutput output) {}
		protected void loadAdditional(storage.ValueInput input) {}
		public Object getUpdatePacket() { return null; }
		public nbt.CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new nbt.CompoundTag(); }
	}
	record BlockEntityType<T>(java.util.function.BiFunction<BlockPos, BlockState, T> factory, Set<Block> blocks) {}
}
interface state {
	interface BlockBehaviour { class Properties {
		public static Properties of() { return new Properties(); }
		public Properties setId(ResourceKey<Block> key) { return this; }
		public Properties sound(SoundType sound) { return this; }
		public Properties strength(float destroyTime, float resistance) { return this; }
		public Properties noOcclusion() { return this; }
	} }
	record BlockState(Block getBlock, Map<properties.Property<?>, Object> values) {
		public boolean is(Block block) { return this.getBlock == block; }
		public boolean canBeReplaced() { return this.is(Blocks.AIR) || this.is(Blocks.WATER); }
		/**
		 * A missing property gives null in this stub, unlike Minecraft, which throws.
		 */
		public <T> T getValue(properties.Property<T> property) { return (T) this.values.get(property); }
		/**
		 * This changes the state in place and returns it. In Minecraft states are immutable, and
		 * setValue returns a different state.
		 */
		public <T> BlockState setValue(properties.Property<T> property, T value) {
			this.values.put(property, value);
			return this;
		}
	}
	/**
	 * Properties are ignored here, unlike Minecraft, where add defines which properties the
	 * block's states hold.
	 */
	interface StateDefinition { class Builder<O, S> { public Builder<O, S> add(properties.Property<?>... properties) { return this; } } }
interface properties {
	record Property<T>(String name) {}
	interface BlockStateProperties {
		Property<Direction> HORIZONTAL_FACING = new Property<>("facing");
		Property<Boolean> WATERLOGGED = new Property<>("waterlogged");
	}
} } }
interface material {
	enum Fluids implements FluidState { EMPTY, WATER }
	interface FluidState {
		default boolean is(Fluids fluid) { return this == fluid; }
	}
}
interface storage {
	record ValueOutput(Map<String, Object> values) implements ValueInput {
		/**
		 * The codec is ignored and the value is stored as-is, while Minecraft encodes it through
		 * the codec.
		 */
		public <T> void store(String key, Class<T> codec, T value) { this.values.put(key, value); }
	}
	interface ValueInput {
		Map<String, Object> values();
		default <T> Optional<T> read(String key, Class<T> codec) { return Optional.ofNullable(this.values().get(key)).map(codec::cast); }
	}
} } }
}
