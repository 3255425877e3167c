// Stand-in: YACL v3.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
  default T fit(T value) { return value; }
}
