/*
 * Adds per-tick effects to a creeper buddy from its persistent data: a rate-limited flame while
 * "gun" is set, and from two kills on a strength boost, a particle and a fixed max health.
 */
package net.mcreator.battlebuddies.procedures;

import net.mcreator.battlebuddies.BattleBuddiesMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class CreeperBuddyTickProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Requires "part_cd" to be true. It is cleared here and set back 5 ticks later, so at
         // most one flame appears every 5 ticks. An entity without the key shows no flame.
         if (entity.getPersistentData().getBooleanOr("gun", false) && entity.getPersistentData().getBooleanOr("part_cd", false)) {
            world.addParticle(ParticleTypes.FLAME, x, y + 2.0, z, 1.0, 1.0, 1.0);

            entity.getPersistentData().putBoolean("part_cd", false);
            BattleBuddiesMod.queueServerWork(5, () -> entity.getPersistentData().putBoolean("part_cd", true));
         }

         if (entity.getPersistentData().getDoubleOr("kills", 0.0) >= 2.0) {
            if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
               // Strength II lasting one tick is reapplied on each server call, so it holds only
               // while this keeps running.
               livingEntity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1, 1));
            }

            world.addParticle(ParticleTypes.ENCHANTED_HIT, x, y + 2.0, z, 1.0, 1.0, 1.0);

            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)) {
               // Sets the base to 26 rather than adding to it, so repeated calls keep it at 26.
               _livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(26.0);
            }
         }
      }
   }
}
