// Stand-in: YACL v3.
package dev.isxander.yacl3.config.v2.api;

import dev.isxander.yacl3.config.v2.api.serializer.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class ConfigClassHandler<T> {
  /**
   * Only one instance here; YACL's handler also keeps a separate defaults instance.
   */
  private final T instance;
  private final GsonConfigSerializerBuilder<T> serializer;

  private ConfigClassHandler(Class<T> type, Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer) throws ReflectiveOperationException {
    instance = type.getDeclaredConstructor().newInstance();
    this.serializer = serializer.apply(this);
  }

  public static <T> Builder<T> createBuilder(Class<T> type) { return new Builder<>(type); }

  public T instance() { return instance; }
  public void save() { serializer.save(); }
  public void load() { serializer.load(); }

  public static class Builder<T> {
    private final Class<T> type;
    private Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer;

    private Builder(Class<T> type) { this.type = type; }

    /**
     * The id is discarded here; YACL's handler keeps it and returns it from id().
     */
    public Builder<T> id(ResourceLocation id) { return this; }
    public Builder<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer) { this.serializer = serializer; return this; }

    public ConfigClassHandler<T> build() {
      try {
        return new ConfigClassHandler<>(type, serializer);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
