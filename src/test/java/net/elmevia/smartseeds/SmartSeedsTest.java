/*
 * Checks that the main entry point logs its loading message and that the datagen command runs the
 * data generator entry point.
 */
package net.elmevia.smartseeds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.standin.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmartSeedsTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void mainEntryPointLogsLoading() {
        // Standard error is swapped for a buffer and restored in finally, so a throwing entry
        // point cannot leave later output captured.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            // Game.start has already called these, but that output was not captured, so they run
            // again here.
            for (Object entrypoint : Launcher.entrypoints("main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("Smart Seeds Loading"));
    }

    @Test
    void dataGenerationEntryPointRuns() {
        assertEquals(List.of("datagen: ran net.elmevia.smartseeds.SmartSeedsDataGenerator"), Game.run("datagen"));
    }
}
