// Stand-in: Cloth Config's entry, which is its own builder; value is what the player set.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    public final class_2561 title;
    public T value, defaultValue;
    private Consumer<T> saveConsumer;
    AbstractConfigListEntry(class_2561 title, T value) { this.title = title; this.value = value; }
    /**
     * The default is only stored; Cloth also uses it for the entry's reset button.
     */
    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    public AbstractConfigListEntry<T> build() { return this; }
    void save() { saveConsumer.accept(value); }
    public String toString() { return title.string() + ": " + value; }
}
