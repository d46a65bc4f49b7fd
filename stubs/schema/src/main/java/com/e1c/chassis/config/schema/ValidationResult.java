// Stand-in for outside code.
package com.e1c.chassis.config.schema;

/**
 * The outcome of one check: ok, or an error with its message.
 */
public final class ValidationResult {

	private final String message;

	private ValidationResult(String message) {
		this.message = message;
	}

	public static ValidationResult ok() {
		return new ValidationResult(null);
	}

	public static ValidationResult error(String message) {
		return new ValidationResult(message);
	}

	public boolean isOk() {
		return this.message == null;
	}

	/**
	 * Returns the error's message, or null when the result is ok.
	 */
	public String getMessage() {
		return this.message;
	}
}
