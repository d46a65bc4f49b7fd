/**
 * Defines configuration data structures for management application.
 */
open module com.e1c.chassis.app.management.config {
	// Transitive, because public signatures here expose Validate, ValidationResult, the
	// annotations and localized messages to readers of this module.
	requires transitive com.e1c.annotations;
	requires transitive com.e1c.g5i18n;
	requires transitive com.e1c.chassis.config.schema;

	// The only exported package holds all the configuration types.
	exports com.e1c.chassis.app.management.config;
}
