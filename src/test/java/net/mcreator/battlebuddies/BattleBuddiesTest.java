/*
 * JUnit tests that drive the buddy through the stub world. A static block builds the mod once,
 * which registers the entity type and the tick handler for every test. Helpers spawn a buddy tamed
 * by the shared owner, advance ticks, click with a stack in the main hand and check for a hit.
 * Each test then checks one behaviour: queued work, equipping by click, the menu, eating, kill
 * rewards and healing, targeting, Strength or fire.
 */
package net.mcreator.battlebuddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.battlebuddies.entity.CreeperBuddyEntity;
import net.mcreator.battlebuddies.world.inventory.BuddyGUIMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class BattleBuddiesTest {
	static {
		new BattleBuddiesMod();
	}

	/**
	 * JUnit makes a fresh instance for each test method, so each test gets a new world and owner,
	 * while the mod's queue stays static and shared.
	 */
	final Level world = new Level(false);
	final ServerPlayer owner = new ServerPlayer(world);

	CreeperBuddyEntity spawn(Level level) {
		// Looks the type up by the id the mod registered, so this depends on the static block
		// having run.
		CreeperBuddyEntity buddy = (CreeperBuddyEntity) BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("battle_buddies:creeper_buddy")).create(level);
		level.addFreshEntity(buddy);
		buddy.tame(owner);
		return buddy;
	}

	/**
	 * Each step ticks the world and then posts the server tick, so queued work counts down after
	 * that step's world update.
	 */
	void ticks(int count) {
		for (int i = 0; i < count; i++) {
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent());
		}
	}

	void click(CreeperBuddyEntity buddy, ServerPlayer player, Item item, int count) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		buddy.mobInteract(player, InteractionHand.MAIN_HAND);
	}

	boolean hits(CreeperBuddyEntity buddy, LivingEntity target) {
		buddy.setTarget(target);
		ticks(1);
		// Lost health is the only sign of a hit, so a target must start at full health.
		return target.getHealth() < target.getMaxHealth();
	}

	@Test
	void queuedWorkRunsAfterItsTicksAndWorkItQueuesCountsFromThen() {
		int[] ran = new int[2];
		BattleBuddiesMod.queueServerWork(2, () -> {
			ran[0]++;
			BattleBuddiesMod.queueServerWork(1, () -> ran[1]++);
		});
		ticks(1);
		assertEquals(0, ran[0]);
		ticks(1);
		assertEquals(1, ran[0]);
		assertEquals(0, ran[1]);
		// Tick 3 takes the inner entry from 1 to 0 and runs it; tick 4 finds nothing, so each
		// action ran exactly once.
		ticks(2);
		assertEquals(1, ran[0]);
		assertEquals(1, ran[1]);
	}

	@Test
	void ownersClickEquipsEachKindAndHandsBackOneOfWhatTheBuddyHeld() {
		CreeperBuddyEntity buddy = spawn(world);
		Map<Item, EquipmentSlot> kinds = Map.of(Items.IRON_HELMET, EquipmentSlot.HEAD, Items.IRON_CHESTPLATE, EquipmentSlot.CHEST, Items.IRON_LEGGINGS, EquipmentSlot.LEGS, Items.IRON_BOOTS,
				EquipmentSlot.FEET, Items.IRON_SWORD, EquipmentSlot.MAINHAND, Items.f_42747_, EquipmentSlot.OFFHAND, Items.f_42613_, EquipmentSlot.OFFHAND, Items.f_42409_, EquipmentSlot.OFFHAND);
		kinds.forEach((item, slot) -> {
			ItemStack held = buddy.getItemBySlot(slot);
			click(buddy, owner, item, 2);
			assertSame(item, buddy.getItemBySlot(slot).getItem(), item.toString());
			// Armor keeps both of the two clicked items, while a sword or an off-hand item keeps
			// one; the owner gets back one of whatever the slot held, or an empty hand.
			assertEquals(item == Items.IRON_SWORD || slot == EquipmentSlot.OFFHAND ? 1 : 2, buddy.getItemBySlot(slot).getCount());
			assertSame(held.getItem(), owner.getMainHandItem().getItem());
			assertEquals(held.isEmpty() ? 0 : 1, owner.getMainHandItem().getCount());
		});
	}

	@Test
	void clickChangesNothingForAStrangerAWildBuddyOrAnItemOfNoKind() {
		CreeperBuddyEntity buddy = spawn(world);
		// Built directly instead of through spawn, so it is never tamed.
		CreeperBuddyEntity wild = new CreeperBuddyEntity(world);
		ServerPlayer stranger = new ServerPlayer(world);
		click(buddy, stranger, Items.IRON_HELMET, 1);
		click(wild, owner, Items.IRON_HELMET, 1);
		assertTrue(buddy.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertTrue(wild.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertSame(Items.IRON_HELMET, stranger.getMainHandItem().getItem());
		assertSame(Items.IRON_HELMET, owner.getMainHandItem().getItem());
		click(buddy, owner, Items.APPLE, 1);
		assertSame(Items.APPLE, owner.getMainHandItem().getItem());
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertTrue(buddy.getItemBySlot(slot).isEmpty());
	}

	@Test
	void guiOpensForTheOwnerMirrorsTheHelmetAndItsButtonTogglesFollowing() {
		CreeperBuddyEntity buddy = spawn(world);
		click(buddy, owner, Items.IRON_HELMET, 2);
		// The owner's click both equips the helmet and leaves this menu in owner.f_36096_.
		BuddyGUIMenu menu = assertInstanceOf(BuddyGUIMenu.class, owner.f_36096_);
		assertTrue(menu.get().get(3).getItem().isEmpty());
		ticks(1);
		// Mirroring waits for a tick, and the slot holds one helmet although the buddy wears the
		// stack of two.
		assertSame(Items.IRON_HELMET, menu.get().get(3).getItem().getItem());
		assertEquals(1, menu.get().get(3).getItem().getCount());
		// The first press stops following, so a buddy moved to x 10 stays there; the second press
		// resumes it, and one tick brings it back to x 0.
		menu.clickMenuButton(owner, 0);
		buddy.setPos(10, 0, 0);
		ticks(1);
		assertEquals(10, buddy.getX());
		menu.clickMenuButton(owner, 0);
		ticks(1);
		assertEquals(0, buddy.getX());
	}

	@Test
	void aHurtBuddyEatsOneMealFromItsOffHandTwentyTicksLater() {
		CreeperBuddyEntity buddy = spawn(world);
		buddy.setHealth(10);
		buddy.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.COOKED_BEEF, 2));
		ticks(19);
		assertEquals(10, buddy.getHealth());
		// The twentieth tick eats one beef: 10 + 8 = 18, leaving one of the two.
		ticks(1);
		assertEquals(18, buddy.getHealth());
		assertEquals(1, buddy.getOffhandItem().getCount());
	}

	@Test
	void mealWaitsForEitherThresholdAndANonMealIsNeverEaten() {
		// at 15 of 20, bread (5) is due by its nutrition, beef (8) by neither threshold; at 13, beef is due by 20 / 1.44
		float[] health = { 15, 15, 13, 5 };
		Item[] meals = { Items.BREAD, Items.COOKED_BEEF, Items.COOKED_BEEF, Items.APPLE };
		// 20 / 1.44 is about 13.9, so 13 is under it and 15 is not. Missing health at 15 is 5,
		// enough for bread's 5 but not beef's 8, and the apple stays even at 5.
		boolean[] eaten = { true, false, true, false };
		for (int i = 0; i < meals.length; i++) {
			CreeperBuddyEntity buddy = spawn(world);
			buddy.setHealth(health[i]);
			buddy.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(meals[i], 1));
			ticks(25);
			assertEquals(eaten[i], buddy.getOffhandItem().isEmpty(), meals[i] + " at " + health[i]);
			assertEquals(eaten[i], buddy.getHealth() > health[i]);
		}
	}

	@Test
	void killCountRewardsStatsOncePerCount() {
		// Each row gives kills, then armor, max health and attack damage. With the count set
		// directly, 3 kills gives 4 damage but 4 kills gives 3, so that step belongs to the count
		// of 3 alone.
		double[][] expected = { { 1, 0.5, 21, 3 }, { 3, 0.5, 26, 4 }, { 4, 0.5, 26, 3 } };
		for (double[] row : expected) {
			CreeperBuddyEntity buddy = spawn(world);
			buddy.getPersistentData().putDouble("kills", row[0]);
			ticks(3);
			assertEquals(row[1], buddy.getAttribute(Attributes.ARMOR).getBaseValue(), "kills " + row[0]);
			assertEquals(row[2], buddy.getAttribute(Attributes.MAX_HEALTH).getBaseValue(), "kills " + row[0]);
			assertEquals(row[3], buddy.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), "kills " + row[0]);
		}
	}

	@Test
	void aKillHealsZeroToTwoAndManyKillsHealSome() {
		CreeperBuddyEntity buddy = spawn(world);
		buddy.setHealth(1);
		for (int i = 0; i < 20; i++) {
			float before = buddy.getHealth();
			Creeper creeper = new Creeper(world);
			creeper.setHealth(1);
			buddy.setTarget(creeper);
			ticks(1);
			assertFalse(creeper.isAlive());
			float gained = buddy.getHealth() - before;
			// Any of 0, 1 or 2 is accepted per kill; only the total over twenty kills must be
			// positive.
			assertTrue(gained == 0 || gained == 1 || gained == 2, "gained " + gained);
		}
		assertTrue(buddy.getHealth() > 1);
	}

	@Test
	void buddyAttacksAnyTargetButATamedAnimalThoughAlwaysACreeperOrCreeperBuddy() {
		CreeperBuddyEntity buddy = spawn(world);
		TamableAnimal wild = new TamableAnimal(world) {
		};
		TamableAnimal tamed = new TamableAnimal(world) {
		};
		tamed.tame(new ServerPlayer(world));
		assertTrue(hits(buddy, wild));
		assertFalse(hits(buddy, tamed));
		assertTrue(hits(buddy, new Creeper(world)));
		// This second buddy is tamed by the same owner and is still hit, while another player's
		// tamed animal is not.
		assertTrue(hits(buddy, spawn(new Level(false))));
	}

	@Test
	void buddyTurnsOnWhoeverHurtItTheShooterOverItsArrowButNotACreativePlayer() {
		CreeperBuddyEntity buddy = spawn(world);
		Creeper creeper = new Creeper(world);
		buddy.hurt(new DamageSource(creeper, creeper), 1);
		assertSame(creeper, buddy.getTarget());
		ServerPlayer shooter = new ServerPlayer(world);
		// With a creeper as the direct hit and the shooter as the cause, the cause becomes the
		// target; a creative player's hit afterwards leaves the shooter as target.
		buddy.hurt(new DamageSource(new Creeper(world), shooter), 1);
		assertSame(shooter, buddy.getTarget());
		ServerPlayer creative = new ServerPlayer(world);
		creative.creative = true;
		buddy.hurt(new DamageSource(creative, creative), 1);
		assertSame(shooter, buddy.getTarget());
	}

	@Test
	void fromTwoKillsTheServerBuddyHasStrengthAndMaxHealth26() {
		CreeperBuddyEntity buddy = spawn(world);
		buddy.getPersistentData().putDouble("kills", 2);
		CreeperBuddyEntity client = spawn(new Level(true));
		client.getPersistentData().putDouble("kills", 2);
		CreeperBuddyEntity novice = spawn(world);
		novice.getPersistentData().putDouble("kills", 1);
		ticks(1);
		// The buddy in new Level(true), named client, is ticked on its own and must not gain
		// Strength. The one-kill buddy does not gain it either, and its max health is 21, not 26.
		client.tick();
		assertTrue(buddy.hasEffect(MobEffects.STRENGTH));
		assertEquals(26, buddy.getMaxHealth());
		assertFalse(client.hasEffect(MobEffects.STRENGTH));
		assertFalse(novice.hasEffect(MobEffects.STRENGTH));
		assertEquals(21, novice.getMaxHealth());
	}

	@Test
	void aBurningBuddyLooksForWaterInsteadOfAttackingUnlessImmuneToFire() {
		CreeperBuddyEntity buddy = spawn(world);
		CreeperBuddyEntity immune = new CreeperBuddyEntity(world) {
			@Override
			public boolean fireImmune() {
				return true;
			}
		};
		world.addFreshEntity(immune);
		buddy.setRemainingFireTicks(100);
		immune.setRemainingFireTicks(100);
		// 100 fire ticks keep both buddies burning through the one tick of hits; only the
		// fireImmune override still attacks.
		assertFalse(hits(buddy, new Creeper(world)));
		assertTrue(hits(immune, new Creeper(world)));
	}
}
