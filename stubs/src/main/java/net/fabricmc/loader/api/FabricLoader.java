// Stand-in: Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

public class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();

  public static FabricLoader getInstance() { return INSTANCE; }

  public Path getConfigDir() { return Path.of(System.getProperty("fabric.gameDir", "."), "config"); }

  public static List<JsonObject> mods() {
    List<JsonObject> mods = new ArrayList<>();
    try {
      for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
          mods.add(JsonParser.parseReader(reader).getAsJsonObject());
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return mods;
  }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    for (JsonObject mod : mods()) {
      if (!mod.getAsJsonObject("entrypoints").has(key)) continue;
      for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
        try {
          // Only plain class-name strings work here, and new instances are built on every call;
          // Fabric Loader also accepts object entries and member references, and it reuses
          // instances.
          entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Can't create entrypoint " + name, e);
        }
      }
    }
    return entrypoints;
  }
}
