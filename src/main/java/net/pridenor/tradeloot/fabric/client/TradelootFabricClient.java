/*
 * Client entry point for Fabric; it does no client-side setup.
 */
package net.pridenor.tradeloot.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class TradelootFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
