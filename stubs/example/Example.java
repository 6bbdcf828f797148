// The example run: does the host's part, as Minecraft and Forge would, and prints what became of the buddy.
package example;

import net.mcreator.battlebuddies.BattleBuddiesMod;
import net.mcreator.battlebuddies.entity.CreeperBuddyEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Example {
	public static void main(String[] args) {
		new BattleBuddiesMod();
		Level world = new Level(false);
		ServerPlayer owner = new ServerPlayer(world);
		CreeperBuddyEntity buddy = (CreeperBuddyEntity) BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("battle_buddies:creeper_buddy")).create(world);
		world.addFreshEntity(buddy);
		buddy.tame(owner);
		owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_HELMET, 1));
		buddy.mobInteract(owner, InteractionHand.MAIN_HAND);
		owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD, 1));
		buddy.mobInteract(owner, InteractionHand.MAIN_HAND);
		Creeper creeper = new Creeper(world);
		world.addFreshEntity(creeper);
		buddy.hurt(new DamageSource(creeper, creeper), 10);
		System.out.println("buddy health after the creeper's hit: " + buddy.getHealth());
		buddy.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.COOKED_BEEF, 1));
		for (int i = 0; i < 40; i++) {
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent());
		}
		System.out.println("buddy head: " + buddy.getItemBySlot(EquipmentSlot.HEAD) + "; main hand: " + buddy.getMainHandItem() + "; off hand: " + buddy.getOffhandItem());
		System.out.println("buddy health: " + buddy.getHealth() + " of " + buddy.getMaxHealth());
		System.out.println("buddy target: " + (buddy.getTarget() == creeper ? "the creeper, " + (creeper.isAlive() ? "alive" : "killed") : buddy.getTarget()));
		System.out.println("owner main hand: " + owner.getMainHandItem());
	}
}
