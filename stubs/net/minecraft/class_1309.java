// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean baby;
    public class_1799 mainHand = new class_1799("air", 0);
    public boolean method_6109() { return baby; }
    public class_1799 method_6047() { return mainHand; }
}
