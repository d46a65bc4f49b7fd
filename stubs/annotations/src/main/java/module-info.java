/**
 * Stand-in for outside code: the nullness annotations.
 */
module com.e1c.annotations {
	exports com.e1c.annotations;
}
