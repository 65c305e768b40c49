// Stand-in: Cloth Config.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

/**
 * Gives entries directly; Cloth Config gives builders needing build().
 */
public class ConfigEntryBuilder {
    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 title, boolean value) { return new AbstractConfigListEntry<>(title, value); }
    public AbstractConfigListEntry<Double> startDoubleField(class_2561 title, double value) { return new AbstractConfigListEntry<>(title, value); }
    public AbstractConfigListEntry<Integer> startIntField(class_2561 title, int value) { return new AbstractConfigListEntry<>(title, value); }
}
