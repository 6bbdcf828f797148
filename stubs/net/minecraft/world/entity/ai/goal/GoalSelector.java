// Stand-in for Minecraft's goal selector: each tick runs the first goal, by priority, that can be used.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class GoalSelector {
	private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();

	public void addGoal(int priority, Goal goal) {
		goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
	}

	public void tick() {
		// Runs one goal a tick; Minecraft runs several at once, by their flags.
		goals.values().stream().flatMap(List::stream).filter(Goal::canUse).findFirst().ifPresent(Goal::tick);
	}
}
