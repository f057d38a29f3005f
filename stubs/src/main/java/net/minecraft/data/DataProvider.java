// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

/** One generator of files in a data run. */
public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    /** Writes the JSON on one line (keys in the order they were added), with a final newline. */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        String text = new GsonBuilder().disableHtmlEscaping().create().toJson(json) + "\n";
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        try {
            output.m_213871_(path, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
