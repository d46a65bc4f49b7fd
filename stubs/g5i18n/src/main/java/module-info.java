/**
 * Stand-in for outside code: messages made from their default strings.
 */
module com.e1c.g5i18n {
	exports com.e1c.g5.i18n;
}
