// Stand-in: YACL v3.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class Option<T> {
  private final Builder<T> binding;
  private final ControllerBuilder<T> controller;
  private T pendingValue;

  private Option(Builder<T> builder) {
    binding = builder;
    pendingValue = builder.getter.get();
    controller = builder.controller.apply(this);
  }

  public static <T> Builder<T> createBuilder() { return new Builder<>(); }

  public Component name() { return binding.name; }
  public void requestSet(T value) { pendingValue = controller.fit(value); }
  public void requestSetDefault() { pendingValue = binding.defaultValue; }
  public void applyValue() { binding.setter.accept(pendingValue); }

  public static class Builder<T> {
    private Component name;
    private T defaultValue;
    private Supplier<T> getter;
    private Consumer<T> setter;
    private Function<Option<T>, ControllerBuilder<T>> controller;

    public Builder<T> name(Component name) { this.name = name; return this; }

    /**
     * The description is dropped here; YACL keeps it for the option's tooltip.
     */
    public Builder<T> description(OptionDescription description) { return this; }

    public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
      this.defaultValue = defaultValue;
      this.getter = getter;
      this.setter = setter;
      return this;
    }

    public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller; return this; }

    public Option<T> build() { return new Option<>(this); }
  }
}
