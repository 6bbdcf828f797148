/*
 * Registers the creeper buddy entity type under battle_buddies:creeper_buddy and subscribes this
 * instance to the Forge event bus. On that bus, each server tick counts down work that was queued
 * with a delay in ticks and runs whatever has come due.
 */
package net.mcreator.battlebuddies;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.battlebuddies.entity.CreeperBuddyEntity;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(BattleBuddiesMod.MODID)
public class BattleBuddiesMod {
	public static final String MODID = "battle_buddies";
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public BattleBuddiesMod() {
		Registry.register(BuiltInRegistries.ENTITY_TYPE, new ResourceLocation(MODID + ":creeper_buddy"), new EntityType<>(CreeperBuddyEntity::new));
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A delay of n runs the action on the nth server tick after this call; with 2, the first tick
	 * leaves 1 and the second tick runs it.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Due entries leave the queue before any of them runs, so work that an action queues
		// starts counting only on the next tick.
		workQueue.removeAll(actions);
		actions.forEach(work -> work.getKey().run());
	}
}
