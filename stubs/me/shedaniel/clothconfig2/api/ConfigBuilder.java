// Stand-in: Cloth Config; the builder is also the screen it builds.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
    public class_437 parent;
    public class_2561 title;
    private Runnable saving;
    public final ConfigCategory entries = new ConfigCategory();
    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { this.parent = parent; return this; }
    public ConfigBuilder setTitle(class_2561 title) { this.title = title; return this; }
    public ConfigBuilder setSavingRunnable(Runnable saving) { this.saving = saving; return this; }
    /**
     * The title is ignored and every category is this one list, unlike Cloth, which keeps one per
     * title.
     */
    public ConfigCategory getOrCreateCategory(class_2561 title) { return entries; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigBuilder build() { return this; }
    public void saveAll() { entries.forEach(AbstractConfigListEntry::save); saving.run(); }
}
