// Stand-in: Cloth Config.
package me.shedaniel.clothconfig2.api;

/**
 * Here a plain list of entries; Cloth Config's ConfigCategory is an interface.
 */
public class ConfigCategory extends java.util.ArrayList<AbstractConfigListEntry<?>> {
    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) { add(entry); return this; }
}
