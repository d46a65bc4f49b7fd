// Stand-in for outside code.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method that may return null, or a parameter that may take it.
 */
@Target({ ElementType.METHOD, ElementType.PARAMETER })
public @interface Nullable {
}
