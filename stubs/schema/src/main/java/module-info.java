/**
 * Stand-in for outside code: the validation of configuration types.
 */
module com.e1c.chassis.config.schema {
	exports com.e1c.chassis.config.schema;
}
