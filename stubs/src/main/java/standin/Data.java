// Stand-in helper for Minecraft's data pack loading: finds the JSON data files that the class path ships.
package standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;

public final class Data {
    private Data() {}

    /** Every data/&lt;namespace&gt;/&lt;folder&gt;/&lt;path&gt;.json in the class path's folders, keyed by namespace:path. */
    public static Map<class_2960, JsonObject> list(String folder) {
        Map<class_2960, JsonObject> found = new LinkedHashMap<>();
        try {
            for (URL root : Collections.list(Data.class.getClassLoader().getResources("data"))) {
                if (!root.getProtocol().equals("file")) continue; // the data packs here are class folders
                Path data = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        String[] parts = data.relativize(file).toString().replace('\\', '/').split("/", 2);
                        if (parts.length == 2 && parts[1].startsWith(folder + "/")) {
                            String path = parts[1].substring(folder.length() + 1, parts[1].length() - 5);
                            found.put(class_2960.method_60655(parts[0], path), read(file.toUri().toURL()));
                        }
                    }
                }
            }
            return found;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every class path resource with this name, parsed; several packs may ship the same file. */
    public static List<JsonObject> readAll(String resource) {
        List<JsonObject> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(Data.class.getClassLoader().getResources(resource))) all.add(read(url));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return all;
    }

    private static JsonObject read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
