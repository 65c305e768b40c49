package net.pridenor.tradeloot;

import net.fabricmc.loader.FabricLoader;
import org.junit.platform.launcher.*;

// Launches before any test class loads, so the villager class is woven first.
public class LaunchListener implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        FabricLoader.launch();
    }
}
