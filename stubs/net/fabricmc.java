// Stand-in for Fabric Loader and Fabric API: each nested interface stands where its package would be.
package net;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface fabricmc {
interface api { interface ModInitializer { void onInitialize(); } }
interface fabric { interface api { interface event {
	class Event<T> {
		T listener;
		public void register(T listener) { this.listener = listener; }
		public T invoker() { return this.listener; }
	}
	interface player { interface UseBlockCallback {
		Event<UseBlockCallback> EVENT = new Event<>();
		InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hitResult);
	} }
} } }
}
