// Stand-in: Minecraft's VillagerData.
package net.minecraft;

public record class_3850(int method_16925) {}
