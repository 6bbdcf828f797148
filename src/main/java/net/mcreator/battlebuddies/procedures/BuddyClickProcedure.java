/*
 * Handles a click on a tamed buddy by its owner. It opens the buddy menu when the owner is a
 * server-side player, then checks which battle_buddies item tag the given stack belongs to and
 * swaps gear between the owner's main hand and the buddy. Each branch first hands the owner a
 * one-item copy of what the buddy wore or held, then equips the buddy with the stack. Helmet and
 * chestplate swaps also queue work through BattleBuddiesMod.queueServerWork that writes into slots
 * of the owner's open menu, so the menu and the entities change in two separate steps.
 */
package net.mcreator.battlebuddies.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.battlebuddies.BattleBuddiesMod;
import net.mcreator.battlebuddies.world.inventory.BuddyGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class BuddyClickProcedure {
	/**
	 * The clicked entity is the buddy and sourceentity is whoever clicked; a null for either
	 * returns with no effect. The x, y and z values are used only for the menu's block position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// Nothing happens unless the buddy is a TamableAnimal and the ownership check against the
		// clicking living entity passes, so a non-owner gets neither the menu nor a swap.
		if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _owner && _tamIsTamedBy.m_21830_(_owner)) {
			// The buddy GUI opens on the screen of the owner who clicked.
			if (sourceentity instanceof ServerPlayer _ent) {
				// The double coordinates are floored to a block, so x = 10.7 and z = -0.5 become
				// 10 and -1; this same position goes into the menu buffer and into openScreen.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BuddyGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A fresh buffer holding only the block position is built for each menu
						// and passed to BuddyGUIMenu as its extra data.
						return new BuddyGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// Tags are tested in a fixed order and only the first match acts, so a stack in
			// several of these tags is handled by the earliest branch.
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("battle_buddies:helmet")))) {
				// This compares items rather than stacks, so count, damage or other data on the
				// held stack do not matter; the swap runs only when the given stack is the same
				// item as the owner's main hand.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (sourceentity instanceof LivingEntity _entity) {
						// The buddy's current head piece is copied and trimmed to one before the
						// slot is overwritten below; doing these steps the other way round would
						// hand back the new helmet. An empty slot leaves the owner with an empty
						// hand.
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// A player buddy has its armor list written directly, with index 3 for
							// the head; the later branches use 2, 1 and 0 for chest, legs and
							// feet.
							_player.m_150109_().f_35975_.set(3, itemstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD, itemstack);
						}
					}
					{
						// The queued task runs after this method returns, so it sees whatever menu
						// the owner has open at that point, such as the one opened above, and then
						// broadcasts the change.
						BattleBuddiesMod.queueServerWork(1, () -> {
							if (sourceentity instanceof Player _player) {
								// Only a menu that is a Supplier returning a Map of slots is
								// touched; 3 here and 2 in the chestplate branch are keys in that
								// map.
								if (_player.f_36096_ instanceof Supplier _current) {
									Object invobj = _current.get();
									if (invobj instanceof Map _slots) {
										ItemStack _setstack = itemstack.m_41777_();
										_setstack.m_41764_(1);
										((Slot) _slots.get(3)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							}
						});
					}
				}
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("battle_buddies:chestplate")))) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, itemstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST, itemstack);
						}
					}
					{
						BattleBuddiesMod.queueServerWork(1, () -> {
							if (sourceentity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current) {
									Object invobj = _current.get();
									if (invobj instanceof Map _slots) {
										// Unlike the helmet task, this one copies the buddy's
										// chest item at the moment the task runs, which is after
										// the equip above.
										ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_(1);
										((Slot) _slots.get(2)).m_5852_(_setstack);
										_player.f_36096_.m_38946_();
									}
								}
							}
						});
					}
				}
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("battle_buddies:legging")))) {
				// Leggings and boots follow the same swap with LEGS at index 1 and FEET at index
				// 0, but they queue no menu update.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, itemstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS, itemstack);
						}
					}
				}
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("battle_buddies:boot")))) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, itemstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET, itemstack);
						}
					}
				}
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("battle_buddies:weapon")))) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					// The buddy swings its main hand before the held items are exchanged.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (sourceentity instanceof LivingEntity _entity) {
						// The buddy's current main-hand item is read here, before it is replaced
						// below, so the owner receives the old weapon.
						ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = itemstack.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42747_
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42613_
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_)
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				// This branch runs only when no tag above matched and the owner holds one of three
				// specific items that matches the stack. The owner receives a one-item copy of the
				// buddy's off-hand item.
				if (sourceentity instanceof LivingEntity _entity) {
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = itemstack.m_41777_();
					_setstack.m_41764_(1);
					// Only a one-item copy goes into the buddy's off hand. The owner's main hand
					// was already overwritten above, so the stack they held is no longer in their
					// hand.
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
