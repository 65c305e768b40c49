// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final class_1928 rules = new class_1928();
    public final List<class_1297> entities = new ArrayList<>();
    public class_1928 method_8450() { return rules; }
    /**
     * Always accepts, unlike Minecraft, which can refuse a spawn.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
