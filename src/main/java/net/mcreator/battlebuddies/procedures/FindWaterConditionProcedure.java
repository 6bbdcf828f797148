package net.mcreator.battlebuddies.procedures;

import net.minecraft.world.entity.Entity;

public class FindWaterConditionProcedure {
   // True while the entity is burning and not immune to fire
   public static boolean execute(Entity entity) {
      // A missing entity counts as not burning.
      return entity == null ? false : !entity.fireImmune() && entity.isOnFire();
   }
}
