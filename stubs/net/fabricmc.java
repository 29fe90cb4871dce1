// Stand-in for Fabric Loader and Fabric API: each nested interface stands for a package.
package net;

import net.minecraft.world.*;

public interface fabricmc {
interface api { interface ModInitializer { void onInitialize(); } }
interface fabric { interface api { interface event {
	class Event<T> {
		T listener;
		/**
		 * Keeps only the last listener, unlike Fabric, which calls every registered one.
		 */
		public void register(T listener) { this.listener = listener; }
		public T invoker() { return this.listener; }
	}
	interface player { interface UseBlockCallback {
		Event<UseBlockCallback> EVENT = new Event<>();
		InteractionResult interact(entity.player.Player player, level.Level level, InteractionHand hand, phys.BlockHitResult hitResult);
	} }
} } }
}
