/*
 * Builds the Cloth Config settings screen: one General category of seven entries, each opened on
 * the current static value in Config and writing back through its save consumer, while the saving
 * runnable persists those fields with Config.save.
 */
package net.pridenor.tradeloot.config;

import static net.minecraft.class_2561.method_43470;
import static net.pridenor.tradeloot.config.Config.*;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.minecraft.class_437;

public class ClothScreen {
    public static class_437 getConfigScreen(class_437 parent) {
        // Config.save writes the statics as they stand, so the file gets the new values only if
        // the entries' save consumers have run before it.
        ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent).setTitle(method_43470("Trade Loot")).setSavingRunnable(Config::save);
        ConfigEntryBuilder entry = builder.entryBuilder();
        // The defaults here repeat Config's field initializers (true, true, 0.25, 0.1, 2, 0.3,
        // true) and must change with them; the test also reads entries by position, 1 being
        // Require player and 4 Drops number.
        builder.getOrCreateCategory(method_43470("General"))
                .addEntry(entry.startBooleanToggle(method_43470("Enable villager drops"), enableVillagerDrops).setDefaultValue(true).setSaveConsumer(v -> enableVillagerDrops = v).build())
                .addEntry(entry.startBooleanToggle(method_43470("Require player"), requirePlayer).setDefaultValue(true).setSaveConsumer(v -> requirePlayer = v).build())
                .addEntry(entry.startDoubleField(method_43470("Drops chance"), dropsChance).setDefaultValue(0.25).setSaveConsumer(v -> dropsChance = v).build())
                .addEntry(entry.startDoubleField(method_43470("Looting bonus"), lootingBonus).setDefaultValue(0.1).setSaveConsumer(v -> lootingBonus = v).build())
                .addEntry(entry.startIntField(method_43470("Drops number"), dropsNumber).setDefaultValue(2).setSaveConsumer(v -> dropsNumber = v).build())
                .addEntry(entry.startDoubleField(method_43470("Inventory drops chance"), invDropsChance).setDefaultValue(0.3).setSaveConsumer(v -> invDropsChance = v).build())
                .addEntry(entry.startBooleanToggle(method_43470("Add inventory"), addInventory).setDefaultValue(true).setSaveConsumer(v -> addInventory = v).build());
        return builder.build();
    }
}
