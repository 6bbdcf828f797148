// Stand-in for Minecraft's living entity: health, attributes, equipment and effects.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap().add(Attributes.MAX_HEALTH, 20).add(Attributes.ARMOR, 0);
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffects, Integer> effects = new EnumMap<>(MobEffects.class);
	private float health = getMaxHealth();

	public LivingEntity(Level level) {
		super(level);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Attributes attribute) {
		return attributes.getInstance(attribute);
	}

	public float getMaxHealth() {
		// Base value only; Minecraft's max health also counts attribute modifiers.
		return (float) getAttribute(Attributes.MAX_HEALTH).getBaseValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean isAlive() {
		return health > 0;
	}

	// Takes the damage; at no health left the entity dies and its killer is told.
	public void hurt(DamageSource source, float amount) {
		if (!isAlive())
			return;
		// No armor or hit cooldown here; Minecraft reduces damage by armor and briefly ignores
		// weaker repeat hits.
		setHealth(health - amount);
		if (!isAlive() && source.getEntity() != null)
			source.getEntity().awardKillScore(this, source);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		effects.replaceAll((effect, duration) -> duration - 1);
		effects.values().removeIf(duration -> duration <= 0);
	}

	public void addEffect(MobEffectInstance effect) {
		// The amplifier is dropped here and a new duration always replaces the old, unlike
		// Minecraft, where a shorter effect of equal strength does not shorten a running one.
		effects.put(effect.effect(), effect.duration());
	}

	public boolean hasEffect(MobEffects effect) {
		return effects.containsKey(effect);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return getItemBySlot(slot);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		setItemSlot(slot, stack);
	}

	private static EquipmentSlot slot(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(slot(hand));
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(slot(hand), stack);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemInHand(hand, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21205_() {
		return getMainHandItem();
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public ItemStack m_21206_() {
		return getOffhandItem();
	}

	// swing: only an animation, which the stand-in does not draw
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}
}
