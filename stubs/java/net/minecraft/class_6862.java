// Stand-in for Minecraft 1.20.2's registry/tag/TagKey (class_6862). Members are read, as the game
// reads them, from every data/<namespace>/tags/<registry>s/<path>.json on the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    Set<class_2960> members() {
        return MEMBERS.computeIfAbsent(this, tag -> {
            String path = "data/" + id.namespace() + "/tags/" + registry.id().path() + "s/" + id.path() + ".json";
            Set<class_2960> members = new HashSet<>();
            try {
                for (URL file : Collections.list(class_6862.class.getClassLoader().getResources(path))) {
                    try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                        for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                            // Each entry is read as a plain id: unlike the game, #tag references
                            // are not expanded, object entries with id and required fail, and
                            // replace is ignored.
                            members.add(new class_2960(value.getAsString()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return members;
        });
    }
}
