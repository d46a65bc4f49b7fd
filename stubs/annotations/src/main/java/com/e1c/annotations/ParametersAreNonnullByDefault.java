// Stand-in for outside code.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a package whose parameters take no null unless marked Nullable.
 */
@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
