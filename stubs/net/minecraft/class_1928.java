// Stand-in: Minecraft's GameRules; a rule is true unless set.
package net.minecraft;

public class class_1928 extends java.util.HashMap<String, Boolean> {
    public static final String field_19391 = "doMobLoot";
    public boolean method_8355(String rule) { return getOrDefault(rule, true); }
}
