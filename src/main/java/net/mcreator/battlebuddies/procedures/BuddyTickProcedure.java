/*
 * Starts a timed eating routine when the off-hand holds a meal and health is low enough, and
 * grants lasting attribute boosts when the persistent "kills" count reaches set values. Both jobs
 * keep their state in the entity's persistent data. "eat" gates eating: 1.0 means ready, and 0.0
 * means a meal is in progress or eating has not been enabled. "kills_rewarded" holds the kill
 * count that was last rewarded. The eating routine is a chain of tasks queued through
 * BattleBuddiesMod.queueServerWork, so its effects land over the next 30 ticks rather than during
 * this call.
 */
package net.mcreator.battlebuddies.procedures;

import net.mcreator.battlebuddies.BattleBuddiesMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BuddyTickProcedure {
   /**
    * Every sound queued below plays at the x, y, z passed in now, not at the spot where the entity
    * stands when the sound fires.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity has no persistent data or hands, so there is nothing to read or change.
      if (entity == null) {
         return;
      } else {
         // Eat the off-hand meal when hurt enough for it to be worthwhile
         if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("battle_buddies:meal")))
            && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1.0F)
               <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1.0F)
                  - ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).has(DataComponents.FOOD)
                     ? (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).get(DataComponents.FOOD).nutrition()
                     : 0)
               || (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1.0F)
                  <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1.0F) / 1.44))) {
            // The test above passes when health is at most max health minus the meal's nutrition,
            // or at most max health / 1.44. With max 20 and nutrition 6 the first limit is 14 and
            // the second about 13.89. With nutrition 8 the second test lets the buddy eat at 13.89
            // rather than waiting for 12. An item without a FOOD component counts as 0 nutrition.
            // A non-living entity reads an empty off-hand, which never matches the meal tag.
            if (entity.getPersistentData().getDoubleOr("eat", 0.0) == 1.0) {
               // Only an "eat" value of exactly 1.0 starts a meal. The chain runs its steps 5
               // ticks apart: chewing sounds at 5, 10 and 15 ticks, then the burp, the heal and
               // the item use at 20.
               BattleBuddiesMod.queueServerWork(5, () -> {
                  // On the server the sound goes to nearby listeners with no player excluded. On
                  // the client it plays only locally. A LevelAccessor that is not a Level plays
                  // nothing.
                  if (world instanceof Level _level) {
                     if (!_level.isClientSide()) {
                        _level.playSound(
                           null,
                           BlockPos.containing(x, y, z),
                           BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.eat")),
                           SoundSource.HOSTILE,
                           0.75F,
                           1.0F
                        );
                     } else {
                        _level.playLocalSound(
                           x,
                           y,
                           z,
                           BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.eat")),
                           SoundSource.HOSTILE,
                           0.75F,
                           1.0F,
                           false
                        );
                     }
                  }

                  // Each step queues the next one only after it plays its own sound, so the delays
                  // add up and this second chew sounds 10 ticks after the trigger.
                  BattleBuddiesMod.queueServerWork(5, () -> {
                     if (world instanceof Level _level) {
                        if (!_level.isClientSide()) {
                           _level.playSound(
                              null,
                              BlockPos.containing(x, y, z),
                              BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.eat")),
                              SoundSource.HOSTILE,
                              0.75F,
                              1.0F
                           );
                        } else {
                           _level.playLocalSound(
                              x,
                              y,
                              z,
                              BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.eat")),
                              SoundSource.HOSTILE,
                              0.75F,
                              1.0F,
                              false
                           );
                        }
                     }

                     BattleBuddiesMod.queueServerWork(5, () -> {
                        if (world instanceof Level _level) {
                           if (!_level.isClientSide()) {
                              _level.playSound(
                                 null,
                                 BlockPos.containing(x, y, z),
                                 BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.eat")),
                                 SoundSource.NEUTRAL,
                                 0.75F,
                                 1.0F
                              );
                           } else {
                              _level.playLocalSound(
                                 x,
                                 y,
                                 z,
                                 BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.generic.eat")),
                                 SoundSource.NEUTRAL,
                                 0.75F,
                                 1.0F,
                                 false
                              );
                           }
                        }

                        BattleBuddiesMod.queueServerWork(5, () -> {
                           // If the buddy died during the meal, it gets no burp and no healing and
                           // keeps its item. "eat" then stays at 0.0, because the re-arm further
                           // down is never queued.
                           if (entity.isAlive()) {
                              if (world instanceof Level _level) {
                                 if (!_level.isClientSide()) {
                                    _level.playSound(
                                       null,
                                       BlockPos.containing(x, y, z),
                                       BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.player.burp")),
                                       SoundSource.HOSTILE,
                                       0.75F,
                                       1.0F
                                    );
                                 } else {
                                    _level.playLocalSound(
                                       x,
                                       y,
                                       z,
                                       BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.player.burp")),
                                       SoundSource.HOSTILE,
                                       0.75F,
                                       1.0F,
                                       false
                                    );
                                 }
                              }

                              // Healing uses the nutrition of whatever is in the off-hand now, not
                              // the item that passed the check 20 ticks earlier.
                              // LivingEntity.setHealth clamps the result to max health, so health
                              // 13 of 20 plus nutrition 8 ends at 20, not 21.
                              if (entity instanceof LivingEntity _entity) {
                                 _entity.setHealth(
                                    (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1.0F)
                                       + ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).has(DataComponents.FOOD)
                                          ? (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).get(DataComponents.FOOD).nutrition()
                                          : 0)
                                 );
                              }

                              // Uses up one item by writing back a copy with its count lowered by
                              // one. A count of 1 becomes 0, which leaves the off-hand empty.
                              if (entity instanceof LivingEntity _entSetOffItem) {
                                 ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
                                 _setstack.setCount((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getCount() - 1);
                                 _entSetOffItem.setItemInHand(InteractionHand.OFF_HAND, _setstack);
                                 if (_entSetOffItem instanceof Player _player) {
                                    _player.getInventory().setChanged();
                                 }
                              }

                              // Re-arms eating 10 ticks after the meal ends, so the earliest a new
                              // meal can start is 30 ticks after the previous one was triggered.
                              BattleBuddiesMod.queueServerWork(10, () -> entity.getPersistentData().putDouble("eat", 1.0));
                           }
                        });
                     });
                  });
               });
               // Clears the gate straight after queueing, so later calls cannot start a second
               // chain while this one is still pending.
               entity.getPersistentData().putDouble("eat", 0.0);
            } else if (entity.getPersistentData().getDoubleOr("eat", 0.0) != 0.0) {
               entity.getPersistentData().putDouble("eat", 1.0);
            }
         }

         // Stat rewards depending on the kill count, given once per count: "kills_rewarded"
         // records the count last rewarded.
         if (entity.getPersistentData().getDoubleOr("kills_rewarded", 0.0) == entity.getPersistentData().getDoubleOr("kills", 0.0)) {
            // No new kill has been counted since the last reward, so the rest is skipped. When
            // both keys are absent they both read 0.0 and match.
            return;
         }
         // The count is recorded before any reward is applied, and rewards match the current count
         // exactly. If "kills" jumps from 0 to 2 between calls, only the reward for 2 is given.
         // Because only equality with the stored value is tested, a count that falls and later
         // reaches a rewarded value again is rewarded again.
         entity.getPersistentData().putDouble("kills_rewarded", entity.getPersistentData().getDoubleOr("kills", 0.0));
         // Totals if every count is seen in turn: counts 1, 2 and 3 each add 0.5 armor and 1 max
         // health, and 3 also adds 1 attack damage. Counts 4, 5 and 8 add 0.5 armor each, and
         // other counts add nothing. By 8 kills that comes to +3.0 armor, +3 max health and +1
         // attack damage.
         if (entity.getPersistentData().getDoubleOr("kills", 0.0) == 1.0) {
            // Each boost applies only if the entity has the attribute. It adds to the base value,
            // so it stacks with earlier boosts.
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)) {
               _livEnt.getAttribute(Attributes.ARMOR)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ARMOR) : false)
                           ? _livEntBase.getAttribute(Attributes.ARMOR).getBaseValue()
                           : 0.0)
                        + 0.5
                  );
            }

            // Raising the max health base leaves current health unchanged, so the buddy has to
            // heal into the new point.
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)) {
               _livEnt.getAttribute(Attributes.MAX_HEALTH)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase
                           && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)
                           ? _livEntBase.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
                           : 0.0)
                        + 1.0
                  );
            }
         } else if (entity.getPersistentData().getDoubleOr("kills", 0.0) == 2.0) {
            // Same two boosts as for the first kill.
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)) {
               _livEnt.getAttribute(Attributes.ARMOR)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ARMOR) : false)
                           ? _livEntBase.getAttribute(Attributes.ARMOR).getBaseValue()
                           : 0.0)
                        + 0.5
                  );
            }

            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)) {
               _livEnt.getAttribute(Attributes.MAX_HEALTH)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase
                           && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)
                           ? _livEntBase.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
                           : 0.0)
                        + 1.0
                  );
            }
         } else if (entity.getPersistentData().getDoubleOr("kills", 0.0) == 3.0) {
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)) {
               _livEnt.getAttribute(Attributes.ARMOR)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ARMOR) : false)
                           ? _livEntBase.getAttribute(Attributes.ARMOR).getBaseValue()
                           : 0.0)
                        + 0.5
                  );
            }

            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)) {
               _livEnt.getAttribute(Attributes.MAX_HEALTH)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase
                           && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)
                           ? _livEntBase.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
                           : 0.0)
                        + 1.0
                  );
            }

            // An entity without an attack damage attribute skips this step and keeps its other
            // third-kill boosts.
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) : false)) {
               _livEnt.getAttribute(Attributes.ATTACK_DAMAGE)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase
                           && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) : false)
                           ? _livEntBase.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
                           : 0.0)
                        + 1.0
                  );
            }
         } else if (entity.getPersistentData().getDoubleOr("kills", 0.0) == 4.0) {
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)) {
               _livEnt.getAttribute(Attributes.ARMOR)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ARMOR) : false)
                           ? _livEntBase.getAttribute(Attributes.ARMOR).getBaseValue()
                           : 0.0)
                        + 0.5
                  );
            }
         } else if (entity.getPersistentData().getDoubleOr("kills", 0.0) == 5.0) {
            if (entity instanceof LivingEntity _livEnt
               && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)) {
               _livEnt.getAttribute(Attributes.ARMOR)
                  .setBaseValue(
                     (entity instanceof LivingEntity _livEntBase && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ARMOR) : false)
                           ? _livEntBase.getAttribute(Attributes.ARMOR).getBaseValue()
                           : 0.0)
                        + 0.5
                  );
            }
         } else if (entity.getPersistentData().getDoubleOr("kills", 0.0) == 8.0
            && entity instanceof LivingEntity _livEnt
            && (entity instanceof LivingEntity ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)) {
            // Here the attribute test sits inside the else-if, so at 8 kills an entity without
            // armor gets nothing, the same result as the other branches give.
            _livEnt.getAttribute(Attributes.ARMOR)
               .setBaseValue(
                  (entity instanceof LivingEntity _livEntBase && (entity instanceof LivingEntity ? _livEntBase.getAttributes().hasAttribute(Attributes.ARMOR) : false)
                        ? _livEntBase.getAttribute(Attributes.ARMOR).getBaseValue()
                        : 0.0)
                     + 0.5
               );
         }
      }
   }
}
