/*
 * Gives Mod Menu its configuration screen by supplying ClothScreen.getConfigScreen as the screen
 * factory.
 */
package net.pridenor.tradeloot.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.pridenor.tradeloot.config.ClothScreen;

public class ModMenuFabric implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ClothScreen::getConfigScreen;
    }
}
