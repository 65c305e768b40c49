// Stand-in: Minecraft's VillagerEntity; the game calls rewardTradeXp, VillagerMixin's target, after each trade.
package net.minecraft;

public class class_1646 extends class_3988 {
    public int level = 1;
    public final class_1277 inventory = new class_1277(8);
    public class_3850 method_7231() { return new class_3850(level); }
    public class_1277 method_35199() { return inventory; }
    public void rewardTradeXp(class_1914 offer) {}
}
