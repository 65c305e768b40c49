// Stand-in: Minecraft's ItemStack.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;

public class class_1799 {
    public final String item;
    public final class_6862<?>[] tags;
    private int count;
    public final HashMap<String, Integer> enchantments = new HashMap<>();
    public class_1799(String item, int count, class_6862<?>... tags) { this.item = item; this.count = count; this.tags = tags; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public class_1799 method_7972() { class_1799 copy = new class_1799(item, count, tags); copy.enchantments.putAll(enchantments); return copy; }
    /**
     * Tags sit on the stack here; Minecraft's checks the item's tags.
     */
    public boolean method_31573(class_6862<class_1792> tag) { return Arrays.asList(tags).contains(tag); }
    public String toString() { return count + " " + item; }
}
