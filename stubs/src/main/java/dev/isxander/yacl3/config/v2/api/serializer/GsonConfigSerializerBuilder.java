// Stand-in: YACL v3.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.*;
import java.io.*;
import java.nio.file.*;

public class GsonConfigSerializerBuilder<T> {
  private final ConfigClassHandler<T> handler;
  private Path path;
  private Gson gson;

  private GsonConfigSerializerBuilder(ConfigClassHandler<T> handler) { this.handler = handler; }

  public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) { return new GsonConfigSerializerBuilder<>(handler); }

  public GsonConfigSerializerBuilder<T> setPath(Path path) { this.path = path; return this; }
  /**
   * The flag is ignored here and output is always plain pretty JSON; YACL writes JSON5 when the
   * flag is set.
   */
  public GsonConfigSerializerBuilder<T> setJson5(boolean json5) { return this; }

  public GsonConfigSerializerBuilder<T> build() {
    gson = new GsonBuilder().setPrettyPrinting()
        .registerTypeAdapter(handler.instance().getClass(), (InstanceCreator<T>) type -> handler.instance())
        .setExclusionStrategies(new ExclusionStrategy() {
          public boolean shouldSkipField(FieldAttributes field) { return field.getAnnotation(SerialEntry.class) == null; }
          public boolean shouldSkipClass(Class<?> type) { return false; }
        }).create();
    return this;
  }

  public void save() {
    try {
      Files.createDirectories(path.getParent());
      Files.writeString(path, gson.toJson(handler.instance()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void load() {
    try {
      if (Files.exists(path)) gson.fromJson(Files.readString(path), handler.instance().getClass());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
