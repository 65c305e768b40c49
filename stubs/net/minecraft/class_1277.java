// Stand-in: Minecraft's SimpleInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 extends ArrayList<class_1799> {
    private final int size;
    public class_1277(int size) { this.size = size; }
    /**
     * Counts free slots only; Minecraft's also accepts merges.
     */
    public boolean method_27070(class_1799 stack) { return size() < size; }
    public void method_5491(class_1799 stack) { add(stack.method_7972()); }
    public List<class_1799> method_24514() { List<class_1799> all = new ArrayList<>(this); clear(); return all; }
}
