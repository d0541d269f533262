package me.obnovan.treegenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

/**
 * Starts the plug-in in the stand-in server as plugin.yml declares it, in a new folder for each
 * test, and types lines as the player would.
 */
abstract class StandInServerTest {
    @TempDir
    File folder;
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
    }

    /** Types one line and gives back what the server printed for it. */
    String type(String line) {
        printed.reset();
        server.handle(line);
        return printed.toString(StandardCharsets.UTF_8);
    }
}
