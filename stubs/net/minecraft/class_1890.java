// Stand-in: Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    /**
     * Keys by a name string, not the game's enchantment object.
     */
    public static int method_8225(String enchantment, class_1799 stack) { return stack.enchantments.getOrDefault(enchantment, 0); }
}
