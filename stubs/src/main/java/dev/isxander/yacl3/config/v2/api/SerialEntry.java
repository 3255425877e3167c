// Stand-in: YACL v3.
package dev.isxander.yacl3.config.v2.api;

import java.lang.annotation.*;

/**
 * Takes no attributes here, unlike YACL's annotation, which accepts a serial name and a comment.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerialEntry {}
