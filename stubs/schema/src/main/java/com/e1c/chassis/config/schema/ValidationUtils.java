// Stand-in for outside code.
package com.e1c.chassis.config.schema;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks shared by configuration types.
 */
public final class ValidationUtils {

	private ValidationUtils() {
	}

	/**
	 * Fails when two elements hold the same value in the named field, which is read by reflection
	 * from the element's class; a null collection is ok.
	 */
	public static ValidationResult validateUniqueFieldValueInCollection(Collection<?> collection,
			String collectionName, String fieldName) {

		if (collection == null) {
			return ValidationResult.ok();
		}
		Set<Object> values = new HashSet<>();
		for (Object element : collection) {
			Object value;
			try {
				Field field = element.getClass().getDeclaredField(fieldName);
				field.setAccessible(true);
				value = field.get(element);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(e);
			}
			if (!values.add(value)) {
				return ValidationResult.error("Elements of \"" + collectionName + "\" must not share the \""
						+ fieldName + "\" value " + value + ".");
			}
		}
		return ValidationResult.ok();
	}
}
