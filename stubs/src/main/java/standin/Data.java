// Stand-in helper for Minecraft's data pack loading: finds the JSON data files that the class path ships.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;

public final class Data {
    private Data() {}

    /** Every data/&lt;namespace&gt;/&lt;folder&gt;/&lt;path&gt;.json on the class path, keyed by namespace:path. */
    public static Map<class_2960, JsonObject> list(String folder) {
        Map<class_2960, JsonObject> found = new LinkedHashMap<>();
        for (String name : names()) {
            String[] parts = name.split("/", 3);
            String prefix = folder + "/";
            if (parts.length == 3 && parts[2].startsWith(prefix) && name.endsWith(".json")) {
                String path = parts[2].substring(prefix.length(), parts[2].length() - 5);
                found.put(class_2960.method_60655(parts[1], path), readAll(name).get(0));
            }
        }
        return found;
    }

    /** Every class path resource with this name, parsed; several packs may ship the same file. */
    public static List<JsonObject> readAll(String resource) {
        List<JsonObject> all = new ArrayList<>();
        try {
            Enumeration<URL> urls = Data.class.getClassLoader().getResources(resource);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    all.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> roots = Data.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!root.getProtocol().equals("file")) continue; // the data packs here are class folders
                Path dir = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(Files::isRegularFile).forEach(f -> names.add("data/" + dir.relativize(f).toString().replace('\\', '/')));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
