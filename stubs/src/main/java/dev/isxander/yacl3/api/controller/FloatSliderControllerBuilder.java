// Stand-in: YACL v3.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

/**
 * No value formatter here, unlike YACL's builder.
 */
public class FloatSliderControllerBuilder implements ControllerBuilder<Float> {
  private float min, max, step = 1;

  public static FloatSliderControllerBuilder create(Option<Float> option) { return new FloatSliderControllerBuilder(); }

  public FloatSliderControllerBuilder range(Float min, Float max) { this.min = min; this.max = max; return this; }

  public FloatSliderControllerBuilder step(Float step) { this.step = step; return this; }

  public Float fit(Float value) { return Math.max(min, Math.min(max, min + step * Math.round((value - min) / step))); }
}
