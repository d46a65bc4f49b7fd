// Stand-in for outside code.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method that never returns null.
 */
@Target(ElementType.METHOD)
public @interface Nonnull {
}
