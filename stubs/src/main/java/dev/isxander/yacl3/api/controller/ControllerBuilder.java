// Stand-in: YACL v3. A controller fits what its user sets to what the option may hold.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
  default T fit(T value) { return value; }
}
