/*
 * Keeps the settings as public static fields that the screen and tests use directly, mirrored in
 * config/tradeloot.json under the working directory; load reads the file or, if it is absent,
 * writes the current values, and save writes them.
 */
package net.pridenor.tradeloot.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    public static boolean enableVillagerDrops = true;
    public static boolean requirePlayer = true;
    public static double dropsChance = 0.25;
    public static double lootingBonus = 0.1;
    public static int dropsNumber = 2;
    public static double invDropsChance = 0.3;
    public static boolean addInventory = true;

    // Gson leaves out only transient fields, so it reads and writes the static settings.
    private static final transient Path FILE = Path.of("config/tradeloot.json");
    private static final transient Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).setPrettyPrinting().create();

    public static void load() {
        try {
            // The instance Gson returns is dropped: setting its fields sets the statics, and keys
            // missing from the file leave those fields as they were.
            if (Files.exists(FILE)) GSON.fromJson(Files.readString(FILE), Config.class);
            else save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            // new Config() only gives Gson an object to walk; what it writes are the static
            // values.
            Files.writeString(FILE, GSON.toJson(new Config()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
