// Stand-in: Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    /**
     * A new world per entity, unlike Minecraft.
     */
    public class_1937 world = new class_1937();
    public double x, y, z;
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
}
