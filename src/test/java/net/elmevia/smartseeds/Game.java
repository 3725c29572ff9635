package net.elmevia.smartseeds;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.loader.standin.Commands;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

/** Starts the game once, as the launcher does, for every test; the agent has applied the mixins. */
public final class Game {
    private static boolean started;

    private Game() {
    }

    public static synchronized void start() {
        if (!started) {
            Launcher.start();
            started = true;
        }
    }

    public static class_2248 block(String id) {
        return class_7923.BLOCK.get(id).comp_349();
    }

    /** What the run prints for the typed command. */
    public static List<String> run(String command) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Commands.run(command, new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }
}
