/*
 * Makes a mob target the living entity that damaged it, unless the damage came from a player in
 * creative mode.
 */
package net.mcreator.battlebuddies.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class CreeperBuddyDamageProcedure {
   public static void execute(DamageSource damagesource, Entity entity) {
      if (damagesource != null && entity != null) {
         if (!damagesource.isCreativePlayer()) {
            if (entity instanceof Mob _entity && damagesource.getDirectEntity() instanceof LivingEntity _ent) {
               _entity.setTarget(_ent);
            }

            // Runs after the direct-entity check, so when both are living the causing entity wins.
            // For an arrow, which is not living, the shooter becomes the target.
            if (entity instanceof Mob _entity && damagesource.getEntity() instanceof LivingEntity _ent) {
               _entity.setTarget(_ent);
            }
         }
      }
   }
}
