/*
 * Fabric entry point that runs the common setup, calling Tradeloot.register before Tradeloot.init.
 */
package net.pridenor.tradeloot.fabric;

import net.pridenor.tradeloot.Tradeloot;
import net.fabricmc.api.ModInitializer;

public final class TradelootFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Tradeloot.register();
        Tradeloot.init();
    }
}
